/*
 * Wraps a view model so that running this RxJava Action calls its hideLoading, letting a stream's
 * end hide the loading state.
 */
package actions;

import com.lorvevex.wallpapers.base.BaseViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * doFinally or doOnTerminate step of a request: hides the loading indicator.
 */
public final class HideLoadingAction implements Action {
    public final BaseViewModel viewModel;
    public final int kind;

    public HideLoadingAction(BaseViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        // run ignores how the stream ended and makes the same call each time it is invoked.
        this.viewModel.hideLoading();
    }
}
