package operators;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;

public final class MapObservable<T, U> extends UpstreamOperator<T, U> {

    /**
     * A null source throws from the UpstreamOperator constructor before construction completes.
     */
    public MapObservable(Flowable<T> source, Function<? super T, ? extends U> mapper) {
        super(source);
    }
}
