/*
 * Forwards the wallpaper emitted by the favorite toggle to the view model, so observers redraw
 * from the returned model rather than from their own state.
 */
package callbacks;

import com.lorvevex.wallpapers.base.BasePreviewViewModel;
import com.lorvevex.wallpapers.data.model.WallpaperModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * toggleFavorite's success step: the updated wallpaper goes to favoriteEvent (heart button state).
 */
public final class ToggleFavoriteConsumer implements Consumer<WallpaperModel> {
    public final BasePreviewViewModel viewModel;

    public ToggleFavoriteConsumer(BasePreviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(WallpaperModel wallpaper) {
        // LiveData.setValue must run on the main thread, so the upstream has to observe on it.
        viewModel.favoriteEvent.setValue(wallpaper);
    }
}
