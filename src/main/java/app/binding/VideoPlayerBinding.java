/*
 * Abstract data-binding base for a video player screen. It exposes the StyledPlayerView, the root
 * FrameLayout, the favorite and set/download controls, the thumbnail and the Lottie loading
 * animation as final fields that a subclass fills through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class VideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.exoplayer2.ui.StyledPlayerView playerView;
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

  /**
   * Arguments follow the subclass's call order, not the field order; the player view comes second
   * to last, and adjacent FrameLayouts or image views would still compile if swapped.
   */
  public VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               androidx.appcompat.widget.AppCompatImageView addFavoriteButton, FrameLayout setDownloadButton,
                               FrameLayout rootLayout, androidx.appcompat.widget.AppCompatImageView imageDownload,
                               androidx.appcompat.widget.AppCompatImageView thumbImage, LottieAnimationView loadingAnimation,
                               com.google.android.exoplayer2.ui.StyledPlayerView playerView, androidx.appcompat.widget.AppCompatTextView txtSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFavoriteButton = addFavoriteButton;
    this.setDownloadButton = setDownloadButton;
    this.rootLayout = rootLayout;
    this.thumbImage = thumbImage;
    this.loadingAnimation = loadingAnimation;
    this.playerView = playerView;
  }
}
