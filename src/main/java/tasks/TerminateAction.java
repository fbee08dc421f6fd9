package tasks;

import com.lorvevex.wallpapers.base.BaseViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * doOnTerminate step (kind 4): hides the loading indicator.
 */
public final class TerminateAction implements Action {
    public final BaseViewModel viewModel;
    public final int kind;

    public TerminateAction(BaseViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.hideLoading();
    }
}
