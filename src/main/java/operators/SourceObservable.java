/*
 * Bridges an ObservableSource, which has no backpressure, into a Flowable for code that expects
 * one. Observable.wrap accepts any ObservableSource, and the MISSING strategy leaves overflow
 * handling to operators placed downstream.
 */
package operators;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import org.reactivestreams.Subscriber;

public final class SourceObservable<T> extends Flowable<T> {

    public final ObservableSource<T> source;

    public SourceObservable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        // Each subscriber subscribes to the source; its items pass on without backpressure.
        Observable.wrap(source).toFlowable(BackpressureStrategy.MISSING).subscribe(subscriber);
    }
}
