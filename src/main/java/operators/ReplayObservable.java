package operators;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Action;

public final class ReplayObservable<T> extends UpstreamOperator<T, T> {

    /**
     * Construction fails with NullPointerException only when source is null, whatever else is
     * passed.
     */
    public ReplayObservable(Flowable<T> source, int bufferSize, boolean unbounded, boolean eagerTruncate, Action onTruncate) {
        super(source);
    }
}
