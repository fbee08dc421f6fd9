package app.adapters;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.lorvevex.wallpapers.base.BasePreviewFragment;
import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KViewModel;
import com.lorvevex.wallpapers.ui.screen.search.SearchWallpaperViewModel;

import java.util.ArrayList;
import java.util.List;

import app.ads.DialogUtils;
import functions.Consumer;
import listeners.ListenerSet;
import nav.Navigator;
import presenter.PresenterView;
import presenter.ScreenState;
import runtime.NullChecks;

/**
 * One class serves several callback roles. kind picks the branch, and target's runtime type must
 * match that branch or the cast throws ClassCastException.
 */
public final class WallpaperCallbackAdapter implements ListenerSet.Action, Observer, Consumer {
    public final int kind;
    public final Object target;
    public WallpaperCallbackAdapter(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void invoke(Object $0) {
        // kind 1 forwards a state and kind 2 a list of items; any other kind treats target as a
        // Navigator.Callback.
        switch (this.kind) {
            case 1:
                ScreenState state = (ScreenState) this.target;
                PresenterView.Listener view = (PresenterView.Listener) $0;
                view.onStateChanged(state.value);
                return;
            case 2:
                List items = (List) this.target;
                PresenterView.Listener view2 = (PresenterView.Listener) $0;
                view2.onItemsChanged(items);
                return;
            default:
                Navigator.Callback callback = (Navigator.Callback) this.target;
                Navigator navigator = (Navigator) $0;
                navigator.dispatch(callback);
        }
    }

    @Override
    public void onChanged(Object t) {
        BasePreviewFragment fragment = (BasePreviewFragment) this.target;
        Boolean isLoading = (Boolean) t;
        NullChecks.checkParameterNotNull(fragment, "this$0");
        NullChecks.checkExpressionNotNull(isLoading, "isLoading");
        // The dialog needs a context; when fragment.n() returns null, nothing is shown.
        if (isLoading.booleanValue()) {
            Context context = fragment.n();
            if (context != null) {
                DialogUtils.showLoadingDialog$default(DialogUtils.INSTANCE, context, false, false, 3);
                return;
            }
            return;
        }
        DialogUtils.INSTANCE.dismissLoadingDialog();
    }

    @Override
    public void accept(Object $0) {
        // kind 5 applies the given wallpaper; any other kind handles a search failure.
        switch (this.kind) {
            case 5:
                PreviewImage4KViewModel viewModel = (PreviewImage4KViewModel) this.target;
                WallpaperModel it = (WallpaperModel) $0;
                NullChecks.checkParameterNotNull(viewModel, "this$0");
                NullChecks.checkExpressionNotNull(it, "it");
                viewModel.applyWallpaper(it);
                return;
            default:
                SearchWallpaperViewModel viewModel2 = (SearchWallpaperViewModel) this.target;
                Throwable it2 = (Throwable) $0;
                NullChecks.checkParameterNotNull(viewModel2, "this$0");
                Integer page = (Integer) viewModel2.pageNumber.d();
                // An empty result is reported for the current page first, using page 0 when no
                // page number is set, and the error is handled after that.
                viewModel2.onPageLoaded((page == null ? Integer.valueOf(0) : page).intValue(), new ArrayList<>());
                NullChecks.checkExpressionNotNull(it2, "it");
                viewModel2.handleError(it2);
        }
    }
}
