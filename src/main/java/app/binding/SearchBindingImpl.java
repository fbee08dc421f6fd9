/*
 * Binds the search screen layout to twelve views with ids, with no data expressions. Among them
 * are a toolbar, the search view, a history area with a tag layout, result and suggestion lists,
 * an empty-result view and a loading animation. mapBindings walks the root into a thirteen-slot
 * array using sViewsWithIds, and the private constructor casts each slot to the type
 * SearchScreenBinding takes. invalidateAll sets mDirtyFlags, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dl7.tag.TagLayout;
import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.ui.widget.EmptyRecyclerView;
import com.lorvevex.wallpapers.ui.widget.SearchView;

public class SearchBindingImpl extends SearchScreenBinding {

    /**
     * These ids fill slots 1 to 12; slot 0 is the ConstraintLayout root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.search_view, 2);
        sViewsWithIds.put(R.id.txt_cancel_search, 3);
        sViewsWithIds.put(R.id.history_searched_layout, 4);
        sViewsWithIds.put(R.id.img_most_search, 5);
        sViewsWithIds.put(R.id.title_history_search, 6);
        sViewsWithIds.put(R.id.searched_tag_layout, 7);
        sViewsWithIds.put(R.id.rv_search_wallpaper_result, 8);
        sViewsWithIds.put(R.id.empty_search_view, 9);
        sViewsWithIds.put(R.id.ic_empty_search, 10);
        sViewsWithIds.put(R.id.rv_search_suggestion, 11);
        sViewsWithIds.put(R.id.progress_loading, 12);
    }
    public long mDirtyFlags;

    public SearchBindingImpl(@Nullable
                             DataBindingComponent bindingComponent, @NonNull
                             View root) {
        // 13 slots: the root plus the twelve ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // Receives the views resolved from the layout and hands them to the base binding.
    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow alphabetical id order, not slot order: empty_search_view at slot 9
        // comes first, history_searched_layout at slot 4 second, and txt_cancel_search at slot 3
        // last, cast as an image view.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[4],
                (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[5],
                (LottieAnimationView) bindings[12], (RecyclerView) bindings[11],
                (EmptyRecyclerView) bindings[8], (SearchView) bindings[2], (TagLayout) bindings[7],
                (AppCompatTextView) bindings[6], (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[3]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id counts as set, though nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
