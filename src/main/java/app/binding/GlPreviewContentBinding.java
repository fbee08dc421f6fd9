/*
 * Concrete binding for the GL preview layout. Its constructor maps an eight-slot array from the
 * view ids, casts each slot to the view type the base expects, clears the root's tag and queues a
 * first pass. No variable is ever bound, so each pass only clears the dirty bit.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvevex.wallpapers.R;

public class GlPreviewContentBinding extends GlPreviewBinding {

  /**
   * Slot 0 is the root FrameLayout; every other slot number here must match the index cast in the
   * constructor, for example wp_preview in slot 1 becomes the GLWallpaperPreview.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.wp_preview, 1);
    sViewsWithIds.put(R.id.image_thumb, 2);
    sViewsWithIds.put(R.id.btn_add_favorite, 3);
    sViewsWithIds.put(R.id.btn_set_download, 4);
    sViewsWithIds.put(R.id.image_download, 5);
    sViewsWithIds.put(R.id.txt_set, 6);
    sViewsWithIds.put(R.id.lottie_loading, 7);
  }
  public long mDirtyFlags = -1L;

  public GlPreviewContentBinding(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
    // Eight is the slot count: the root plus the seven ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private GlPreviewContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[0]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (LottieAnimationView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (com.lib.wallpaper.GLWallpaperPreview) bindings[1]
    );
    this.rootLayout.setTag(null);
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
    // Accepts every id without storing anything.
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
        // 0x1 is the only bit used; it keeps hasPendingBindings true until executeBindings runs.
        mDirtyFlags = 0x1L;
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
