/*
 * Concrete binding for the video preview layout, rooted in a FrameLayout and holding a
 * StyledPlayerView. The constructor maps an eight-slot array from the view ids, casts each slot to
 * what the base expects and queues a first pass. Only variable id 5, the preview view model, is
 * recognised, and nothing is stored from it, so each pass only clears the full-rebind bit.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.ui.screen.previewvideo.PreviewVideoViewModel;

public class PreviewVideoBinding extends VideoPlayerBinding  {

  /**
   * Slot numbers must match the constructor's casts; for example, player_view is slot 1 and
   * becomes the StyledPlayerView, passed second to last.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.player_view, 1);
    sViewsWithIds.put(R.id.image_thumbnail, 2);
    sViewsWithIds.put(R.id.btn_add_favorite, 3);
    sViewsWithIds.put(R.id.btn_set_download, 4);
    sViewsWithIds.put(R.id.image_download, 5);
    sViewsWithIds.put(R.id.txt_set, 6);
    sViewsWithIds.put(R.id.lottie_loading, 7);
  }
  public long mDirtyFlags = -1L;

  public PreviewVideoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private PreviewVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.airbnb.lottie.LottieAnimationView) bindings[7]
        , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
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
    boolean variableSet = true;
    // A non-null value of another type throws ClassCastException; null passes the cast.
    if (5 == variableId) {
      // the view model is only type-checked, nothing is bound from it
      PreviewVideoViewModel viewModel = (PreviewVideoViewModel) variable;
    }
    else {
      // Other ids return false, so the caller can tell the variable is not part of this layout.
      variableSet = false;
    }
    return variableSet;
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
        // 0x2 is the only bit this class sets; executeBindings clears it.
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
}
