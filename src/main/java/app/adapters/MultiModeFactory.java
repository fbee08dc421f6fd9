/*
 * Gathers several callbacks in one class, and the type field picks the Bundle decoder: 1 gives a
 * player command set, 3 an ad schedule, and any other value a color spec. Of the shared instances,
 * typeThree decodes ad schedules, while typeTwo, typeFour and typeFive all decode color specs. The
 * other methods ignore type: they create extractors, handle a store timeout by always throwing,
 * and look up the minimum SDK.
 */
package app.adapters;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import ads.AdSchedule;

import components.VersionComponent;

import java.util.ArrayList;
import java.util.Map;

import player.BundleSerializable;
import player.PlayerApi;

import storage.StorageException;

import streams.PacketExtractor;

import transport.PayloadEncoding;

import v4.StreamExtractor;
import v4.StreamExtractorFactory;

import video.ColorSpec;

public final class MultiModeFactory implements LogEventStore.StoreFunction, VersionComponent.ValueExtractor, BundleSerializable.Creator, StreamExtractorFactory {

    public final static MultiModeFactory typeTwo = new MultiModeFactory(2);
    public final static MultiModeFactory typeThree = new MultiModeFactory(3);
    public final static MultiModeFactory typeFour = new MultiModeFactory(4);
    public final static MultiModeFactory typeFive = new MultiModeFactory(5);

    public final int type;

    public MultiModeFactory(final int type) {
        this.type = type;
    }

    @Override
    public BundleSerializable fromBundle(Bundle bundle) {
        switch (type) {
            case 1: {
                PlayerApi.CommandSet empty = PlayerApi.CommandSet.EMPTY;
                // Integer.toString(0, 36) is "0". A missing list returns the shared EMPTY set.
                ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(Integer.toString(0, 36));
                if (integerArrayList == null) {
                    return PlayerApi.CommandSet.EMPTY;
                }
                PlayerApi.CommandSet.Builder builder = new PlayerApi.CommandSet.Builder();
                for (int i = 0; i < integerArrayList.size(); i++) {
                    builder.add(integerArrayList.get(i).intValue());
                }
                return builder.build();
            }
            case 3: {
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdSchedule.keyForField(1));
                AdSchedule.AdSlot[] slots = parcelableArrayList == null ? new AdSchedule.AdSlot[0] : new AdSchedule.AdSlot[parcelableArrayList.size()];
                if (parcelableArrayList != null) {
                    for (int index = 0; index < parcelableArrayList.size(); index++) {
                        // Each nested Bundle is decoded by AdSlot.CREATOR cast to
                        // DeviceTypeProvider, so that creator must be a DeviceTypeProvider or the
                        // cast throws.
                        slots[index] = (AdSchedule.AdSlot) ((DeviceTypeProvider) AdSchedule.AdSlot.CREATOR).fromBundle((Bundle) parcelableArrayList.get(index));
                    }
                }
                return new AdSchedule(null, slots, bundle.getLong(AdSchedule.keyForField(2), 0L), bundle.getLong(AdSchedule.keyForField(3), -9223372036854775807L), bundle.getInt(AdSchedule.keyForField(4)));
            }
            default: {
                // Each of the three ints defaults to -1 when missing. The byte array is passed on
                // as found and may be null.
                return new ColorSpec(bundle.getInt(ColorSpec.keyForField(0), -1), bundle.getInt(ColorSpec.keyForField(1), -1), bundle.getInt(ColorSpec.keyForField(2), -1), bundle.getByteArray(ColorSpec.keyForField(3)));
            }
        }
    }

    public StreamExtractor[] createExtractors() {
        // Returns a new array holding a new PacketExtractor on every call, so callers never share
        // extractor instances.
        return new StreamExtractor[]{new PacketExtractor()};
    }

    @Override
    public StreamExtractor[] extractorsFor(Uri uri, Map map) {
        // The Uri and the map are ignored, so every source gets the same extractor list.
        return createExtractors();
    }

    @Override
    public Object apply(final Object value) {
        final var throwable = (Throwable) value;
        PayloadEncoding encoding = LogEventStore.DEFAULT_ENCODING;
        // Wraps the failure to open the database in a StorageException and keeps the original
        // throwable as its cause. This method never returns normally.
        throw new StorageException("Timed out while trying to open db.", throwable);
    }

    @Override
    public String extract(final Object value) {
        final var context = (Context) value;
        final ApplicationInfo applicationInfo = context.getApplicationInfo();
        // minSdkVersion is read only on API 24 and up. Older platforms, or a null ApplicationInfo,
        // give an empty string.
        return applicationInfo != null && Build.VERSION.SDK_INT >= 24 ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }
}
