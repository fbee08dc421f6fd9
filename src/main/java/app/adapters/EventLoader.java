/*
 * Holds three untyped arguments and a kind, and reads them differently for each interface it
 * implements. As an ExoPlayer ListenerSet event it forwards a video input format change to an
 * AnalyticsListener. As an RxJava Function it maps a (wallpaper, downloaded) pair to an Observable
 * that loads the wallpaper's bitmap on the io scheduler. The caller must fill first, second and
 * third with the types the chosen entry point casts to, or a ClassCastException results.
 */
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

/**
 * Serves several roles. apply starts a wallpaper load.
 */
public final class EventLoader implements ListenerSet.Event, Function {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public EventLoader(Object first, Object second, Object third, int kind) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void invoke(Object listener) {
        // For invoke, first, second and third must be the event time, the format and the decoder
        // reuse evaluation.
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
        Format format = (Format) this.second;
        DecoderReuseEvaluation decoderReuseEvaluation = (DecoderReuseEvaluation) this.third;
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        analyticsListener.onVideoInputFormatChanged(eventTime, format);
        // Listeners see the format change first, then its decoder reuse evaluation.
        analyticsListener.onVideoInputFormatChanged(eventTime, format, decoderReuseEvaluation);
    }

    @Override
    public Object apply(Object t) {
        switch (this.kind) {
            default: {
                Ref.BooleanRef isWallpaperDownloaded = (Ref.BooleanRef) this.first;
                Context context = (Context) this.second;
                PreviewImage4KViewModel this$0 = (PreviewImage4KViewModel) this.third;
                Pair wallpaperAndDownloaded = (Pair) t;
                // Each check throws if its captured value is null, before any work is done.
                Intrinsics.checkNotNullParameter(isWallpaperDownloaded, "$isWallpaperDownloaded");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Writes the downloaded flag into the shared BooleanRef, so any other code holding
                // the same reference sees it.
                isWallpaperDownloaded.element = (Boolean) wallpaperAndDownloaded.getSecond();
                // A downloaded wallpaper loads from the local path built from its type and id;
                // otherwise its remote wallpaper URL is used.
                String storagePath = ((Boolean) wallpaperAndDownloaded.getSecond()).booleanValue() ? LayerSource.getWallpaperPath(context, ((WallpaperModel) wallpaperAndDownloaded.getFirst()).getType(), ((WallpaperModel) wallpaperAndDownloaded.getFirst()).getId()) : ((WallpaperModel) wallpaperAndDownloaded.getFirst()).getWallpaperUrl();
                // The size bound is the longer display side; for example, a 1080 by 2400 display
                // gives 2400 whatever the orientation.
                int longerScreenSide = Math.max(context.getResources().getDisplayMetrics().heightPixels, context.getResources().getDisplayMetrics().widthPixels);
                // The callable runs only when the returned Observable is subscribed, and then on
                // the io scheduler rather than the caller's thread.
                return Observable.fromCallable(new BitmapLoadTask(context, storagePath, longerScreenSide)).subscribeOn(Schedulers.io());
            }
        }
    }
}
