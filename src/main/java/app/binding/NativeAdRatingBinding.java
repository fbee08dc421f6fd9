/*
 * Abstract base binding for a native ad layout that includes a star rating bar. Like
 * NativeAdViewBinding, its constructor receives every ad view, but it keeps only nativeAdView as a
 * field, so the icon, texts, media and stars are not reachable through this type.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdRatingBinding extends ViewDataBinding {
  /**
   * The non-null root of the ad layout, and the one view a caller can reach through this type.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  public NativeAdRatingBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, AppCompatImageView adAppIcon, AppCompatTextView adAttribution,
      AppCompatTextView adBody, AppCompatButton adCallToAction, AppCompatTextView adHeadline,
      MediaView adMedia, AppCompatRatingBar adStars, NativeAdView nativeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdView = nativeAdView;
  }
}
