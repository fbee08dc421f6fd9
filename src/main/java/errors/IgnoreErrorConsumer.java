/*
 * Shared no-op error handler; passing it as onError stops RxJava from routing the error to its
 * global error handler.
 */
package errors;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error side of the download-count report: a failed report is dropped, the download itself has
 * already succeeded. Also the error side of the preview pager's page request: the pager keeps what
 * it has.
 */
public final class IgnoreErrorConsumer implements Consumer<Throwable> {

    /**
     * Stateless, so one instance serves every subscriber.
     */
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public void accept(Throwable error) {
    }
}
