/*
 * RxJava error callback for reading cached categories. It swallows the error and, when the
 * categories LiveData is still unset, sets it to an empty list.
 */
package wrappers;

import com.lorvevex.wallpapers.ui.screen.wallpapercategory.WallpaperCategoryViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

/**
 * Error of the cached-category read: falls back to an empty list, which shows the no-internet panel.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final WallpaperCategoryViewModel viewModel;
    public final int kind;

    public ErrorConsumer(WallpaperCategoryViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        // Only a null value is replaced; a list already present, even an empty one, stays, so an
        // earlier result is never wiped by this error.
        if (this.viewModel.categories.getValue() == null) {
            this.viewModel.categories.setValue(new ArrayList<>());
        }
    }
}
