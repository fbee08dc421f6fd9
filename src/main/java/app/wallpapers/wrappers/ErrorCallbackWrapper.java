/*
 * RxJava error consumer that ignores the Throwable and runs a stored Kotlin action.
 */
package app.wallpapers.wrappers;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function0;

/**
 * Error consumer of a view-model job: runs the given error action.
 */
public final class ErrorCallbackWrapper implements Consumer<Throwable> {
    public final Function0 action;
    /**
     * Stored but never read in accept.
     */
    public final int kind;

    public ErrorCallbackWrapper(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        // A null action would throw here, inside the error path itself.
        this.action.invoke();
    }
}
