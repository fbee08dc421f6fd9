/*
 * Error step that forwards the throwable together with a flag shared through a Kotlin BooleanRef.
 */
package handlers;

import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Pair;
import kotlin.jvm.internal.Ref;

/** Error of the full-size fetch: the error and whether the wallpaper was a downloaded one. */
public final class FetchErrorHandler implements Consumer<Throwable> {
    public final PreviewImage4KViewModel viewModel;
    /**
     * A Ref shared with the code that built the request; element is read when the error arrives,
     * so it reflects any change made after this handler was created.
     */
    public final Ref.BooleanRef isDownloaded;

    public FetchErrorHandler(PreviewImage4KViewModel viewModel, Ref.BooleanRef isDownloaded) {
        this.viewModel = viewModel;
        this.isDownloaded = isDownloaded;
    }

    @Override
    public void accept(Throwable error) {
        viewModel.errorLiveData.setValue(new Pair<>(error, isDownloaded.element));
    }
}
