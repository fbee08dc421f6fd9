/*
 * Rebuilds a MediaItem.RequestMetadata from a Bundle, hands out a single TsExtractor as an
 * extractor factory, runs an insert on a SupportSQLiteStatement passed in as a function argument,
 * and takes no action on values given to accept. The four static instances are separate objects
 * with the same behavior, and the class keeps no fields of its own.
 */
package app.support;

import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.util.Util;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Map;

public final class BundleLoader implements
        Bundleable.Creator,
        ExtractorsFactory,
        Function,
        Consumer {

    public static final BundleLoader INSTANCE_A = new BundleLoader();
    public static final BundleLoader INSTANCE_B = new BundleLoader();
    public static final BundleLoader INSTANCE_C = new BundleLoader();
    public static final BundleLoader INSTANCE_D = new BundleLoader();

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        MediaItem.RequestMetadata.Builder builder = new MediaItem.RequestMetadata.Builder();
        // Keys are the field indices 0, 1 and 2 encoded by Util.intToStringMaxRadix; a key that is
        // absent makes the Bundle getter return null, which leaves that builder field unset.
        builder.setMediaUri((Uri) bundle.getParcelable(Util.intToStringMaxRadix(0)));
        builder.setSearchQuery(bundle.getString(Util.intToStringMaxRadix(1)));
        builder.setExtras(bundle.getBundle(Util.intToStringMaxRadix(2)));
        return builder.build();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The URI and the header map are ignored, so this overload returns the same kind of
        // one-element array as the no-argument version.
        return this.createExtractors();
    }

    @Override
    public Extractor[] createExtractors() {
        // Each call builds a new array and a new extractor, so separate callers never share
        // extractor state.
        return new Extractor[] {
                new TsExtractor()
        };
    }

    @Override
    public Object apply(Object request) {
        // The argument is cast to a statement, and the row ID from executeInsert comes back boxed
        // as a Long; an argument of any other type throws ClassCastException.
        return ((SupportSQLiteStatement) request).executeInsert();
    }

    @Override
    public void accept(Object throwable) {
    }
}
