package app.adapters;

import android.os.Bundle;

import java.lang.reflect.Constructor;

import extractors.ExtractorRegistry;
import extractors.MidiExtractor;
import launch.LaunchScreen;
import listeners.ListenerSet;
import locking.TimeoutException;
import presenter.PercentBridge;
import presenter.PresenterView;
import presenter.RatingBridge;
import presenter.Restorable;
import presenter.Route;
import presenter.StarBridge;
import presenter.ThumbBridge;

/**
 * Has no state, so the four instances behave identically; each one serves several interfaces.
 */
public final class MidiExtractorFactory implements SQLiteEventStore.Function, ListenerSet.Action, Restorable.Factory, ExtractorRegistry.ExtensionLoader.Callable, LaunchScreen.Provider {
    public static final MidiExtractorFactory INSTANCE_1 = new MidiExtractorFactory();
    public static final MidiExtractorFactory INSTANCE_2 = new MidiExtractorFactory();
    public static final MidiExtractorFactory INSTANCE_3 = new MidiExtractorFactory();
    public static final MidiExtractorFactory INSTANCE_4 = new MidiExtractorFactory();

    @Override
    public void invoke(Object it) {
        ((PresenterView.Listener) it).onReset();
    }

    @Override
    public boolean shouldKeepOnScreen() {
        return true;
    }

    @Override
    public Restorable fromBundle(Bundle bundle) {
        Restorable fromBundle;
        // The rating type is stored under key "0" (radix 36)
        int i = bundle.getInt(Integer.toString(0, 36), -1);
        // 0 maps to thumb, 1 to star, 2 to percent and 3 to rating; any other value throws
        // IllegalArgumentException.
        if (i == 0) {
            fromBundle = ThumbBridge.FACTORY.fromBundle(bundle);
        } else if (i == 1) {
            fromBundle = StarBridge.FACTORY.fromBundle(bundle);
        } else if (i == 2) {
            fromBundle = PercentBridge.FACTORY.fromBundle(bundle);
        } else if (i == 3) {
            fromBundle = RatingBridge.FACTORY.fromBundle(bundle);
        } else {
            throw new IllegalArgumentException(androidx.appcompat.widget.c0_2.b("Unknown RatingType: ", i));
        }
        // Each factory's result must be a Route, or this cast throws.
        return (Route) fromBundle;
    }

    @Override
    public Object apply(Object t) {
        Throwable cause = (Throwable) t;
        // Always throws, keeping the given throwable as the cause; it never returns normally.
        throw new TimeoutException("Timed out while trying to acquire the lock.", cause);
    }

    @Override
    public Constructor createMidiExtractorConstructor() throws ClassNotFoundException, NoSuchMethodException {
        // The class is loaded by name, so its absence surfaces as ClassNotFoundException. It must
        // extend MidiExtractor and have a public no-argument constructor, or asSubclass or
        // getConstructor throws.
        Class<?> cls = Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor");
        return cls.asSubclass(MidiExtractor.class).getConstructor(new Class[0]);
    }
}
