package app.support;

import android.os.Bundle;
import android.util.JsonReader;

import androidx.arch.core.util.Function;

import com.lorvevex.wallpapers.App;

import app.audio.TaggedAudioExtractor;
import app.metadata.TagDecoder;
import app.player.BundleState;
import app.player.MediaEntry;
import app.player.Playback;
import app.player.PlaybackFailure;
import app.player.PlaybackTimeoutException;
import app.reports.ReportJson;
import app.sql.SqlDatabase;
import app.video.VideoDimensions;

/**
 * One object serves several callback interfaces; kind only matters in fromBundle, where 2 builds
 * LiveSettings and every other kind builds VideoDimensions.
 */
public final class SelectorCallback implements Function, app.util.ListenerList.Event, BundleState.Factory, TagDecoder.FrameFilter, ReportJson.ObjectParser, app.rx.ValueConsumer {
    public static final SelectorCallback KIND_ZERO = new SelectorCallback(0);
    public static final SelectorCallback KIND_ONE = new SelectorCallback(1);
    public static final SelectorCallback KIND_TWO = new SelectorCallback(2);
    public static final SelectorCallback KIND_THREE = new SelectorCallback(3);
    public static final SelectorCallback KIND_SIX = new SelectorCallback(6);
    public final int kind;

    public SelectorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object object) {
        Throwable error = (Throwable) object;
        int defaultValue = App.DEFAULT_VALUE;
        // A null error is ignored; anything else is printed and never rethrown.
        if (error != null) {
            error.printStackTrace();
        }
    }

    @Override
    public Object apply(Object object) {
        return ((SqlDatabase) object).getState();
    }

    @Override
    public BundleState fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 2:
                // An absent key falls back to Long.MIN_VALUE + 1 for the three longs and to
                // -Float.MAX_VALUE for the two floats.
                return new MediaEntry.LiveSettings(bundle.getLong(MediaEntry.LiveSettings.keyForField(0), -9223372036854775807L), bundle.getLong(MediaEntry.LiveSettings.keyForField(1), -9223372036854775807L), bundle.getLong(MediaEntry.LiveSettings.keyForField(2), -9223372036854775807L), bundle.getFloat(MediaEntry.LiveSettings.keyForField(3), -3.4028235E38f), bundle.getFloat(MediaEntry.LiveSettings.keyForField(4), -3.4028235E38f));
            default:
                // A missing width, height or rotation reads as 0, and a missing pixel ratio reads
                // as 1.0.
                int width = bundle.getInt(VideoDimensions.keyForField(0), 0);
                int height = bundle.getInt(VideoDimensions.keyForField(1), 0);
                int rotation = bundle.getInt(VideoDimensions.keyForField(2), 0);
                float pixelRatio = bundle.getFloat(VideoDimensions.keyForField(3), 1.0f);
                return new VideoDimensions(width, height, rotation, pixelRatio);
        }
    }

    @Override
    public void invoke(Object object) {
        Playback.Listener listener = (Playback.Listener) object;
        // Each listener gets its own new failure wrapping a timeout exception.
        listener.onPlayerError(PlaybackFailure.createUnexpected(new PlaybackTimeoutException(1), 1003));
    }

    @Override
    public boolean matches(int majorVersion, int id0, int id1, int id2, int id3) {
        TagDecoder.FrameFilter filter = TaggedAudioExtractor.FRAME_FILTER;
        // Frame ids COMM and MLLT; version 2 uses the three-letter ids COM and MLL.
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
    }

    @Override
    public Object parse(JsonReader jsonReader) {
        return ReportJson.parseEntry(jsonReader);
    }
}
