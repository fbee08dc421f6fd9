package operators;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Consumer;

import org.reactivestreams.Subscriber;

public final class ConsumerObservable<T> extends UpstreamOperator<T, T> implements Consumer<T> {

    /**
     * A null source throws NullPointerException from the UpstreamOperator constructor here.
     */
    public ConsumerObservable(Flowable<T> source) {
        super(source);
    }

    @Override
    public void accept(T t) {
        // Does nothing with the item.
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        // Items beyond what was requested are dropped, each handed to accept.
        source.onBackpressureDrop(this).subscribe(subscriber);
    }
}
