/*
 * Groups several callbacks behind one class; each method casts the captured target to its own
 * expected type, and invoke and onChanged also branch on kind. accept reacts to a load error by
 * keeping a view model's wallpaper list non-null. invoke forwards captured track or DRM event data
 * to player or analytics listeners. onChanged updates a preview fragment's favourite button or
 * video thumbnail.
 */
package app.wallpapers.wrappers;

import androidx.lifecycle.Observer;

import app.binding.VideoPlayerBinding;
import app.binding.WallpaperDetailBinding;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KFragment;
import com.lorvevex.wallpapers.ui.screen.previewvideo.PreviewVideoFragment;
import com.lorvevex.wallpapers.ui.screen.syleto.SyleToViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback bound to a single target object; the kind value selects the behaviour.
 */
public final class DelegateListener
  implements ListenerSet.Event, Observer, Consumer {

  /**
   * invoke treats 2 as the track-change case and onChanged treats 4 as the image favourite case;
   * any other value falls to each method's default branch.
   */
  public final int kind;

  public final Object target;


  public DelegateListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override // Consumer
  public void accept(Object obj) {
    SyleToViewModel this$0 = (SyleToViewModel) this.target;
    Throwable it = (Throwable) obj;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullExpressionValue(it, "it");
    // A null or empty list is replaced with an empty list. A failure after items were shown
    // therefore keeps them, while a first failure gives observers an empty list instead of null.
    Collection wallpapers = this$0.wallpapers.getValue();
    boolean hasItems = false;
    if (wallpapers != null && !wallpapers.isEmpty()) {
      hasItems = true;
    }
    if (!hasItems) {
      // setValue must run on the main thread, so this consumer is expected to be called there.
      this$0.wallpapers.setValue(CollectionsKt.emptyList());
    }
  }

  @Override // ListenerSet.Event
  public void invoke(Object obj) {
    switch (this.kind) {
      case 2:
        Tracks tracks = (Tracks) this.target;
        ((Player.Listener) obj).onTracksChanged(tracks);
        break;
      default:
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
        ((AnalyticsListener) obj).onDrmKeysLoaded(eventTime);
        break;
    }
  }

  @Override // Observer
  public void onChanged(Object obj) {
    switch (this.kind) {
      case 4:
        // Mirrors the model's favourite flag into the button's selected state.
        PreviewImage4KFragment imageFragment = (PreviewImage4KFragment) this.target;
        WallpaperModel wallpaperModel = (WallpaperModel) obj;
        Intrinsics.checkNotNullParameter(imageFragment, "this$0");
        ((WallpaperDetailBinding) imageFragment.getBinding()).addFavoriteButton.setSelected(wallpaperModel.isFavorite());
        break;
      default:
        PreviewVideoFragment videoFragment = (PreviewVideoFragment) this.target;
        WallpaperModel videoWallpaper = (WallpaperModel) obj;
        Intrinsics.checkNotNullParameter(videoFragment, "this$0");
        // A null model leaves the current thumbnail untouched.
        if (videoWallpaper != null) {
          // Glide loads the thumbnail URL asynchronously into the binding's image view, using the
          // fragment's context.
          Glide.with(videoFragment.requireContext()).load(videoWallpaper.getThumbUrl()).into(((VideoPlayerBinding) videoFragment.getBinding()).thumbImage);
          break;
        }
        break;
    }
  }
}
