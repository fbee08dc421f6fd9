package q4;

import com.lorvevex.wallpapers.ui.screen.listpreview.ListPreviewWallpaperViewModel;

import io.reactivex.rxjava3.functions.Action;

/** doFinally of the preview pager's page request: the next page may load. */
public final class y_2 implements Action {
    public final ListPreviewWallpaperViewModel viewModel;
    public final int kind;

    public y_2(ListPreviewWallpaperViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.isLoading = false;
    }
}
