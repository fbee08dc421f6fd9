/*
 * Wraps one untyped target whose meaning depends on the callback used. As a ListenerSet event it
 * reports a repeat mode. As an RxJava consumer it either runs a success callback (kind 3) or feeds
 * search results into the fragment's suggestion list. As a LiveData observer it shows or dismisses
 * the shared loading dialog for a BaseActivity.
 */
package app.adapters;

import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.lorvevex.wallpapers.base.BaseActivity;
import com.lorvevex.wallpapers.ui.screen.search.SearchWallpaperFragment;

import io.reactivex.rxjava3.functions.Consumer;

import app.ads.DialogUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import search.SearchResult;
import app.ui.BindingListAdapter;

public final class SearchCallbackAdapter implements ListenerSet.Event, Observer, Consumer {
    public final int kind;
    public final Object target;
    public SearchCallbackAdapter(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void invoke(Object listener) {
        Integer repeatMode = (Integer) this.target;
        ((Player.Listener) listener).onRepeatModeChanged(repeatMode);
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 3:
                Function0 success = (Function0) this.target;
                Intrinsics.checkNotNullParameter(success, "$success");
                // The consumed value is ignored in this branch; only the callback's side effects
                // matter.
                success.invoke();
                return;
            default:
                SearchWallpaperFragment fragment = (SearchWallpaperFragment) this.target;
                SearchResult it = (SearchResult) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BindingListAdapter bindingListAdapter = fragment.suggestionAdapter;
                // When the suggestion adapter does not exist yet, the results are dropped rather
                // than kept for later.
                if (bindingListAdapter != null) {
                    bindingListAdapter.submitList(it.items);
                    return;
                }
                return;
        }
    }

    @Override
    public void onChanged(Object t) {
        BaseActivity this$0 = (BaseActivity) this.target;
        Boolean show = (Boolean) t;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // areEqual treats null as not TRUE, so a null value dismisses the dialog.
        if (Intrinsics.areEqual(show, Boolean.TRUE)) {
            DialogUtils.showLoadingDialog(DialogUtils.INSTANCE, this$0, false, false, 3);
        } else {
            DialogUtils.INSTANCE.dismissLoadingDialog();
        }
    }
}
