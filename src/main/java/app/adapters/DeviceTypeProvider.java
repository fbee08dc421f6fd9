/*
 * Groups three stateless helpers under one class: it reads a single long from a cursor, rebuilds
 * an ad slot from a Bundle, and names the device form factor from system features.
 */
package app.adapters;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import ads.AdSchedule;

import components.VersionComponent;

import java.util.ArrayList;

import player.BundleSerializable;

import transport.PayloadEncoding;

public final class DeviceTypeProvider implements LogEventStore.StoreFunction, BundleSerializable.Creator, VersionComponent.ValueExtractor {

    public final static DeviceTypeProvider instanceOne = new DeviceTypeProvider();
    public final static DeviceTypeProvider instanceTwo = new DeviceTypeProvider();

    @Override
    public Object apply(final Object value) {
        final var cursor = (Cursor) value;
        PayloadEncoding encoding = LogEventStore.DEFAULT_ENCODING;
        // Reads the first column of the row moveToNext lands on. If there is no row, it returns 0
        // instead of failing.
        return cursor.moveToNext() ? cursor.getLong(0) : (long) 0;
    }

    @Override
    public BundleSerializable fromBundle(Bundle bundle) {
        // Keys come from field indexes 0 to 6. Missing entries fall back to 0, -1 for the count,
        // false, or empty arrays, so a bare Bundle still gives a slot. The constructor takes the
        // int array (key 3) before the Uri list (key 2).
        long timeValue = bundle.getLong(AdSchedule.AdSlot.keyForField(0));
        int count = bundle.getInt(AdSchedule.AdSlot.keyForField(1), -1);
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdSchedule.AdSlot.keyForField(2));
        int[] intArray = bundle.getIntArray(AdSchedule.AdSlot.keyForField(3));
        long[] longArray = bundle.getLongArray(AdSchedule.AdSlot.keyForField(4));
        long extraTime = bundle.getLong(AdSchedule.AdSlot.keyForField(5));
        boolean flag = bundle.getBoolean(AdSchedule.AdSlot.keyForField(6));
        AdSchedule.AdSlot slot;
        return slot = new AdSchedule.AdSlot(timeValue, count, intArray == null ? new int[0] : intArray,
                parcelableArrayList == null ? new Uri[0] : (Uri[]) parcelableArrayList.toArray(new Uri[0]),
                longArray == null ? new long[0] : longArray, extraTime, flag);
    }

    @Override
    public String extract(final Object value) {
        final var context = (Context) value;
        int i = Build.VERSION.SDK_INT;
        // The first match wins, so a device that reports both television and watch gives "tv".
        // Automotive is checked only on API 23 and up, embedded only on 26 and up, and no match
        // gives an empty string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : i >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : i >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
    }

}
