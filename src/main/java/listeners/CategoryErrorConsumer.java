/*
 * Rx error consumer for the category request; the error itself is ignored, and only the view
 * model's categories value may change.
 */
package listeners;

import com.lorvevex.wallpapers.ui.screen.wallpapercategory.WallpaperCategoryViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

/**
 * Error of the category request: with nothing shown yet, an empty list shows the no-internet panel.
 */
public final class CategoryErrorConsumer implements Consumer<Throwable> {
    public final WallpaperCategoryViewModel viewModel;
    public final int kind;

    public CategoryErrorConsumer(WallpaperCategoryViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        // A failed refresh keeps categories that are already shown; only a null or empty value is
        // replaced, with a new empty list that emits again so observers can react.
        if (this.viewModel.categories.getValue() == null || this.viewModel.categories.getValue().isEmpty()) {
            this.viewModel.categories.setValue(new ArrayList<>());
        }
    }
}
