package app.support;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import app.wallpaper.WallpaperType;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.lorvevex.wallpapers.ui.screen.wallpapercategory.WallpaperCategoryViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Holds two captured values and dispatches them according to {@code kind}.
 */
public final class CallbackAdapter implements
        ListenerSet.Event,
        Consumer {

    /**
     * Only invoke reads kind. The other callbacks ignore it and use target and argument by fixed
     * types.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public CallbackAdapter(final Object target, final Object argument, final int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Null and empty lists are treated alike. The list is posted only when it has elements, but
     * the empty state is updated on every call.
     */
    @Override
    public void accept(Object it) {
        final WallpaperCategoryViewModel that = (WallpaperCategoryViewModel) target;
        WallpaperType wallpaperType = (WallpaperType) argument;
        Collection wallpapers = (List) it;
        if (wallpapers != null && !wallpapers.isEmpty()) {
            MutableLiveData liveData = that.categories;
            liveData.setValue(CollectionsKt.toList(wallpapers));
        }
        that.fetchCategories(wallpaperType, wallpapers == null || wallpapers.isEmpty());
    }

    @Override
    public void invoke(Object arg0) {
        // Kind 1 sends metadata and kind 2 sends decoder release. Every other kind, including 0,
        // takes the default branch and sends load info.
        switch (kind) {
            default:
                final AnalyticsListener.EventTime that = (AnalyticsListener.EventTime) target;
                MediaLoadData eventTime = (MediaLoadData) argument;
                ((AnalyticsListener) arg0).onDownstreamFormatChanged(that, eventTime);
                break;
            case 1:
                final AnalyticsListener.EventTime that1 = (AnalyticsListener.EventTime) target;
                MediaMetadata metadata = (MediaMetadata) argument;
                ((AnalyticsListener) arg0).onMediaMetadataChanged(that1, metadata);
                break;
            case 2:
                final AnalyticsListener.EventTime that2 = (AnalyticsListener.EventTime) target;
                String tag = (String) argument;
                ((AnalyticsListener) arg0).onVideoDecoderReleased(that2, tag);
                break;
        }
    }
}
