package app.wallpapers.wrappers;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaScannerConnection;

import callbacks.ValueConsumer;
import callbacks.ValueFunction;

import com.lorvevex.wallpapers.base.BasePreviewViewModel;
import com.lorvevex.wallpapers.data.model.WallpaperModel;

import disposables.DisposableHandle;

import io.reactivex.rxjava3.internal.operators.observable.ObservableJust;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

import lang.ValueTriple;

import listeners.ListenerGroup;

import app.adapters.AutoValuePersistedEvent;
import app.adapters.EventLoader;
import app.adapters.EventStore;
import app.adapters.PersistedEvent;

import playback.PlaybackListener;

import runtime.Intrinsics;

import sync.SyncGuard;

import transport.DeliveryContext;
import transport.EventRecord;

import app.wallpaper.WallpaperType;

/**
 * Callback bound to two target objects; the kind value selects the behaviour.
 */
public final class TaskRunner
  implements SyncGuard.CriticalSection,
             EventStore.DbFunction,
             ListenerGroup.Event,
             ValueConsumer,
             ValueFunction {

  public final int kind;

  public final Object first;

  public final Object second;

  public TaskRunner(Object obj, Object obj2, int kind) {
    this.kind = kind;
    this.first = obj;
    this.second = obj2;
  }

  @Override
  public Object apply(Object obj) {
    switch (this.kind) {
      case 1:
        EventStore this$0 = (EventStore) this.first;
        DeliveryContext transportContext = (DeliveryContext) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Objects.requireNonNull(this$0);
        ArrayList arrayList = new ArrayList();
        Long contextId = this$0.findContextId(database, transportContext);
        if (contextId != null) {
          EventStore.withCursor(database.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(this$0.config.loadBatchSize())), new EventLoader(this$0, arrayList, transportContext, 0));
        }
        HashMap hashMap = new HashMap();
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < arrayList.size(); i++) {
          sb.append(((PersistedEvent) arrayList.get(i)).getId());
          if (i < arrayList.size() - 1) {
            sb.append(',');
          }
        }
        sb.append(')');
        Cursor query = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
          while (query.moveToNext()) {
            long eventId = query.getLong(0);
            Set set = (Set) hashMap.get(Long.valueOf(eventId));
            if (set == null) {
              set = new HashSet();
              hashMap.put(Long.valueOf(eventId), set);
            }
            set.add(new EventStore.Metadata(query.getString(1), query.getString(2), null));
          }
        } finally {
          query.close();
        }
        ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
          PersistedEvent next = (PersistedEvent) listIterator.next();
          if (hashMap.containsKey(Long.valueOf(next.getId()))) {
            EventRecord.Builder builder = next.getEvent().toBuilder();
            for (EventStore.Metadata metadata : (Set<EventStore.Metadata>) hashMap.get(Long.valueOf(next.getId()))) {
              builder.addMetadata(metadata.key, metadata.value);
            }
            listIterator.set(new AutoValuePersistedEvent(next.getId(), next.getTransportContext(), builder.build()));
          }
        }
        return arrayList;
      default:
        Context context = (Context) this.first;
        WallpaperModel wallpaper = (WallpaperModel) this.second;
        ValueTriple triple = (ValueTriple) obj;
        Intrinsics.e(context, "$context");
        Intrinsics.e(wallpaper, "$wallpaper");
        String[] strArr = {(String) triple.third};
        MediaScannerConnection.scanFile(context, strArr, null, null);
        Object obj2 = triple.first;
        Intrinsics.d(obj2, "it.first");
        wallpaper.setLocalUri((String) obj2);
        wallpaper.setLocalPath((String) triple.second);
        return new ObservableJust<>(wallpaper);
    }
  }

  @Override // SyncGuard.CriticalSection
  public Object execute() {
    EventUploader uploader = (EventUploader) this.first;
    DeliveryContext context = (DeliveryContext) this.second;
    return uploader.eventStore.hasPendingEvents(context);
  }

  @Override // ListenerGroup.Event
  public void invoke(Object obj) {
    PlaybackListener.EventTime eventTime = (PlaybackListener.EventTime) this.first;
    ((PlaybackListener) obj).onEventError(eventTime, (Exception) this.second);
  }

  @Override // ValueConsumer
  public void accept(Object obj) {
    WallpaperModel wallpaper = (WallpaperModel) this.first;
    BasePreviewViewModel this$0 = (BasePreviewViewModel) this.second;
    DisposableHandle disposable = (DisposableHandle) obj;
    Intrinsics.e(wallpaper, "$wallpaper");
    Intrinsics.e(this$0, "this$0");
    if (wallpaper.getType() == WallpaperType.TYPE_VIDEO) {
      this$0.loadingState.k(Boolean.TRUE);
    } else {
      this$0.showLoading();
    }
  }
}
