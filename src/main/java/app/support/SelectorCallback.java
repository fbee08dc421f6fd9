/*
 * Gathers ExoPlayer and database callbacks in one object. These are an RxJava consumer that prints
 * a non-null error's stack trace, a function that reports whether write-ahead logging is on, a
 * Bundle creator, a listener event that reports a release timeout as a player error, and an ID3
 * frame filter. The shared instances differ only in kind, so every one except KIND_TWO builds the
 * same VideoSize and behaves identically elsewhere.
 */
package app.support;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * One object serves several callback interfaces; kind only matters in fromBundle, where 2 builds
 * a MediaItem.LiveConfiguration and every other kind builds a VideoSize.
 */
public final class SelectorCallback implements Function, ListenerSet.Event, Bundleable.Creator, Id3Decoder.FramePredicate, Consumer {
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
        if (error != null) {
            // A null error is skipped silently rather than throwing.
            error.printStackTrace();
        }
    }

    @Override
    public Object apply(Object object) {
        // Ignores kind, so every instance gives the same answer for a given database.
        return ((SupportSQLiteDatabase) object).isWriteAheadLoggingEnabled();
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 2:
                // Keys 0 to 4 map, in order, to the target, minimum and maximum live offsets and
                // then the minimum and maximum playback speeds; absent keys fall back to the unset
                // constants.
                return new MediaItem.LiveConfiguration(bundle.getLong(Util.intToStringMaxRadix(0), C.TIME_UNSET), bundle.getLong(Util.intToStringMaxRadix(1), C.TIME_UNSET), bundle.getLong(Util.intToStringMaxRadix(2), C.TIME_UNSET), bundle.getFloat(Util.intToStringMaxRadix(3), C.RATE_UNSET), bundle.getFloat(Util.intToStringMaxRadix(4), C.RATE_UNSET));
            default:
                int width = bundle.getInt(Util.intToStringMaxRadix(0), 0);
                int height = bundle.getInt(Util.intToStringMaxRadix(1), 0);
                int rotation = bundle.getInt(Util.intToStringMaxRadix(2), 0);
                // Missing dimensions and rotation default to 0 and the pixel ratio to 1.0, so an
                // empty Bundle yields a 0x0 size with square pixels.
                float pixelRatio = bundle.getFloat(Util.intToStringMaxRadix(3), 1.0f);
                return new VideoSize(width, height, rotation, pixelRatio);
        }
    }

    @Override
    public void invoke(Object object) {
        Player.Listener listener = (Player.Listener) object;
        // Each listener gets its own new exception that wraps a release timeout and is tagged with
        // the timeout error code.
        listener.onPlayerError(ExoPlaybackException.createForUnexpected(new ExoTimeoutException(ExoTimeoutException.TIMEOUT_OPERATION_RELEASE), PlaybackException.ERROR_CODE_TIMEOUT));
    }

    /**
     * With major version 3, ids 77,76,76,84 match, while with version 2 the fourth id is not
     * checked, so 77,76,76 followed by any id3 matches.
     */
    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Frame ids COMM and MLLT; version 2 uses the three-letter ids COM and MLL.
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
    }
}
