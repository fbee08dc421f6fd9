/*
 * Deferred step of the fragment error fallback chain. When invoked, it passes the stored error to
 * the fragment's handleError and supplies ShowFragmentUnknownErrorAction as the action to run if
 * that error is not handled either.
 */
package app.ui;

import androidx.databinding.ViewDataBinding;

import com.lorvevex.wallpapers.base.BaseFragment;
import com.lorvevex.wallpapers.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowFragmentErrorAction extends Lambda implements Function0 {
    public final Throwable error;
    public final BaseFragment<ViewDataBinding, BaseViewModel> fragment;
    public ShowFragmentErrorAction(BaseFragment<ViewDataBinding, BaseViewModel> fragment, Throwable error) {
        super(0);
        this.fragment = fragment;
        this.error = error;
    }
    @Override
    public Object invoke() {
        BaseFragment<ViewDataBinding, BaseViewModel> baseFragment = this.fragment;
        // This call receives the full error, whereas FragmentErrorObserver first offers only its
        // cause.
        baseFragment.handleError(this.error, new ShowFragmentUnknownErrorAction(baseFragment));
        return Unit.INSTANCE;
    }
}
