/*
 * Abstract data-binding base for a GL wallpaper preview screen. It exposes the root FrameLayout,
 * the favorite and set/download controls, the thumbnail image, the Lottie loading animation and
 * the GLWallpaperPreview view as final fields for a subclass to fill.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class GlPreviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView addFavoriteButton;
  @NonNull
  public final FrameLayout setDownloadButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView thumbImage;
  @NonNull
  public final LottieAnimationView loadingAnimation;
  @NonNull
  public final com.lib.wallpaper.GLWallpaperPreview wallpaperPreview;

  /**
   * Parameter order is set by the subclass's call, not by the field order; FrameLayouts and image
   * views sit side by side, so a swapped argument would compile and bind the wrong view.
   */
  public GlPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             androidx.appcompat.widget.AppCompatImageView addFavoriteButton, FrameLayout setDownloadButton,
                             FrameLayout rootLayout, androidx.appcompat.widget.AppCompatImageView imageDownload,
                             androidx.appcompat.widget.AppCompatImageView thumbImage, LottieAnimationView loadingAnimation,
                             androidx.appcompat.widget.AppCompatTextView txtSet, com.lib.wallpaper.GLWallpaperPreview wallpaperPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFavoriteButton = addFavoriteButton;
    this.setDownloadButton = setDownloadButton;
    this.rootLayout = rootLayout;
    this.thumbImage = thumbImage;
    this.loadingAnimation = loadingAnimation;
    this.wallpaperPreview = wallpaperPreview;
  }
}
