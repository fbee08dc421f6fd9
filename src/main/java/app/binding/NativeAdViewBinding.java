/*
 * Abstract base for native ad bindings such as NativeAdBinding. The constructor receives six ad
 * views plus the root NativeAdView, but only the root is kept as a field.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdViewBinding extends ViewDataBinding {
  @NonNull
  public final NativeAdView nativeAdView;

  public NativeAdViewBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, AppCompatImageView adAppIcon, AppCompatTextView adAttribution,
      AppCompatTextView adBody, AppCompatButton adCallToAction, AppCompatTextView adHeadline,
      MediaView adMedia, NativeAdView nativeAdView) {
    // Passes the binding component, root and local field count to ViewDataBinding; the six other
    // views go no further than this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdView = nativeAdView;
  }
}
