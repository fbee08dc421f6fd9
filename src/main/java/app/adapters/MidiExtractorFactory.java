/*
 * Stateless callback with several roles. As a ListenerSet event it tells a player listener that
 * the first frame was rendered. As a splash-screen condition it keeps the splash screen visible.
 * As a Bundleable creator it rebuilds a Rating from a Bundle according to the stored rating type.
 * It also looks up a MIDI extractor class by reflection and returns its no-argument constructor.
 * The class has no fields, so the five static instances behave identically.
 */
package app.adapters;

import android.os.Bundle;

import androidx.core.splashscreen.SplashScreen;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.util.ListenerSet;

import java.lang.reflect.Constructor;

public final class MidiExtractorFactory implements ListenerSet.Event, Bundleable.Creator, SplashScreen.KeepOnScreenCondition {
    public static final MidiExtractorFactory INSTANCE = new MidiExtractorFactory();
    public static final MidiExtractorFactory INSTANCE_1 = new MidiExtractorFactory();
    public static final MidiExtractorFactory INSTANCE_2 = new MidiExtractorFactory();
    public static final MidiExtractorFactory INSTANCE_3 = new MidiExtractorFactory();
    public static final MidiExtractorFactory INSTANCE_4 = new MidiExtractorFactory();

    @Override
    public void invoke(Object it) {
        ((Player.Listener) it).onRenderedFirstFrame();
    }

    @Override
    public boolean shouldKeepOnScreen() {
        // Returning true on every poll means this condition alone never lets the splash screen go
        // away.
        return true;
    }

    @Override
    public Rating fromBundle(Bundle bundle) {
        Rating rating;
        // The rating type is stored under key "0" (radix 36)
        int ratingType = bundle.getInt(Integer.toString(0, 36), -1);
        // 0 maps to heart, 1 to percentage, 2 to star and 3 to thumb; any other value throws
        // IllegalArgumentException.
        if (ratingType == 0) {
            rating = HeartRating.CREATOR.fromBundle(bundle);
        } else if (ratingType == 1) {
            rating = PercentageRating.CREATOR.fromBundle(bundle);
        } else if (ratingType == 2) {
            rating = StarRating.CREATOR.fromBundle(bundle);
        } else if (ratingType == 3) {
            rating = ThumbRating.CREATOR.fromBundle(bundle);
        } else {
            throw new IllegalArgumentException("Unknown RatingType: " + ratingType);
        }
        return rating;
    }

    // DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier (package-private in ExoPlayer)
    public Constructor createMidiExtractorConstructor() throws ClassNotFoundException, NoSuchMethodException {
        // Class.forName throws ClassNotFoundException when the MIDI extractor class is not on the
        // classpath, and callers must handle it.
        Class<?> cls = Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor");
        // asSubclass throws ClassCastException if the class is not an Extractor; the empty
        // parameter array selects the public no-argument constructor.
        return cls.asSubclass(Extractor.class).getConstructor(new Class[0]);
    }
}
