package app.support;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;

import com.lorvevex.wallpapers.ui.screen.syleto.SyleToViewModel;

import java.util.Map;

import app.audio.TaggedAudioExtractor;
import app.checks.NullChecks;
import app.extractor.StreamExtractor;
import app.player.BundleState;
import app.player.MediaEntry;
import app.sql.SqlDatabase;
import app.util.Preconditions;

/**
 * kind only matters in apply: 0 returns the database info, and any other kind moves the cursor and
 * returns whether another row was there.
 */
public final class CursorCallback implements Function, app.adapters.Adapter.Provider, BundleState.Factory, app.extractor.ExtractorFactory, app.rx.ValueConsumer {
    public static final CursorCallback KIND_ZERO = new CursorCallback(0);
    public static final CursorCallback KIND_ONE = new CursorCallback(1);
    public static final CursorCallback KIND_TWO = new CursorCallback(2);
    public static final CursorCallback KIND_THREE = new CursorCallback(3);
    public static final CursorCallback KIND_FOUR = new CursorCallback(4);
    public final int kind;

    public CursorCallback(int kind) {
        this.kind = kind;
    }

    public StreamExtractor[] createExtractors() {
        return new StreamExtractor[]{new TaggedAudioExtractor()};
    }

    @Override
    public void accept(Object object) {
        Throwable error = (Throwable) object;
        int zero = SyleToViewModel.ZERO;
        // The error is only null-checked; nothing else is done with it.
        NullChecks.checkValue(error, "it");
    }

    @Override
    public BundleState fromBundle(Bundle bundle) {
        MediaEntry.ClipSettings.Builder builder = new MediaEntry.ClipSettings.Builder();
        long start = bundle.getLong(MediaEntry.ClipSettings.keyForField(0), 0);
        boolean valid = true;
        // The start must not be negative; the default of 0 passes.
        Preconditions.checkArgument(start >= 0);
        builder.startMs = start;
        // Long.MIN_VALUE, the default for an absent key, is the only negative end allowed.
        long end = bundle.getLong(MediaEntry.ClipSettings.keyForField(1), Long.MIN_VALUE);
        if (!(end == Long.MIN_VALUE || end >= 0)) {
            valid = false;
        }
        Preconditions.checkArgument(valid);
        builder.endMs = end;
        // Each of the three flags reads as false when its key is absent.
        builder.relativeToLiveWindow = bundle.getBoolean(MediaEntry.ClipSettings.keyForField(2), false);
        builder.relativeToDefaultPosition = bundle.getBoolean(MediaEntry.ClipSettings.keyForField(3), false);
        builder.startsAtKeyFrame = bundle.getBoolean(MediaEntry.ClipSettings.keyForField(4), false);
        return builder.build();
    }

    @Override
    public StreamExtractor[] createExtractorsFor(Uri uri, Map map) {
        // The uri and map are ignored; every call builds a new single-extractor array.
        return createExtractors();
    }

    @Override
    public Object apply(Object object) {
        switch (this.kind) {
            case 0:
                return ((SqlDatabase) object).getInfo();
            default:
                return Boolean.valueOf(((Cursor) object).moveToNext());
        }
    }
}
