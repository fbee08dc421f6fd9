package app.adapters;

import android.content.Context;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;
import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KViewModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import repo.BitmapLoadTask;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import files.LayerSource;
import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves several roles. apply with kind 0 reads event rows into the events list; any other kind
 * starts a wallpaper load.
 */
public final class EventLoader implements ListenerSet.Event, Function {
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
        AnalyticsListener.EventTime callback = (AnalyticsListener.EventTime) this.store;
        Format format = (Format) this.events;
        DecoderReuseEvaluation oldSchedule = (DecoderReuseEvaluation) this.transportContext;
        AnalyticsListener navigator = (AnalyticsListener) $0;
        navigator.onVideoInputFormatChanged(callback, format);
        // Listeners see the format change first, then its evaluation against the old scheduler.
        navigator.onVideoInputFormatChanged(callback, format, oldSchedule);
    }

    @Override
    public Object apply(Object t) {
        switch (this.kind) {
            default: {
                Ref.BooleanRef isWallpaperDownloaded = (Ref.BooleanRef) this.store;
                Context context = (Context) this.events;
                PreviewImage4KViewModel this$0 = (PreviewImage4KViewModel) this.transportContext;
                Pair wallpaperMap = (Pair) t;
                Intrinsics.checkNotNullParameter(isWallpaperDownloaded, "$isWallpaperDownloaded");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                isWallpaperDownloaded.element = (Boolean) wallpaperMap.getSecond();
                // A downloaded wallpaper is read from its local file path; otherwise it is read
                // from its URL.
                String storagePath = ((Boolean) wallpaperMap.getSecond()).booleanValue() ? LayerSource.getWallpaperPath(context, ((WallpaperModel) wallpaperMap.getFirst()).getType(), ((WallpaperModel) wallpaperMap.getFirst()).getId()) : ((WallpaperModel) wallpaperMap.getFirst()).getWallpaperUrl();
                // Takes the longer screen side, so the same size is used in either orientation.
                int screenHeight = Math.max(context.getResources().getDisplayMetrics().heightPixels, context.getResources().getDisplayMetrics().widthPixels);
                return Observable.fromCallable(new BitmapLoadTask(context, storagePath, screenHeight)).subscribeOn(Schedulers.io());
            }
        }
    }
}
