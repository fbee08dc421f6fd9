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
import android.database.Cursor;
import java.util.Objects;

/**
 * Callback bound to a single target object; the kind value selects the behaviour.
 */
public final class DelegateListener
  implements ListenerSet.Event, Observer, Consumer {

  public final int kind;

  public final Object target;


  public DelegateListener(Object obj, int kind) {
    this.kind = kind;
    this.target = obj;
  }

  @Override // ValueConsumer
  public void accept(Object obj) {
    SyleToViewModel this$0 = (SyleToViewModel) this.target;
    Throwable it = (Throwable) obj;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullExpressionValue(it, "it");
    Collection owner = this$0.wallpapers.getValue();
    boolean hasItems = false;
    if (owner != null && !owner.isEmpty()) {
      hasItems = true;
    }
    if (!hasItems) {
      this$0.wallpapers.setValue(CollectionsKt.emptyList());
    }
  }

  @Override // ListenerGroup.Event
  public void invoke(Object obj) {
    switch (this.kind) {
      case 2:
        Tracks this$0 = (Tracks) this.target;
        Player.Listener addRequestHandler = (Player.Listener) obj;
        addRequestHandler.onTracksChanged(this$0);
        break;
      default:
        AnalyticsListener.EventTime listener = (AnalyticsListener.EventTime) this.target;
        ((AnalyticsListener) obj).onDrmKeysLoaded(listener);
        break;
    }
  }

  @Override // Observer
  public void onChanged(Object obj) {
    switch (this.kind) {
      case 4:
        PreviewImage4KFragment companion = (PreviewImage4KFragment) this.target;
        WallpaperModel wallpaperModel = (WallpaperModel) obj;
        Intrinsics.checkNotNullParameter(companion, "this$0");
        ((WallpaperDetailBinding) companion.getBinding()).addFavoriteButton.setSelected(wallpaperModel.isFavorite());
        break;
      default:
        PreviewVideoFragment companion2 = (PreviewVideoFragment) this.target;
        WallpaperModel wallpaperModel2 = (WallpaperModel) obj;
        Intrinsics.checkNotNullParameter(companion2, "this$0");
        if (wallpaperModel2 != null) {
          Glide.with(companion2.requireContext()).load(wallpaperModel2.getThumbUrl()).into(((VideoPlayerBinding) companion2.getBinding()).thumbImage);
          break;
        }
        break;
    }
  }
}
