package app.support;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.arch.core.util.Function;

import functions.ValueConsumer;

import java.io.IOException;

import json.ReportJsonParser;
import media.BundleConvertible;
import media.MediaInfo;
import media.MediaRating;
import sqlite.Statement;

/**
 * Each INSTANCE field is a stateless instance. What it does depends on which interface method the
 * caller uses.
 */
public final class BundleParser implements
        BundleConvertible.Creator,
        Function,
        ReportJsonParser.ElementParser,
        ValueConsumer {

    public static final BundleParser INSTANCE_A = new BundleParser();
    public static final BundleParser INSTANCE_B = new BundleParser();
    public static final BundleParser INSTANCE_C = new BundleParser();
    public static final BundleParser INSTANCE_D = new BundleParser();

    @Override
    public BundleConvertible fromBundle(Bundle bundle) {
        MediaInfo empty = MediaInfo.EMPTY;
        MediaInfo.Builder builder = new MediaInfo.Builder();
        builder.title = bundle.getCharSequence(MediaInfo.keyFor(0));
        builder.artist = bundle.getCharSequence(MediaInfo.keyFor(1));
        builder.albumTitle = bundle.getCharSequence(MediaInfo.keyFor(2));
        builder.albumArtist = bundle.getCharSequence(MediaInfo.keyFor(3));
        builder.displayTitle = bundle.getCharSequence(MediaInfo.keyFor(4));
        builder.subtitle = bundle.getCharSequence(MediaInfo.keyFor(5));
        builder.description = bundle.getCharSequence(MediaInfo.keyFor(6));
        byte[] byteArray = bundle.getByteArray(MediaInfo.keyFor(10));
        // The artwork type is read only when key 29 is present, so a missing key gives null
        // instead of 0.
        Integer num = bundle.containsKey(MediaInfo.keyFor(29)) ? ConstantUtils.readInteger(29, bundle) : null;
        // The artwork bytes are cloned, so the built info never shares the array held by the
        // bundle.
        builder.artworkData = byteArray != null ? (byte[]) byteArray.clone() : null;
        builder.artworkDataType = num;
        builder.artworkUri = (Uri) bundle.getParcelable(MediaInfo.keyFor(11));
        builder.writer = bundle.getCharSequence(MediaInfo.keyFor(22));
        builder.composer = bundle.getCharSequence(MediaInfo.keyFor(23));
        builder.conductor = bundle.getCharSequence(MediaInfo.keyFor(24));
        builder.genre = bundle.getCharSequence(MediaInfo.keyFor(27));
        builder.compilation = bundle.getCharSequence(MediaInfo.keyFor(28));
        builder.station = bundle.getCharSequence(MediaInfo.keyFor(30));
        builder.extras = bundle.getBundle(MediaInfo.keyFor(1000));
        // A rating is parsed only when the key is present and holds a non-null bundle. Otherwise
        // userRating stays unset, and the same holds for overallRating below.
        if (bundle.containsKey(MediaInfo.keyFor(8))) {
            Bundle bundle2 = bundle.getBundle(MediaInfo.keyFor(8));
            if (bundle2 != null) {
                builder.userRating = (MediaRating) MediaRating.CREATOR.fromBundle(bundle2);
            }
        }
        if (bundle.containsKey(MediaInfo.keyFor(9))) {
            Bundle bundle3 = bundle.getBundle(MediaInfo.keyFor(9));
            if (bundle3 != null) {
                builder.overallRating = (MediaRating) MediaRating.CREATOR.fromBundle(bundle3);
            }
        }
        // Bundle.getInt returns 0 for a missing key. The containsKey checks keep absent numbers
        // unset rather than 0.
        if (bundle.containsKey(MediaInfo.keyFor(12))) {
            builder.trackNumber = ConstantUtils.readInteger(12, bundle);
        }
        if (bundle.containsKey(MediaInfo.keyFor(13))) {
            builder.totalTrackCount = ConstantUtils.readInteger(13, bundle);
        }
        if (bundle.containsKey(MediaInfo.keyFor(14))) {
            builder.folderType = ConstantUtils.readInteger(14, bundle);
        }
        // Checked for the same reason: getBoolean would give false for a missing key.
        if (bundle.containsKey(MediaInfo.keyFor(15))) {
            builder.isPlayable = bundle.getBoolean(MediaInfo.keyFor(15));
        }
        if (bundle.containsKey(MediaInfo.keyFor(16))) {
            builder.recordingYear = ConstantUtils.readInteger(16, bundle);
        }
        if (bundle.containsKey(MediaInfo.keyFor(17))) {
            builder.recordingMonth = ConstantUtils.readInteger(17, bundle);
        }
        if (bundle.containsKey(MediaInfo.keyFor(18))) {
            builder.recordingDay = ConstantUtils.readInteger(18, bundle);
        }
        if (bundle.containsKey(MediaInfo.keyFor(19))) {
            builder.releaseYear = ConstantUtils.readInteger(19, bundle);
        }
        if (bundle.containsKey(MediaInfo.keyFor(20))) {
            builder.releaseMonth = ConstantUtils.readInteger(20, bundle);
        }
        if (bundle.containsKey(MediaInfo.keyFor(21))) {
            builder.releaseDay = ConstantUtils.readInteger(21, bundle);
        }
        if (bundle.containsKey(MediaInfo.keyFor(25))) {
            builder.discNumber = ConstantUtils.readInteger(25, bundle);
        }
        if (bundle.containsKey(MediaInfo.keyFor(26))) {
            builder.totalDiscCount = ConstantUtils.readInteger(26, bundle);
        }
        return builder.build();
    }

    @Override
    public void accept(Object event) {

    }

    /**
     * Runs the statement as an update or delete and returns the result boxed.
     */
    @Override
    public Object apply(Object request) {
        return ((Statement) request).executeUpdateDelete();
    }

    /**
     * Reads through readObject, whereas BundleLoader.parse uses readElement.
     */
    @Override
    public Object parse(JsonReader reader) throws IOException {
        return ReportJsonParser.readObject(reader);
    }
}
