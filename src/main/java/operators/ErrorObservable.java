package operators;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Supplier;

public final class ErrorObservable<T> extends Flowable<T> {

    public final Supplier<? extends Throwable> errorSupplier;

    /**
     * The supplier is stored, not called, so no Throwable is created here.
     */
    public ErrorObservable(Supplier<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }
}
