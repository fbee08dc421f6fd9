/*
 * Rebuilds a MediaMetadata from a Bundle whose keys are field indices encoded with
 * Util.intToStringMaxRadix, and also runs an update or delete statement when used as a function.
 * Text, URI, artwork and extras fields are copied across directly, so a key that is absent leaves
 * that field null. Ratings and the int and boolean fields are read only after containsKey
 * succeeds, because Bundle's primitive getters return 0 or false for a key that is not there. The
 * four static instances behave the same way and keep no state.
 */
package app.support;

import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.util.Util;

import io.reactivex.rxjava3.functions.Consumer;

public final class BundleParser implements
        Bundleable.Creator,
        Function,
        Consumer {

    public static final BundleParser INSTANCE_A = new BundleParser();
    public static final BundleParser INSTANCE_B = new BundleParser();
    public static final BundleParser INSTANCE_C = new BundleParser();
    public static final BundleParser INSTANCE_D = new BundleParser();

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        MediaMetadata.Builder builder = new MediaMetadata.Builder();
        // getCharSequence returns null for a key that is not present, so each text field that the
        // Bundle lacks stays unset on the builder.
        builder.setTitle(bundle.getCharSequence(Util.intToStringMaxRadix(0)));
        builder.setArtist(bundle.getCharSequence(Util.intToStringMaxRadix(1)));
        builder.setAlbumTitle(bundle.getCharSequence(Util.intToStringMaxRadix(2)));
        builder.setAlbumArtist(bundle.getCharSequence(Util.intToStringMaxRadix(3)));
        builder.setDisplayTitle(bundle.getCharSequence(Util.intToStringMaxRadix(4)));
        builder.setSubtitle(bundle.getCharSequence(Util.intToStringMaxRadix(5)));
        builder.setDescription(bundle.getCharSequence(Util.intToStringMaxRadix(6)));
        // The artwork bytes sit under index 10, and the artwork type sits apart from them under
        // index 29.
        byte[] byteArray = bundle.getByteArray(Util.intToStringMaxRadix(10));
        // The type is boxed so that a missing key 29 becomes null rather than 0, which keeps "no
        // type given" distinct from a real type value of 0.
        Integer artworkType = bundle.containsKey(Util.intToStringMaxRadix(29)) ? bundle.getInt(Util.intToStringMaxRadix(29)) : null;
        // Cloning gives the built metadata its own copy of the array, so later changes to the
        // Bundle's array do not reach it; a null array stays null.
        builder.setArtworkData(byteArray != null ? byteArray.clone() : null, artworkType);
        builder.setArtworkUri((Uri) bundle.getParcelable(Util.intToStringMaxRadix(11)));
        builder.setWriter(bundle.getCharSequence(Util.intToStringMaxRadix(22)));
        builder.setComposer(bundle.getCharSequence(Util.intToStringMaxRadix(23)));
        builder.setConductor(bundle.getCharSequence(Util.intToStringMaxRadix(24)));
        builder.setGenre(bundle.getCharSequence(Util.intToStringMaxRadix(27)));
        builder.setCompilation(bundle.getCharSequence(Util.intToStringMaxRadix(28)));
        builder.setStation(bundle.getCharSequence(Util.intToStringMaxRadix(30)));
        // Extras are read from index 1000, far above the numbered fields.
        builder.setExtras(bundle.getBundle(Util.intToStringMaxRadix(1000)));
        // A rating is rebuilt only when the key exists and maps to a non-null nested Bundle, which
        // is then decoded by Rating.CREATOR.
        if (bundle.containsKey(Util.intToStringMaxRadix(8))) {
            Bundle userRatingBundle = bundle.getBundle(Util.intToStringMaxRadix(8));
            if (userRatingBundle != null) {
                builder.setUserRating(Rating.CREATOR.fromBundle(userRatingBundle));
            }
        }
        if (bundle.containsKey(Util.intToStringMaxRadix(9))) {
            Bundle overallRatingBundle = bundle.getBundle(Util.intToStringMaxRadix(9));
            if (overallRatingBundle != null) {
                builder.setOverallRating(Rating.CREATOR.fromBundle(overallRatingBundle));
            }
        }
        // This guard and each one after it stop getInt or getBoolean from inventing a value. For
        // example, a Bundle without key 12 leaves the track number null instead of setting it to
        // track 0.
        if (bundle.containsKey(Util.intToStringMaxRadix(12))) {
            builder.setTrackNumber(bundle.getInt(Util.intToStringMaxRadix(12)));
        }
        if (bundle.containsKey(Util.intToStringMaxRadix(13))) {
            builder.setTotalTrackCount(bundle.getInt(Util.intToStringMaxRadix(13)));
        }
        if (bundle.containsKey(Util.intToStringMaxRadix(14))) {
            builder.setFolderType(bundle.getInt(Util.intToStringMaxRadix(14)));
        }
        if (bundle.containsKey(Util.intToStringMaxRadix(15))) {
            builder.setIsPlayable(bundle.getBoolean(Util.intToStringMaxRadix(15)));
        }
        if (bundle.containsKey(Util.intToStringMaxRadix(16))) {
            builder.setRecordingYear(bundle.getInt(Util.intToStringMaxRadix(16)));
        }
        if (bundle.containsKey(Util.intToStringMaxRadix(17))) {
            builder.setRecordingMonth(bundle.getInt(Util.intToStringMaxRadix(17)));
        }
        if (bundle.containsKey(Util.intToStringMaxRadix(18))) {
            builder.setRecordingDay(bundle.getInt(Util.intToStringMaxRadix(18)));
        }
        if (bundle.containsKey(Util.intToStringMaxRadix(19))) {
            builder.setReleaseYear(bundle.getInt(Util.intToStringMaxRadix(19)));
        }
        if (bundle.containsKey(Util.intToStringMaxRadix(20))) {
            builder.setReleaseMonth(bundle.getInt(Util.intToStringMaxRadix(20)));
        }
        if (bundle.containsKey(Util.intToStringMaxRadix(21))) {
            builder.setReleaseDay(bundle.getInt(Util.intToStringMaxRadix(21)));
        }
        if (bundle.containsKey(Util.intToStringMaxRadix(25))) {
            builder.setDiscNumber(bundle.getInt(Util.intToStringMaxRadix(25)));
        }
        if (bundle.containsKey(Util.intToStringMaxRadix(26))) {
            builder.setTotalDiscCount(bundle.getInt(Util.intToStringMaxRadix(26)));
        }
        return builder.build();
    }

    @Override
    public void accept(Object event) {

    }

    @Override
    public Object apply(Object request) {
        // Returns, boxed, the number of rows that executeUpdateDelete reports as affected; a
        // non-statement argument throws ClassCastException.
        return ((SupportSQLiteStatement) request).executeUpdateDelete();
    }
}
