package handlers;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error step of a BasePreviewViewModel call: the error is only logged.
 */
public final class DeleteErrorConsumer implements Consumer<Throwable> {
    public static final DeleteErrorConsumer INSTANCE = new DeleteErrorConsumer();

    private DeleteErrorConsumer() {
    }

    @Override
    public void accept(Throwable error) {
        error.printStackTrace();
    }
}
