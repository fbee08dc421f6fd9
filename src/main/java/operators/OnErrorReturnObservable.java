package operators;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;

public final class OnErrorReturnObservable<T> extends UpstreamOperator<T, T> {

    /**
     * A null source throws NullPointerException from the UpstreamOperator constructor here.
     */
    public OnErrorReturnObservable(Flowable<T> source, Function<? super Throwable, Object> fallback) {
        super(source);
    }
}
