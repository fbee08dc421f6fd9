package errors;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error side of the download-count report: a failed report is dropped, the download itself has
 * already succeeded.
 */
public final class ErrorConsumer implements Consumer<Throwable> {

    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public void accept(Throwable error) {
    }
}
