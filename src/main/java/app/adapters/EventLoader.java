package app.adapters;

import android.content.Context;
import android.database.Cursor;

import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KViewModel;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import data.WallpaperFetchTask;
import decoding.Scheduler;
import encoding.Encoding;
import functions.Function;
import layer.LayerSource;
import listeners.ListenerSet;
import nav.Navigator;
import presenter.TrackFormat;
import runtime.BooleanHolder;
import runtime.NullChecks;
import transport.AutoValueEventInternal;
import transport.EncodedPayload;
import transport.EventInternal;
import transport.TransportContext;
import tuples.Pair;

/**
 * Serves several roles. apply with kind 0 reads event rows into the events list; any other kind
 * starts a wallpaper load.
 */
public final class EventLoader implements SQLiteEventStore.Function, ListenerSet.Action, Function {
    public final int kind;
    public final Object store;
    public final Object events;
    public final Object transportContext;
    public EventLoader(Object store, Object events, Object transportContext, int kind) {
        super();
        this.kind = kind;
        this.store = store;
        this.events = events;
        this.transportContext = transportContext;
    }

    @Override
    public void invoke(Object $0) {
        Navigator.Callback callback = (Navigator.Callback) this.store;
        TrackFormat format = (TrackFormat) this.events;
        Scheduler oldSchedule = (Scheduler) this.transportContext;
        Navigator navigator = (Navigator) $0;
        navigator.onFormatChanged(callback, format);
        // Listeners see the format change first, then its evaluation against the old scheduler,
        // then the decoder notification.
        navigator.onFormatEvaluated(callback, format, oldSchedule);
        navigator.onDecoderFormatChanged(callback, 2, format);
    }

    @Override
    public Object apply(Object t) {
        switch (this.kind) {
            // Expected cursor columns: 0 id, 1 transport name, 2 event millis, 3 uptime millis, 4
            // encoding name, 5 inline bytes, 6 code, 7 inline flag. Events are appended in cursor
            // order.
            case 0: {
                SQLiteEventStore this$0 = (SQLiteEventStore) this.store;
                List events = (List) this.events;
                TransportContext context = (TransportContext) this.transportContext;
                Cursor cursor = (Cursor) t;
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    // Column 7 tells whether the payload is stored inline in the events row
                    boolean inline = cursor.getInt(7) != 0;
                    EventInternal.Builder builder = EventInternal.builder();
                    builder.setTransportName(cursor.getString(1));
                    builder.setEventMillis(cursor.getLong(2));
                    builder.setUptimeMillis(cursor.getLong(3));
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        // A NULL encoding column falls back to DEFAULT_ENCODING.
                        Encoding encoding = encodingName == null ? SQLiteEventStore.DEFAULT_ENCODING : new Encoding(encodingName);
                        byte[] blob = cursor.getBlob(5);
                        builder.setEncodedPayload(new EncodedPayload(encoding, blob));
                    } else {
                        String encodingName = cursor.getString(4);
                        Encoding encoding = encodingName == null ? SQLiteEventStore.DEFAULT_ENCODING : new Encoding(encodingName);
                        // Payloads that are not inline are stored as chunks in event_payloads.
                        // Ordering by sequence_num matters because the chunks are joined in that
                        // order.
                        Cursor payloadCursor = this$0.getReadableDb()
                                .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                new String[]{String.valueOf(id)}, null, null, "sequence_num");
                        byte[] payload;
                        try {
                            // The payload is split into ordered chunks; join them back together
                            ArrayList chunks = new ArrayList<>();
                            int totalLength = 0;
                            while (payloadCursor.moveToNext()) {
                                byte[] chunk = payloadCursor.getBlob(0);
                                chunks.add(chunk);
                                totalLength += chunk.length;
                            }
                            // The first pass sums the chunk lengths and the second copies the
                            // bytes. For example, chunks of 3 and 2 bytes give a 5-byte array,
                            // with the second chunk at offset 3. No chunks gives an empty payload.
                            payload = new byte[totalLength];
                            int offset = 0;
                            for (int i = 0; i < chunks.size(); i++) {
                                byte[] chunk = (byte[]) chunks.get(i);
                                System.arraycopy(chunk, 0, payload, offset, chunk.length);
                                offset += chunk.length;
                            }
                        } finally {
                            // The chunk cursor is closed even when reading a chunk fails.
                            payloadCursor.close();
                        }
                        builder.setEncodedPayload(new EncodedPayload(encoding, payload));
                    }
                    // The code is set only when column 6 is not NULL. The cast requires the
                    // builder to be an AutoValueEventInternal.Builder.
                    if (!cursor.isNull(6)) {
                        Integer code = cursor.getInt(6);
                        ((AutoValueEventInternal.Builder) builder).code = code;
                    }
                    EventInternal event = builder.build();
                    events.add(new AutoValuePersistedEvent(id, context, event));
                }
                return null;
            }
            default: {
                BooleanHolder isWallpaperDownloaded = (BooleanHolder) this.store;
                Context context = (Context) this.events;
                PreviewImage4KViewModel this$0 = (PreviewImage4KViewModel) this.transportContext;
                Pair wallpaperMap = (Pair) t;
                NullChecks.checkParameterNotNull(isWallpaperDownloaded, "$isWallpaperDownloaded");
                NullChecks.checkParameterNotNull(context, "$context");
                NullChecks.checkParameterNotNull(this$0, "this$0");
                isWallpaperDownloaded.value = (Boolean) wallpaperMap.second;
                // A downloaded wallpaper is read from its local file path; otherwise it is read
                // from its URL.
                String storagePath = ((Boolean) wallpaperMap.second).booleanValue() ? LayerSource.getFilePath(context, ((WallpaperModel) wallpaperMap.first).getFileName(), ((WallpaperModel) wallpaperMap.first).getFolder()) : ((WallpaperModel) wallpaperMap.first).getUrl();
                // Takes the longer screen side, so the same size is used in either orientation.
                int screenHeight = Math.max(context.getResources().getDisplayMetrics().heightPixels, context.getResources().getDisplayMetrics().widthPixels);
                return new io.reactivex.rxjava3.internal.operators.observable.k_2<>(new WallpaperFetchTask(context, storagePath, screenHeight)).k(Schedulers.io());
            }
        }
    }
}
