package operators;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Supplier;

import org.reactivestreams.Subscriber;

public final class ErrorObservable<T> extends Flowable<T> {

    public final Supplier<? extends Throwable> errorSupplier;

    /**
     * The supplier is stored, not called, so no Throwable is created here.
     */
    public ErrorObservable(Supplier<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        // The supplier is called once per subscriber, which then gets its Throwable as onError.
        Flowable.<T>error(errorSupplier).subscribe(subscriber);
    }
}
