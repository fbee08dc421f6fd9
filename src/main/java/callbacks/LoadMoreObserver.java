package callbacks;

import com.lorvevex.wallpapers.base.BaseViewModel;

import io.reactivex.rxjava3.functions.Action;

/** doFinally of the 4K save: hides loading. */
public final class LoadMoreObserver implements Action {
    public final BaseViewModel viewModel;
    public final int kind;

    public LoadMoreObserver(BaseViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.hideLoading();
    }
}
