/*
 * Applies mapper to each item of the wrapped Flowable on every subscription by delegating to
 * Flowable.map; an exception thrown by mapper ends the flow with onError instead of an item.
 */
package operators;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;

import org.reactivestreams.Subscriber;

public final class MapObservable<T, U> extends UpstreamOperator<T, U> {

    public final Function<? super T, ? extends U> mapper;

    public MapObservable(Flowable<T> source, Function<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Subscriber<? super U> subscriber) {
        // Each item reaches the subscriber through mapper.
        source.map(mapper).subscribe(subscriber);
    }
}
