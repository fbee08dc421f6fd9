package app.ui;

import androidx.databinding.ViewDataBinding;

import com.lorvevex.wallpapers.base.BaseFragment;
import com.lorvevex.wallpapers.base.BaseViewModel;

import callback.ResultCallback;
import callback.ResultError;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bridges a ResultCallback to the fragment's stored actions. Failure runs failureAction, and
 * success runs the click action.
 */
public final class FragmentRequestCallback extends ResultCallback {
    public final BaseFragment<ViewDataBinding, BaseViewModel> fragment;
    public FragmentRequestCallback(BaseFragment<ViewDataBinding, BaseViewModel> fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onFailure(ResultError errorCode) {
        // The error code must be non-null but is not otherwise used.
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        this.fragment.failureAction.invoke();
    }
    @Override
    public void onSuccess() {
        this.fragment.getClickAction().invoke();
    }
}
