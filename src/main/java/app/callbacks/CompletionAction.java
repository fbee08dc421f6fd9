/*
 * Runs as an RxJava Action; the BaseViewModel's loading state is cleared first, then the follow-up
 * runs.
 */
package app.callbacks;

import com.lorvevex.wallpapers.base.BaseViewModel;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.functions.Function0;

/**
 * doFinally of a view-model job: hides the loading indicator, then runs the follow-up action.
 */
public final class CompletionAction implements Action {
    public final BaseViewModel viewModel;
    public final Function0 action;

    public CompletionAction(BaseViewModel viewModel, Function0 action) {
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public void run() {
        // Hiding comes first, so the loading state is already cleared if the action throws;
        // neither field is null-checked.
        this.viewModel.hideLoading();
        this.action.invoke();
    }
}
