/*
 * LiveData observer that sends an emitted Throwable to the activity's error handling, then clears
 * the view model's loading state.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.lorvevex.wallpapers.base.BaseActivity;
import com.lorvevex.wallpapers.base.BaseViewModel;

/**
 * Activity twin of FragmentErrorObserver: the cause is tried first, then the error itself.
 */
public final class ActivityErrorObserver implements Observer {
    public final BaseActivity activity;
    public final BaseViewModel viewModel;

    public ActivityErrorObserver(BaseActivity activity, BaseViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        // Anything other than a Throwable fails this cast, and a null value fails at getCause().
        Throwable error = (Throwable) obj;
        this.activity.handleError(error.getCause(), new ShowActivityErrorAction(this.activity, error));
        // Runs after handleError returns, so loading is hidden for every error that reaches this
        // observer.
        this.viewModel.hideLoading();
    }
}
