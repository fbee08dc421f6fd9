/*
 * Routes one untyped target through three callback interfaces, with kind choosing the branch where
 * one interface has several uses. Player and analytics events are forwarded to ExoPlayer
 * listeners. The LiveData observer shows or dismisses the shared loading dialog for a preview
 * fragment. The RxJava consumer either marks a wallpaper as downloaded in the 4K preview view
 * model or, on a search error, completes the current page with an empty list before reporting the
 * error. If kind does not match the target's real type, the cast fails with a ClassCastException.
 */
package app.adapters;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.lorvevex.wallpapers.base.BasePreviewFragment;
import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KViewModel;
import com.lorvevex.wallpapers.ui.screen.search.SearchWallpaperViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import app.ads.DialogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperCallbackAdapter implements ListenerSet.Event, Observer, Consumer {
    public final int kind;
    public final Object target;
    public WallpaperCallbackAdapter(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void invoke(Object listener) {
        // kind 1 forwards a state and kind 2 a list of items; any other kind treats target as an
        // AnalyticsListener.EventTime.
        switch (this.kind) {
            case 1:
                Integer state = (Integer) this.target;
                ((Player.Listener) listener).onPlaybackSuppressionReasonChanged(state);
                return;
            case 2:
                List items = (List) this.target;
                ((Player.Listener) listener).onCues(items);
                return;
            default:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
                ((AnalyticsListener) listener).onDrmKeysRestored(eventTime);
        }
    }

    @Override
    public void onChanged(Object t) {
        BasePreviewFragment fragment = (BasePreviewFragment) this.target;
        Boolean isLoading = (Boolean) t;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null value fails here instead of being treated as false.
        Intrinsics.checkNotNullExpressionValue(isLoading, "isLoading");
        // The dialog needs a context; when fragment.getContext() returns null, nothing is shown.
        if (isLoading.booleanValue()) {
            Context context = fragment.getContext();
            if (context != null) {
                DialogUtils.showLoadingDialog(DialogUtils.INSTANCE, context, false, false, 3);
                return;
            }
            return;
        }
        // Dismissal is called without a context, so it runs even when fragment.getContext() is
        // null.
        DialogUtils.INSTANCE.dismissLoadingDialog();
    }

    @Override
    public void accept(Object value) {
        // kind 5 marks the given wallpaper downloaded; any other kind handles a search failure.
        switch (this.kind) {
            case 5:
                PreviewImage4KViewModel viewModel = (PreviewImage4KViewModel) this.target;
                WallpaperModel it = (WallpaperModel) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Throws if the emitted wallpaper is null, before it is marked.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                viewModel.markDownloaded(it);
                return;
            default:
                SearchWallpaperViewModel searchViewModel = (SearchWallpaperViewModel) this.target;
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(searchViewModel, "this$0");
                // The page number may be unset; null counts as page 0, so the call becomes
                // onPageLoaded(0, empty list).
                Integer page = searchViewModel.pageNumber.getValue();
                // An empty page is reported before the error, so the page load completes before
                // handleError runs.
                searchViewModel.onPageLoaded((page == null ? Integer.valueOf(0) : page).intValue(), new ArrayList<>());
                Intrinsics.checkNotNullExpressionValue(error, "it");
                searchViewModel.handleError(error);
        }
    }
}
