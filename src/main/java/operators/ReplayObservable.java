package operators;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Action;

import org.reactivestreams.Subscriber;

public final class ReplayObservable<T> extends UpstreamOperator<T, T> {

    public final int bufferSize;
    public final boolean unbounded;
    public final boolean eagerTruncate;
    public final Action onTruncate;

    /**
     * Construction fails with NullPointerException only when source is null, whatever else is
     * passed.
     */
    public ReplayObservable(Flowable<T> source, int bufferSize, boolean unbounded, boolean eagerTruncate, Action onTruncate) {
        super(source);
        this.bufferSize = bufferSize;
        this.unbounded = unbounded;
        this.eagerTruncate = eagerTruncate;
        this.onTruncate = onTruncate;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        // Items beyond what was requested wait in a buffer of bufferSize (unbounded: growing). A full
        // buffer runs onTruncate and ends the flow with an error, which reaches the subscriber
        // after the buffered items when eagerTruncate is true, and at once otherwise.
        source.onBackpressureBuffer(bufferSize, eagerTruncate, unbounded, onTruncate).subscribe(subscriber);
    }
}
