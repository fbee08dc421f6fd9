/*
 * Concrete binding for the category card that also owns four plain overlay image views.
 * Construction maps the layout into a twelve-slot array, hands eight slots to the base, keeps
 * slots 1–4 itself and queues a first pass. Setting the category marks bit 0x1 and schedules a
 * rebind; the pass then shows the overlays when the category's type equals the video type and
 * hides them otherwise. A lock on the instance guards the dirty bits shared by setters and the
 * binding pass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.data.model.WallpaperCategory;

public class CategoryItemBinding extends CategoryBinding  {

  /**
   * Maps layout view ids to their slot in the bindings array; slots 0–4 are absent here, so
   * mapBindings fills them from the views' binding tags instead.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.image_first, 5);
    sViewsWithIds.put(R.id.image_second, 6);
    sViewsWithIds.put(R.id.image_third, 7);
    sViewsWithIds.put(R.id.image_fourth, 8);
    sViewsWithIds.put(R.id.text_category, 9);
    sViewsWithIds.put(R.id.text_count, 10);
    sViewsWithIds.put(R.id.button_explore, 11);
  }
  /**
   * Starts with every bit set, so the binding reads as pending until invalidateAll narrows it to
   * 0x4.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageOne;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageTwo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageThree;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageFour;

  public CategoryItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private CategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the slot numbers in sViewsWithIds; for example, button_explore sits in
    // slot 11, so bindings[11] becomes buttonExplore.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[11]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        );
    // Clears the binding tags once the views are captured, then registers this binding on the root
    // and queues the first pass.
    this.rootLayout.setTag(null);
    this.imageOne = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.imageOne.setTag(null);
    this.imageTwo = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.imageTwo.setTag(null);
    this.imageThree = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
    this.imageThree.setTag(null);
    this.imageFour = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
    this.imageFour.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      this.mCategory = (WallpaperCategory) variable;
      // Setting the bit under the lock keeps it from being lost if executeBindings is swapping the
      // flags out at the same moment.
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Listeners of id 2 are told first; requestRebind then folds repeated requests into one
      // later pass.
      notifyPropertyChanged(2);
      super.requestRebind();
    }
    else if (4 == variableId) {
      // the count is only type-checked, nothing is bound from it
      Integer count = (Integer) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCount(@Nullable java.lang.Integer count) {
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the flags and zeroing them in one locked step means a change that arrives during
      // this pass sets a fresh bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        com.lorvevex.wallpapers.data.model.WallpaperCategory category = mCategory;
        boolean isVideo = false;
        int overlayVisibility = 0;

        // 0x1: category changed, 0x4: full rebind
        if ((dirtyFlags & 0x5L) != 0) {



                // read category.type == WallpaperType.TYPE_VIDEO
                isVideo = ((category != null) ? (category.getType()) : (null)) == (app.wallpaper.WallpaperType.TYPE_VIDEO);
            if((dirtyFlags & 0x5L) != 0) {
                if(isVideo) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read category.type == WallpaperType.TYPE_VIDEO ? View.VISIBLE : View.INVISIBLE
                overlayVisibility = ((isVideo) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // For example, right after construction the flags hold 0x4, and 0x4 & 0x5 = 4, so the
        // first pass always sets all four overlays.
        if ((dirtyFlags & 0x5L) != 0) {

            // INVISIBLE rather than GONE keeps the overlays' layout space, so the card does not
            // shift when the type changes.
            this.imageOne.setVisibility(overlayVisibility);
            this.imageTwo.setVisibility(overlayVisibility);
            this.imageThree.setVisibility(overlayVisibility);
            this.imageFour.setVisibility(overlayVisibility);
        }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, because 0x4 already forces the same view updates that a
        // pending 0x1 would.
        mDirtyFlags = 0x4L;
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
}
