package callbacks;

import io.reactivex.rxjava3.functions.Consumer;

/** Error of the video page's stored-wallpaper lookup: the page keeps its argument wallpaper. */
public final class RxErrorHandlers implements Consumer<Throwable> {
    public static final RxErrorHandlers INSTANCE = new RxErrorHandlers();

    private RxErrorHandlers() {
    }

    @Override
    public void accept(Throwable error) {
        error.printStackTrace();
    }
}
