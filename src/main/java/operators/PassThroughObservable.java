package operators;

import io.reactivex.rxjava3.core.Flowable;

import org.reactivestreams.Subscriber;

public final class PassThroughObservable<T> extends UpstreamOperator<T, T> {

    /**
     * A null source throws NullPointerException from the UpstreamOperator constructor here.
     */
    public PassThroughObservable(Flowable<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        // Items beyond what was requested are dropped but the latest, which is delivered on the next request.
        source.onBackpressureLatest().subscribe(subscriber);
    }
}
