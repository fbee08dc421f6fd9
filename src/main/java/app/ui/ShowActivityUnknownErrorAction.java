/*
 * Final step of the activity error fallback chain: it shows a message dialog with the generic
 * unknown-error string resource.
 */
package app.ui;

import androidx.databinding.ViewDataBinding;

import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.base.BaseActivity;
import com.lorvevex.wallpapers.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowActivityUnknownErrorAction extends Lambda implements Function0 {
    public final BaseActivity<ViewDataBinding, BaseViewModel> activity;
    public ShowActivityUnknownErrorAction(BaseActivity<ViewDataBinding, BaseViewModel> activity) {
        super(0);
        this.activity = activity;
    }
    @Override
    public Object invoke() {
        // The text is looked up when the action is invoked, so it follows the activity's resources
        // at that moment.
        this.activity.showMessageDialog(this.activity.getString(R.string.unknown_error));
        return Unit.INSTANCE;
    }
}
