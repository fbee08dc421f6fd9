/*
 * Connects the item screen's retry button to the network dialog: the click builds a RetryAction
 * over the same fragment and passes it to ViewUtils.showNetworkDialog. Once invoked, the action
 * works through that fragment's binding and view model.
 */
package wallpaperscreen;

import android.content.Context;
import android.view.View;

import app.apiclient.ViewUtils;

import com.lorvevex.wallpapers.ui.screen.wallpaperitem.WallpaperItemFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Retry button of the empty view: once the network is there, hides the empty view and loads the
 * first page again.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final WallpaperItemFragment fragment;

    public RetryClickListener(WallpaperItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // getContext() is null when the fragment has no host, and then the click is ignored
        // without a dialog.
        Context context = this.fragment.getContext();
        if (context != null) {
            ViewUtils.showNetworkDialog(context, new RetryAction(this.fragment));
        }
    }

    static final class RetryAction extends Lambda<Unit> implements Function0<Unit> {
        final WallpaperItemFragment fragment;

        RetryAction(WallpaperItemFragment fragment) {
            // Passing 0 gives the lambda an arity of zero, which matches the no-argument invoke of
            // Function0.
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Unit invoke() {
            ViewUtils.hide(WallpaperItemFragment.bindingOf(this.fragment).emptyLayout);
            this.fragment.getViewModel().startRefresh();
            return Unit.INSTANCE;
        }
    }
}
