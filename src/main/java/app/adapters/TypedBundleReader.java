/*
 * Decodes ExoPlayer media objects from Bundles, and type chooses which one: 1 rebuilds a MediaItem
 * and every other type rebuilds a Tracks.Group. Of the shared instances, only typeOne yields media
 * items. The class also supplies an extractor list that holds only a Matroska extractor, an Action
 * whose run does nothing, and a codec score based on a name prefix.
 */
package app.adapters;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.util.Util;
import com.google.common.base.MoreObjects;

import io.reactivex.rxjava3.functions.Action;

import java.util.Map;
import java.util.Objects;

public final class TypedBundleReader implements Bundleable.Creator, ExtractorsFactory, Action {

    public final static TypedBundleReader typeZero = new TypedBundleReader(0);
    public final static TypedBundleReader typeOne = new TypedBundleReader(1);
    public final static TypedBundleReader typeTwo = new TypedBundleReader(2);
    public final static TypedBundleReader typeThree = new TypedBundleReader(3);
    public final static TypedBundleReader typeFour = new TypedBundleReader(4);
    public final static TypedBundleReader typeFive = new TypedBundleReader(5);

    public final int type;

    public TypedBundleReader(final int type) {
        this.type = type;
    }

    @Override
    public Bundleable fromBundle(final Bundle bundle) {
        switch (type) {
            case 1: {
                // A missing or null media id becomes an empty string.
                String mediaId = bundle.getString(Util.intToStringMaxRadix(0), "");
                Objects.requireNonNull(mediaId);
                Bundle liveBundle = bundle.getBundle(Util.intToStringMaxRadix(1));
                // Each optional sub-bundle (keys 1 to 4) falls back to its UNSET or EMPTY constant
                // when missing, so a Bundle that holds only the id still builds an item.
                MediaItem.LiveConfiguration liveSettings = liveBundle == null ? MediaItem.LiveConfiguration.UNSET : MediaItem.LiveConfiguration.CREATOR.fromBundle(liveBundle);
                Bundle infoBundle = bundle.getBundle(Util.intToStringMaxRadix(2));
                MediaMetadata mediaInfo =
                        infoBundle == null ? MediaMetadata.EMPTY : MediaMetadata.CREATOR.fromBundle(infoBundle);
                Bundle clipBundle = bundle.getBundle(Util.intToStringMaxRadix(3));
                MediaItem.ClippingConfiguration clipProperties =
                        clipBundle == null ? MediaItem.ClippingProperties.UNSET : MediaItem.ClippingConfiguration.CREATOR.fromBundle(clipBundle);
                Bundle requestBundle = bundle.getBundle(Util.intToStringMaxRadix(4));
                MediaItem.RequestMetadata requestInfo =
                        requestBundle == null ? MediaItem.RequestMetadata.EMPTY : MediaItem.RequestMetadata.CREATOR.fromBundle(requestBundle);
                // Only the id, clipping, live, metadata and request fields are restored. The
                // builder leaves every other field at its own default.
                return new MediaItem.Builder().setMediaId(mediaId).setClippingConfiguration(clipProperties).setLiveConfiguration(liveSettings).setMediaMetadata(mediaInfo).setRequestMetadata(requestInfo).build();
            }
            default: {
                Bundleable.Creator<TrackGroup> trackCreator = TrackGroup.CREATOR;
                Bundle trackBundle = bundle.getBundle(Util.intToStringMaxRadix(0));
                // The track group under key 0 is required and throws NullPointerException when
                // missing. The other entries are optional.
                Objects.requireNonNull(trackBundle);
                TrackGroup tracks = trackCreator.fromBundle(trackBundle);
                // Key 4 is the adaptive flag and defaults to false. Keys 1 and 3 fall back to
                // arrays sized to the group: a 3-track group with both missing gets {0,0,0} and
                // {false,false,false}.
                return new Tracks.Group(tracks, bundle.getBoolean(Util.intToStringMaxRadix(4), false), MoreObjects.firstNonNull(bundle.getIntArray(Util.intToStringMaxRadix(1)), new int[tracks.length]), MoreObjects.firstNonNull(bundle.getBooleanArray(Util.intToStringMaxRadix(3)), new boolean[tracks.length]));
            }
        }
    }

    @Override
    public Extractor[] createExtractors() {
        // Returns a new MatroskaExtractor on every call, so each source gets its own instance.
        return new Extractor[]{new MatroskaExtractor()};
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The Uri and the response headers are ignored, so the extractor list is the same for
        // every source.
        return createExtractors();
    }

    @Override
    public void run() {
    }

    // MediaCodecUtil.ScoreProvider (private in ExoPlayer)
    public int score(final Object value) {
        final var codecDetails = (MediaCodecInfo) value;
        // Scores 1 for codec names starting with "OMX.google" and 0 for all others.
        return codecDetails.name.startsWith("OMX.google") ? 1 : 0;
    }

}
