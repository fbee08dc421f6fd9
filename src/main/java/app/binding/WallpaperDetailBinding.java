/*
 * Abstract data-binding base for the wallpaper detail screen, holding the favorite button, the
 * set/download control, the Lottie loading animation, the SetWallpaperMenu and the
 * Wallpaper4KPreview as final fields; it keeps no root view field, so the subclass holds the root
 * itself.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvevex.wallpapers.ui.widget.SetWallpaperMenu;
import com.lorvevex.wallpapers.ui.widget.Wallpaper4KPreview;

public abstract class WallpaperDetailBinding extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView addFavoriteButton;
  @NonNull
  public final FrameLayout setDownloadButton;
  @NonNull
  public final LottieAnimationView loadingAnimation;
  @NonNull
  public final SetWallpaperMenu setWallpaperMenu;
  @NonNull
  public final Wallpaper4KPreview wallpaperPreview;

  /**
   * The subclass passes views in this parameter order, which differs from its slot order; for
   * example, the preview in slot 1 is the last argument.
   */
  public WallpaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView addFavoriteButton, FrameLayout setDownloadButton,
      androidx.appcompat.widget.AppCompatImageView imageDownload,
      LottieAnimationView loadingAnimation, SetWallpaperMenu setWallpaperMenu,
      androidx.appcompat.widget.AppCompatTextView txtSet, Wallpaper4KPreview wallpaperPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFavoriteButton = addFavoriteButton;
    this.setDownloadButton = setDownloadButton;
    this.loadingAnimation = loadingAnimation;
    this.setWallpaperMenu = setWallpaperMenu;
    this.wallpaperPreview = wallpaperPreview;
  }
}
