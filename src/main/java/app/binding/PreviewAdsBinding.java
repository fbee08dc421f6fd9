/*
 * Concrete binding for a native ad layout whose root is a NativeAdView. The constructor maps an
 * eight-slot array from the ad view ids, passes the seven ad parts and the root to the base in its
 * parameter order, and queues a first pass. Only variable id 5, the preview view model, is
 * recognised; setting it marks no bit, so binding passes just clear the full-rebind bit.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.ui.screen.previewads.PreviewAdsViewModel;

public class PreviewAdsBinding extends NativeAdRatingBinding {

  /**
   * The slot numbers here must match the constructor's casts; for example, ad_stars is slot 5 and
   * is cast to AppCompatRatingBar.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ad_media, 1);
    sViewsWithIds.put(R.id.ad_attribution, 2);
    sViewsWithIds.put(R.id.ad_app_icon, 3);
    sViewsWithIds.put(R.id.ad_headline, 4);
    sViewsWithIds.put(R.id.ad_stars, 5);
    sViewsWithIds.put(R.id.ad_body, 6);
    sViewsWithIds.put(R.id.ad_call_to_action, 7);
  }
  public long mDirtyFlags = -1L;

  public PreviewAdsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private PreviewAdsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (com.google.android.gms.ads.nativead.MediaView) bindings[1]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[5]
        , (com.google.android.gms.ads.nativead.NativeAdView) bindings[0]
        );
    // Clears the root's tag once it is captured, then registers this binding on the root.
    this.nativeAdView.setTag(null);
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
    // A non-null value of another type throws ClassCastException here; null passes.
    if (5 == variableId) {
      // the view model is only type-checked, nothing is bound from it
      PreviewAdsViewModel viewModel = (PreviewAdsViewModel) variable;
    }
    else {
      // Any other id is refused, so the caller knows this layout lacks that variable.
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
        // 0x2 is the only bit this class sets, and executeBindings clears it.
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
