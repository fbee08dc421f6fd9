/*
 * Rx Action meant for doFinally, so it runs once on success, error or disposal; loading is hidden
 * before complete is invoked, so that callback runs with the loading state already off.
 */
package preview;

import com.lorvevex.wallpapers.base.BaseViewModel;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.functions.Function0;

/** doFinally of observeAsync: hides the loading shown on subscribe, then runs complete. */
public final class CompleteAction implements Action {
    public final Function0<?> complete;
    public final BaseViewModel viewModel;

    public CompleteAction(Function0<?> complete, BaseViewModel viewModel) {
        this.complete = complete;
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.hideLoading();
        complete.invoke();
    }
}
