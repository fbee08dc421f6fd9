/*
 * Binds the home screen's drawer layout: sixteen views are collected into slots and passed to
 * FragmentHomeBinding, and the only value pushed into a view is the version label. The constructor
 * ends with invalidateAll, which raises bit 0x2 and queues a pass. executeBindings then copies and
 * clears mDirtyFlags under the lock, and it sets the label when that bit was among the copied
 * flags. setVariable accepts the view model under id 5 and reports false for any other id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.ui.screen.home.HomeViewModel;

public class HomeBinding extends FragmentHomeBinding  {

    /**
     * Slot indexes start at 2 because slot 0 is the root drawer and slot 1 is the version text,
     * which has no entry in this table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.collapsing_tool_bar, 3);
        sViewsWithIds.put(R.id.layout_header, 4);
        sViewsWithIds.put(R.id.tab_type, 5);
        sViewsWithIds.put(R.id.tab_hot, 6);
        sViewsWithIds.put(R.id.tab_4k, 7);
        sViewsWithIds.put(R.id.tab_video, 8);
        sViewsWithIds.put(R.id.tab_4d, 9);
        sViewsWithIds.put(R.id.vp_category, 10);
        sViewsWithIds.put(R.id.nav_view, 11);
        sViewsWithIds.put(R.id.view_background, 12);
        sViewsWithIds.put(R.id.image_logo, 13);
        sViewsWithIds.put(R.id.image_app, 14);
        sViewsWithIds.put(R.id.recycler_hamburger, 15);
    }

    public HomeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indexes 0 through 15: the two views without table entries plus the
        // fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow FragmentHomeBinding's parameter order, not slot order; for example, imageApp is
        // slot 14 and imageLogo is slot 13.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.lorvevex.wallpapers.ui.widget.CustomHeader) bindings[4]
            , (com.google.android.material.navigation.NavigationView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.gauravk.bubblenavigation.BubbleToggleView) bindings[9]
            , (com.gauravk.bubblenavigation.BubbleToggleView) bindings[7]
            , (com.gauravk.bubblenavigation.BubbleToggleView) bindings[6]
            , (com.gauravk.bubblenavigation.BubbleNavigationConstraintView) bindings[5]
            , (com.gauravk.bubblenavigation.BubbleToggleView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        this.drawer.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any earlier flags rather than adding to them; 0x2 is the one bit
                // that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 5 makes this method return false; id 5 is cast to HomeViewModel, so a
        // value of another type throws ClassCastException.
        if (5 == variableId) {
            // the view model is accepted but not bound to any view
            HomeViewModel viewModel = (HomeViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a flag raised on
            // another thread during this pass stays set for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The label is the text_version string, a single space, then 1.3; if that string
            // resolved to Version, the view would read Version 1.3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, this.versionText.getResources().getString(R.string.text_version) + ' ' + "1.3");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
