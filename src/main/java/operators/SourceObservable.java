package operators;

import ac.k_2;

import io.reactivex.rxjava3.core.Flowable;

public final class SourceObservable<T> extends Flowable<T> {

    public final k_2<T> source;

    /**
     * The source is kept as given and is not invoked at construction.
     */
    public SourceObservable(k_2<T> source) {
        this.source = source;
    }
}
