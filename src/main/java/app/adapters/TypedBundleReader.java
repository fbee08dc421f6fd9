package app.adapters;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import codec.CodecDetails;
import codec.CodecUtil;

import com.google.common.base.MoreObjects;
import com.lorvevex.wallpapers.ui.screen.syleto.SyleToViewModel;

import containers.ContainerExtractor;

import creators.ClipCreator;
import creators.InfoCreator;
import creators.RequestCreator;
import creators.SettingsCreator;

import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import player.BundleSerializable;
import player.GroupCreator;
import player.MediaEntry;
import player.MediaInfo;
import player.TrackList;

import reactive.CompletionAction;

import source.TrackBundle;

import transport.PayloadEncoding;

import v4.StreamExtractor;
import v4.StreamExtractorFactory;

/**
 * type selects the fromBundle branch. Only 1 has its own branch; every other value decodes a track
 * group.
 */
public final class TypedBundleReader implements LogEventStore.StoreFunction, BundleSerializable.Creator, StreamExtractorFactory, CodecUtil.Scorer, CompletionAction {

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
    public Object apply(final Object value) {
        final var cursor = (Cursor) value;
        PayloadEncoding encoding = LogEventStore.DEFAULT_ENCODING;
        // True when the query returned at least one row. The cursor position is not moved.
        return cursor.getCount() > 0;
    }

    @Override
    public BundleSerializable fromBundle(final Bundle bundle) {
        switch (type) {
            case 1: {
                // An absent id becomes the empty string.
                String mediaId = bundle.getString(MediaEntry.keyForField(0), "");
                Objects.requireNonNull(mediaId);
                Bundle liveBundle = bundle.getBundle(MediaEntry.keyForField(1));
                // Each absent nested bundle below falls back to its default or empty constant
                // instead of failing.
                MediaEntry.LiveSettings liveSettings = liveBundle == null ? MediaEntry.LiveSettings.DEFAULT : (MediaEntry.LiveSettings) ((SettingsCreator) MediaEntry.LiveSettings.CREATOR).fromBundle(liveBundle);
                Bundle infoBundle = bundle.getBundle(MediaEntry.keyForField(2));
                MediaInfo mediaInfo =
                        infoBundle == null ? MediaInfo.EMPTY : (MediaInfo) ((InfoCreator) MediaInfo.CREATOR).fromBundle(infoBundle);
                Bundle clipBundle = bundle.getBundle(MediaEntry.keyForField(3));
                MediaEntry.ClipProperties clipProperties =
                        clipBundle == null ? MediaEntry.ClipProperties.DEFAULT : (MediaEntry.ClipProperties) ((ClipCreator) MediaEntry.ClipConfig.CREATOR).fromBundle(clipBundle);
                Bundle requestBundle = bundle.getBundle(MediaEntry.keyForField(4));
                MediaEntry.RequestInfo requestInfo =
                        requestBundle == null ? MediaEntry.RequestInfo.EMPTY : (MediaEntry.RequestInfo) ((RequestCreator) MediaEntry.RequestInfo.CREATOR).fromBundle(requestBundle);
                return new MediaEntry(mediaId, clipProperties, null, liveSettings, mediaInfo, requestInfo);
            }
            default: {
                BundleSerializable.Creator<TrackList.Group> groupCreator = TrackList.Group.CREATOR;
                BundleSerializable.Creator<TrackBundle> trackCreator = TrackBundle.CREATOR;
                // The track bundle is required; when it is absent, a NullPointerException is
                // thrown here.
                Bundle trackBundle = bundle.getBundle(TrackList.Group.keyForField(0));
                Objects.requireNonNull(trackBundle);
                TrackBundle tracks = (TrackBundle) ((GroupCreator) trackCreator).fromBundle(trackBundle);
                // Absent per-track int and boolean arrays default to zeros and false, sized to
                // tracks.length, so they line up with the tracks. The group flag defaults to
                // false.
                return new TrackList.Group(tracks, bundle.getBoolean(TrackList.Group.keyForField(4), false), (int[]) MoreObjects.firstNonNull(bundle.getIntArray(TrackList.Group.keyForField(1)), new int[tracks.length]), (boolean[]) MoreObjects.firstNonNull(bundle.getBooleanArray(TrackList.Group.keyForField(3)), new boolean[tracks.length]));
            }
        }
    }

    /**
     * A fresh extractor is created on every call, so callers never share extractor state.
     */
    public StreamExtractor[] createExtractors() {
        return new StreamExtractor[]{new ContainerExtractor()};
    }

    @Override
    public StreamExtractor[] extractorsFor(Uri uri, Map map) {
        // The uri and header map do not affect the result.
        return createExtractors();
    }

    @Override
    public void run() {
        int zero = SyleToViewModel.ZERO;
    }

    @Override
    public int score(final Object value) {
        final var codecDetails = (CodecDetails) value;
        Pattern pattern = CodecUtil.CODEC_PATTERN;
        // Codec names starting with "OMX.google" score 1 and all others score 0, so any ranking by
        // this score favours them.
        return codecDetails.name.startsWith("OMX.google") ? 1 : 0;
    }

}
