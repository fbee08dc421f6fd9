/*
 * Bundles several unrelated callbacks behind one object: an extractor factory that yields only an
 * MP3 extractor, an RxJava error consumer, a creator that rebuilds clipping properties from a
 * Bundle, and a function whose behaviour depends on kind. Only apply reads kind. With 0 it returns
 * a SupportSQLiteDatabase's attached databases, and with any other value it advances a Cursor. The
 * shared instances below differ only in kind, so KIND_ONE through KIND_FOUR all behave the same in
 * apply.
 */
package app.support;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.util.Util;
import com.google.common.base.Preconditions;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CursorCallback implements Function, Bundleable.Creator, ExtractorsFactory, Consumer {
    public static final CursorCallback KIND_ZERO = new CursorCallback(0);
    public static final CursorCallback KIND_ONE = new CursorCallback(1);
    public static final CursorCallback KIND_TWO = new CursorCallback(2);
    public static final CursorCallback KIND_THREE = new CursorCallback(3);
    public static final CursorCallback KIND_FOUR = new CursorCallback(4);
    /**
     * Picks the branch in apply; no other method reads it.
     */
    public final int kind;

    public CursorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Extractor[] createExtractors() {
        // Each call builds a new extractor, so separate callers never share one Mp3Extractor
        // instance.
        return new Extractor[]{new Mp3Extractor()};
    }

    @Override
    public void accept(Object object) {
        Throwable error = (Throwable) object;
        // A null error throws a NullPointerException here; a non-null error is otherwise ignored.
        Intrinsics.checkNotNullExpressionValue(error, "it");
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        MediaItem.ClippingConfiguration.Builder builder = new MediaItem.ClippingConfiguration.Builder();
        // Key 0 holds the start in milliseconds and defaults to 0 when absent; a negative start
        // fails the check below with IllegalArgumentException.
        long start = bundle.getLong(Util.intToStringMaxRadix(0), 0);
        boolean valid = true;
        Preconditions.checkArgument(start >= 0);
        builder.setStartPositionMs(start);
        // An absent end reads as Long.MIN_VALUE and passes the check; any other value must be
        // non-negative, so an end of -5 clears valid and the check throws.
        long end = bundle.getLong(Util.intToStringMaxRadix(1), Long.MIN_VALUE);
        if (!(end == Long.MIN_VALUE || end >= 0)) {
            valid = false;
        }
        Preconditions.checkArgument(valid);
        builder.setEndPositionMs(end);
        // Keys 2 to 4 are flags that default to false when the Bundle lacks them.
        builder.setRelativeToLiveWindow(bundle.getBoolean(Util.intToStringMaxRadix(2), false));
        builder.setRelativeToDefaultPosition(bundle.getBoolean(Util.intToStringMaxRadix(3), false));
        builder.setStartsAtKeyFrame(bundle.getBoolean(Util.intToStringMaxRadix(4), false));
        return builder.buildClippingProperties();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The URI and response headers are ignored, so every source gets the same single MP3
        // extractor.
        return createExtractors();
    }

    @Override
    public Object apply(Object object) {
        switch (this.kind) {
            case 0:
                return ((SupportSQLiteDatabase) object).getAttachedDbs();
            default:
                // Returns whether the cursor moved to another row, so a caller can keep applying
                // it until the result is false.
                return Boolean.valueOf(((Cursor) object).moveToNext());
        }
    }
}
