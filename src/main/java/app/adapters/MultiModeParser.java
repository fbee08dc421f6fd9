/*
 * Decodes a track selection override from a Bundle and also acts as an RxJava consumer. The type
 * field affects only accept, so fromBundle works the same for every shared instance.
 */
package app.adapters;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.util.Util;
import com.google.common.primitives.Ints;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Collections;
import java.util.Objects;

public final class MultiModeParser implements Bundleable.Creator, Consumer {

    public final static MultiModeParser typeZero = new MultiModeParser(0);
    public final static MultiModeParser typeOne = new MultiModeParser(1);
    public final static MultiModeParser typeTwo = new MultiModeParser(2);
    public final static MultiModeParser typeThree = new MultiModeParser(3);
    public final static MultiModeParser typeFour = new MultiModeParser(4);

    public final int type;

    public MultiModeParser(final int type) {
        this.type = type;
    }

    @Override
    public TrackSelectionOverride fromBundle(final Bundle bundle) {
        // The keys are the radix-36 strings for 0 and 1. Both entries are required, and a missing
        // one throws NullPointerException from requireNonNull.
        final var trackBundle = bundle.getBundle(Util.intToStringMaxRadix(0));
        Objects.requireNonNull(trackBundle);
        TrackGroup tracks =
                TrackGroup.CREATOR.fromBundle(trackBundle);
        final var trackIndices = bundle.getIntArray(Util.intToStringMaxRadix(1));
        Objects.requireNonNull(trackIndices);

        return new TrackSelectionOverride(tracks,
                trackIndices.length == 0 ? Collections.emptyList() : Ints.asList(trackIndices));
    }

    @Override
    public void accept(final Object value) {
        // Type 1 returns at once. Any other type casts the value to Throwable and does nothing
        // more, so a value that is not a Throwable throws ClassCastException there.
        switch (type) {
            case 1: {
                return;
            }
            default: {
                final var error = (Throwable) value;
            }
        }
    }

}
