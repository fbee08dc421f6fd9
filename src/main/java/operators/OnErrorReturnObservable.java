/*
 * Replaces an upstream error with one final item computed by fallback, then completes, by
 * delegating to Flowable.onErrorReturn. fallback is typed to return Object and is cast to a
 * T-returning function unchecked, so callers must make it return values of T.
 */
package operators;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;

import org.reactivestreams.Subscriber;

public final class OnErrorReturnObservable<T> extends UpstreamOperator<T, T> {

    public final Function<? super Throwable, Object> fallback;

    public OnErrorReturnObservable(Flowable<T> source, Function<? super Throwable, Object> fallback) {
        super(source);
        this.fallback = fallback;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        // An error ends the flow with the item fallback makes of it.
        source.onErrorReturn((Function<? super Throwable, ? extends T>) fallback).subscribe(subscriber);
    }
}
