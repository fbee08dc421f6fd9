/*
 * Observes errors published by a view model, lets the fragment handle them, and then clears the
 * view model's loading state.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.lorvevex.wallpapers.base.BaseFragment;
import com.lorvevex.wallpapers.base.BaseViewModel;

public final class FragmentErrorObserver implements Observer {
    public final BaseFragment fragment;
    public final BaseViewModel viewModel;
    public FragmentErrorObserver(BaseFragment fragment, BaseViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }
    @Override
    public final void onChanged(Object obj) {
        Throwable error = (Throwable) obj;
        // the cause is tried first, then the error itself
        this.fragment.handleError(error.getCause(), new ShowFragmentErrorAction(this.fragment, error));
        this.viewModel.hideLoading();
    }
}
