package handlers;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error step of a BasePreviewViewModel call: the error is only logged.
 */
public final class SaveErrorConsumer implements Consumer<Throwable> {
    public static final SaveErrorConsumer INSTANCE = new SaveErrorConsumer();

    private SaveErrorConsumer() {
    }

    @Override
    public void accept(Throwable error) {
        error.printStackTrace();
    }
}
