/*
 * Holds a tag string with an id and a numeric row id, carried between components as a Parcelable
 * in the order id, rowId, tag. It has no Gson names, and equality and hashing use all three
 * fields.
 */
package com.lorvevex.wallpapers.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperTag implements Parcelable {

    /**
     * Android finds this static CREATOR field by name and rebuilds tags through
     * WallpaperTagCreator.
     */
    public static final Creator<WallpaperTag> CREATOR = new WallpaperTagCreator();
    private String id;
    private long rowId;
    private String tag;

    public WallpaperTag() {
        // Mask 7 sets bits 1, 2 and 4, so the mask constructor gives an empty id, rowId 0 and an
        // empty tag; the null arguments are never used.
        this(null, 0L, null, 7);
    }

    public WallpaperTag(String id, long rowId, String tag) {
        // id and tag must be non-null; rowId may be any long.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.id = id;
        this.rowId = rowId;
        this.tag = tag;
    }

    // A set bit in mask selects the default value.
    public WallpaperTag(String id, long rowId, String tag, int mask) {
        // A clear bit 2 keeps the rowId argument and a clear bit 4 keeps tag. A clear bit 1 keeps
        // the id.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? 0L : rowId, (mask & 4) != 0 ? "" : tag);
    }

    public final String getId() {
        return this.id;
    }

    public final long getRowId() {
        return this.rowId;
    }

    public final String getTag() {
        return this.tag;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WallpaperTag)) {
            return false;
        }
        WallpaperTag wallpaperTag = (WallpaperTag) other;
        return Intrinsics.areEqual(this.id, wallpaperTag.id) && this.rowId == wallpaperTag.rowId && Intrinsics.areEqual(this.tag, wallpaperTag.tag);
    }

    public int hashCode() {
        int result = this.id.hashCode() * 31;
        long row = this.rowId;
        // The long rowId folds to an int by xoring its high and low halves: rowId 5 gives 5 and
        // rowId 2^32 gives 1. Then the 31-based combination runs over id, rowId and tag.
        return this.tag.hashCode() + ((result + ((int) (row ^ (row >>> 32)))) * 31);
    }

    public String toString() {
        return "WallpaperTag(id=" + this.id + ", rowId=" + this.rowId + ", tag=" + this.tag + ')';
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        // rowId is written as a long between the two strings, and the creator reads them in the
        // same order.
        out.writeLong(this.rowId);
        out.writeString(this.tag);
    }

    public static final class WallpaperTagCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments evaluate left to right, matching the write order id, rowId, tag.
            return new WallpaperTag(parcel.readString(), parcel.readLong(), parcel.readString());
        }


        @Override
        public final Object[] newArray(int size) {
            // Parcel uses this for typed arrays; every slot starts out null.
            return new WallpaperTag[size];
        }
    }
}
