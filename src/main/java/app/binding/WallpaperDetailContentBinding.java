/*
 * Concrete binding for the wallpaper detail layout. The constructor maps an eight-slot array from
 * the view ids, passes seven slots to the base, keeps the root FrameLayout in its own field,
 * clears the root's tag and queues a first pass. No variable is bound, so each pass only clears
 * the single dirty bit.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvevex.wallpapers.R;

public class WallpaperDetailContentBinding extends WallpaperDetailBinding  {

  /**
   * Slot 0 is the root; slot numbers must match the constructor's casts, for example
   * set_wallpaper_menu is slot 6 and becomes the SetWallpaperMenu.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.wp_preview, 1);
    sViewsWithIds.put(R.id.btn_add_favorite, 2);
    sViewsWithIds.put(R.id.btn_set_download, 3);
    sViewsWithIds.put(R.id.image_download, 4);
    sViewsWithIds.put(R.id.txt_set, 5);
    sViewsWithIds.put(R.id.set_wallpaper_menu, 6);
    sViewsWithIds.put(R.id.lottie_loading, 7);
  }
  public long mDirtyFlags = -1L;
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public WallpaperDetailContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private WallpaperDetailContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.airbnb.lottie.LottieAnimationView) bindings[7]
        , (com.lorvevex.wallpapers.ui.widget.SetWallpaperMenu) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (com.lorvevex.wallpapers.ui.widget.Wallpaper4KPreview) bindings[1]
        );
    // The base has no root field, so the root FrameLayout from slot 0 is kept here.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // Any id is accepted and nothing is stored.
    return true;
  }


  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings clears the bit set by
        // invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
