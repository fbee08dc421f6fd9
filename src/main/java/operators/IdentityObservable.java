package operators;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;

import org.reactivestreams.Subscriber;

public final class IdentityObservable<T> extends UpstreamOperator<T, T> {

    /**
     * A null source throws NullPointerException from the UpstreamOperator constructor here.
     */
    public IdentityObservable(Flowable<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        // Items beyond what was requested end the flow with a MissingBackpressureException.
        source.toObservable().toFlowable(BackpressureStrategy.ERROR).subscribe(subscriber);
    }
}
