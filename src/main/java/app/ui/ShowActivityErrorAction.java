/*
 * Deferred step of the activity error fallback chain. When invoked, it passes the stored error to
 * the activity's handleError and supplies ShowActivityUnknownErrorAction as the action to run if
 * that error is not handled either.
 */
package app.ui;

import androidx.databinding.ViewDataBinding;

import com.lorvevex.wallpapers.base.BaseActivity;
import com.lorvevex.wallpapers.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowActivityErrorAction extends Lambda implements Function0 {
    public final Throwable error;
    public final BaseActivity<ViewDataBinding, BaseViewModel> activity;
    public ShowActivityErrorAction(BaseActivity<ViewDataBinding, BaseViewModel> activity, Throwable error) {
        super(0);
        this.activity = activity;
        this.error = error;
    }
    @Override
    public Object invoke() {
        BaseActivity<ViewDataBinding, BaseViewModel> baseActivity = this.activity;
        baseActivity.handleError(this.error, new ShowActivityUnknownErrorAction(baseActivity));
        // Unit is returned to satisfy the Kotlin Function0 contract.
        return Unit.INSTANCE;
    }
}
