/*
 * Packs two values and a selector so that one object can act either as an RxJava consumer for a
 * wallpaper category result or as a ListenerSet event for analytics listeners. accept always reads
 * the pair as a view model and a wallpaper type, whatever kind holds. invoke uses kind to pick
 * which AnalyticsListener callback gets the pair, and it casts target to the event time in each
 * case.
 */
package app.support;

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
     * Read only by invoke: 1 selects media metadata, 2 selects video decoder release, and any
     * other value selects downstream format change.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public CallbackAdapter(final Object target, final Object argument, final int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void accept(Object it) {
        final WallpaperCategoryViewModel viewModel = (WallpaperCategoryViewModel) target;
        WallpaperType wallpaperType = (WallpaperType) argument;
        Collection wallpapers = (List) it;
        // A non-empty result is published as a copied list, while a null or empty result leaves
        // the current categories as they are.
        if (wallpapers != null && !wallpapers.isEmpty()) {
            viewModel.categories.setValue(CollectionsKt.toList(wallpapers));
        }
        // The flag is true when nothing arrived. For example, an empty list leads to
        // fetchCategories(type, true), while three items are published first and then lead to
        // false.
        viewModel.fetchCategories(wallpaperType, wallpapers == null || wallpapers.isEmpty());
    }

    @Override
    public void invoke(Object listener) {
        // Although default is written first, it only matches values other than 1 and 2, which
        // includes 0.
        switch (kind) {
            default:
                ((AnalyticsListener) listener).onDownstreamFormatChanged((AnalyticsListener.EventTime) target, (MediaLoadData) argument);
                break;
            case 1:
                ((AnalyticsListener) listener).onMediaMetadataChanged((AnalyticsListener.EventTime) target, (MediaMetadata) argument);
                break;
            case 2:
                ((AnalyticsListener) listener).onVideoDecoderReleased((AnalyticsListener.EventTime) target, (String) argument);
                break;
        }
    }
}
