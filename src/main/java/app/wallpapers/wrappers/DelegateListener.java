package app.wallpapers.wrappers;

import android.database.Cursor;

import androidx.lifecycle.Observer;

import app.binding.VideoPlayerBinding;
import app.binding.WallpaperDetailBinding;

import callbacks.ValueConsumer;

import collections.EmptyValues;

import com.bumptech.glide.Glide;
import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KFragment;
import com.lorvevex.wallpapers.ui.screen.previewvideo.PreviewVideoFragment;
import com.lorvevex.wallpapers.ui.screen.syleto.SyleToViewModel;

import java.util.Collection;
import java.util.Objects;

import listeners.ListenerGroup;

import metrics.DroppedEvent;

import persistence.EventStorage;
import app.adapters.EventStore;

import playback.PlaybackListener;

import player.PlaybackState;
import player.PlayerApi;

import runtime.Intrinsics;

import sync.SyncGuard;

/**
 * Callback bound to a single target object; the kind value selects the behaviour.
 */
public final class DelegateListener
  implements SyncGuard.CriticalSection, EventStore.DbFunction, ListenerGroup.Event, Observer, ValueConsumer {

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
    Intrinsics.e(this$0, "this$0");
    Intrinsics.d(it, "it");
    Collection owner = this$0.wallpapers.d();
    boolean hasItems = false;
    if (owner != null && !owner.isEmpty()) {
      hasItems = true;
    }
    if (!hasItems) {
      this$0.wallpapers.k(EmptyValues.INSTANCE);
    }
  }

  @Override // EventStore.DbFunction
  public Object apply(Object obj) {
    EventStore this$0 = (EventStore) this.target;
    Cursor cursor = (Cursor) obj;
    Objects.requireNonNull(this$0);
    while (cursor.moveToNext()) {
      this$0.recordDropped(cursor.getInt(0), DroppedEvent.Reason.MESSAGE_TOO_OLD, cursor.getString(1));
    }
    return null;
  }

  @Override // ListenerGroup.Event
  public void invoke(Object obj) {
    switch (this.kind) {
      case 2:
        PlaybackState this$0 = (PlaybackState) this.target;
        PlayerApi.Listener addRequestHandler = (PlayerApi.Listener) obj;
        addRequestHandler.onTracksUpdated(this$0.trackResult.tracksInfo);
        break;
      default:
        PlaybackListener.EventTime listener = (PlaybackListener.EventTime) this.target;
        ((PlaybackListener) obj).onEventTime(listener);
        break;
    }
  }

  @Override // Observer
  public void onChanged(Object obj) {
    switch (this.kind) {
      case 4:
        PreviewImage4KFragment companion = (PreviewImage4KFragment) this.target;
        WallpaperModel wallpaperModel = (WallpaperModel) obj;
        Intrinsics.e(companion, "this$0");
        ((WallpaperDetailBinding) companion.getBinding()).addFavoriteButton.setSelected(wallpaperModel.isFavorite());
        break;
      default:
        PreviewVideoFragment companion2 = (PreviewVideoFragment) this.target;
        WallpaperModel wallpaperModel2 = (WallpaperModel) obj;
        Intrinsics.e(companion2, "this$0");
        if (wallpaperModel2 != null) {
          Glide.d(companion2.d0()).o(wallpaperModel2.getThumbUrl()).I(((VideoPlayerBinding) companion2.getBinding()).thumbImage);
          break;
        }
        break;
    }
  }

  @Override // SyncGuard.CriticalSection
  public Object execute() {
    return ((EventStorage) this.target).cleanUp();
  }
}
