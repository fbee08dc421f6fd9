package operators;

import io.reactivex.rxjava3.core.Flowable;

public final class PassThroughObservable<T> extends UpstreamOperator<T, T> {

    /**
     * A null source throws NullPointerException from the UpstreamOperator constructor here.
     */
    public PassThroughObservable(Flowable<T> source) {
        super(source);
    }
}
