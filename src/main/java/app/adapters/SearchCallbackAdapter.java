package app.adapters;

import android.database.Cursor;

import androidx.lifecycle.Observer;

import com.lorvevex.wallpapers.base.BaseActivity;
import com.lorvevex.wallpapers.ui.screen.search.SearchWallpaperFragment;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import callbacks.VoidAction;
import app.ads.DialogUtils;
import functions.Consumer;
import listeners.ListenerSet;
import app.ui.BindingListAdapter;
import presenter.Constants;
import presenter.PresenterView;
import runtime.NullChecks;
import search.SearchResult;

/**
 * target is cast differently in each method; accept picks its branch by kind.
 */
public final class SearchCallbackAdapter implements SQLiteEventStore.Function, ListenerSet.Action, Observer, Consumer {
    public final int kind;
    public final Object target;
    public SearchCallbackAdapter(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void invoke(Object $0) {
        Constants constants = (Constants) this.target;
        ((PresenterView.Listener) $0).onModeChanged(constants.mode);
    }

    @Override
    public void accept(Object $0) {
        switch (this.kind) {
            // kind 3 runs the success callback; any other kind pushes the search results into the
            // fragment's list adapter.
            case 3:
                VoidAction success = (VoidAction) this.target;
                NullChecks.checkParameterNotNull(success, "$success");
                success.invoke();
                return;
            default:
                SearchWallpaperFragment fragment = (SearchWallpaperFragment) this.target;
                SearchResult it = (SearchResult) $0;
                NullChecks.checkParameterNotNull(fragment, "this$0");
                BindingListAdapter bindingListAdapter = fragment.wallpaperAdapter;
                // When the adapter does not exist yet, the results are dropped.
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
        NullChecks.checkParameterNotNull(this$0, "this$0");
        // Only TRUE shows the loading dialog; any other value dismisses it.
        if (NullChecks.areEqual(show, Boolean.TRUE)) {
            DialogUtils.showLoadingDialog$default(DialogUtils.INSTANCE, this$0, false, false, 3);
        } else {
            DialogUtils.INSTANCE.dismissLoadingDialog();
        }
    }

    @Override
    public Object apply(Object t) {
        // Fills the caller's map in place, keyed by the context id in column 0, with rows built
        // from columns 1 and 2; the return value is always null.
        Map output = (Map) this.target;
        Cursor cursor = (Cursor) t;
        // Groups the rows of each context id into one set
        while (cursor.moveToNext()) {
            long cursorLong = cursor.getLong(0);
            Set set = (Set) output.get(cursorLong);
            // The set for an id is created on its first row, and later rows with that id join the
            // same set.
            if (set == null) {
                set = new HashSet<>();
                output.put(cursorLong, set);
            }
            set.add(new SQLiteEventStore.ContextRow(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}
