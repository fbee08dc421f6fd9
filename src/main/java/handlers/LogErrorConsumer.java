/*
 * Shared singleton handler; the private constructor keeps INSTANCE the only one.
 */
package handlers;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error step of an Rx call whose failure needs no handling: the error is only logged.
 */
public final class LogErrorConsumer implements Consumer<Throwable> {
    public static final LogErrorConsumer INSTANCE = new LogErrorConsumer();

    private LogErrorConsumer() {
    }

    @Override
    public void accept(Throwable error) {
        // Written to standard error only; nothing reaches the UI.
        error.printStackTrace();
    }
}
