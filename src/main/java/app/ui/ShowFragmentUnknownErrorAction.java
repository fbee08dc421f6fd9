/*
 * Final step of the fragment error fallback chain: it shows a message dialog with the generic
 * unknown-error string resource.
 */
package app.ui;

import androidx.databinding.ViewDataBinding;

import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.base.BaseFragment;
import com.lorvevex.wallpapers.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowFragmentUnknownErrorAction extends Lambda implements Function0 {
    public final BaseFragment<ViewDataBinding, BaseViewModel> fragment;
    public ShowFragmentUnknownErrorAction(BaseFragment<ViewDataBinding, BaseViewModel> fragment) {
        super(0);
        this.fragment = fragment;
    }
    @Override
    public Object invoke() {
        // The text is looked up when the action is invoked, so it follows the fragment's resources
        // at that moment.
        this.fragment.showMessageDialog(this.fragment.getString(R.string.unknown_error));
        return Unit.INSTANCE;
    }
}
