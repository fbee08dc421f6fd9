package handlers;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error step of a BasePreviewViewModel call: the error is only logged.
 */
public final class ToggleErrorConsumer implements Consumer<Throwable> {
    public static final ToggleErrorConsumer INSTANCE = new ToggleErrorConsumer();

    private ToggleErrorConsumer() {
    }

    @Override
    public void accept(Throwable error) {
        error.printStackTrace();
    }
}
