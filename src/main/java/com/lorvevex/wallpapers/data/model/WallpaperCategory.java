/*
 * Holds one wallpaper category and carries it between Android components as a Parcelable; Gson
 * decodes it from JSON keys such as total_items and preview_items. writeToParcel and
 * WallpaperCategoryCreator.createFromParcel must write and read the same fields in the same order.
 * The preview list is nested by handing each item to WallpaperModel's own parcel code. Equality
 * and hashing cover all six fields, so two categories match only when their preview lists are
 * equal, and those items compare by WallpaperModel's id-only equality.
 */
package com.lorvevex.wallpapers.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.wallpaper.WallpaperType;

public final class WallpaperCategory implements Parcelable {

    /**
     * Android finds this static CREATOR field by name when unparcelling, and it rebuilds the
     * object through WallpaperCategoryCreator.
     */
    public static final Creator<WallpaperCategory> CREATOR = new WallpaperCategoryCreator();
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private WallpaperType type;
    @SerializedName("total_items")
    private int totalItems;
    @SerializedName("thumbnail_url")
    private String thumbnailUrl;
    @SerializedName("preview_items")
    private List<WallpaperModel> previewItems;

    public WallpaperCategory() {
        // The defaults give an empty id and name and the TYPE_4K type, which pass the main
        // constructor's non-null checks; the thumbnail and preview list stay null.
        this("", "", WallpaperType.TYPE_4K, 0, null, null);
    }

    public WallpaperCategory(String id, String name, WallpaperType type, int totalItems, String thumbnailUrl, List<WallpaperModel> previewItems) {
        // id, name and type must be non-null; thumbnailUrl and previewItems may be null, and
        // hashCode and writeToParcel handle that case.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.name = name;
        this.type = type;
        this.totalItems = totalItems;
        this.thumbnailUrl = thumbnailUrl;
        this.previewItems = previewItems;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final List<WallpaperModel> getPreviewItems() {
        return this.previewItems;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public final int getTotalItems() {
        return this.totalItems;
    }

    public final WallpaperType getType() {
        return this.type;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WallpaperCategory)) {
            return false;
        }
        WallpaperCategory wallpaperCategory = (WallpaperCategory) other;
        // type is compared by identity, which holds for enum constants; the nullable fields go
        // through areEqual, so two nulls count as equal.
        return Intrinsics.areEqual(this.id, wallpaperCategory.id) && Intrinsics.areEqual(this.name, wallpaperCategory.name) && this.type == wallpaperCategory.type && this.totalItems == wallpaperCategory.totalItems && Intrinsics.areEqual(this.thumbnailUrl, wallpaperCategory.thumbnailUrl) && Intrinsics.areEqual(this.previewItems, wallpaperCategory.previewItems);
    }

    public int hashCode() {
        // Fields fold in the usual 31-based way: with id and name hashes 0, type hash h and
        // totalItems 2, result is ((h*31)+2)*31 before the thumbnail is added. A null thumbnail or
        // preview list adds 0.
        int result = ((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.type.hashCode()) * 31) + this.totalItems) * 31;
        String thumbnail = this.thumbnailUrl;
        int withThumbnail = (result + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
        List<WallpaperModel> items = this.previewItems;
        return withThumbnail + (items != null ? items.hashCode() : 0);
    }

    public String toString() {
        return "WallpaperCategory(id=" + this.id + ", name=" + this.name + ", type=" + this.type + ", totalItems=" + this.totalItems + ", thumbnailUrl=" + this.thumbnailUrl + ", previewItems=" + this.previewItems + ')';
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.name);
        // The enum is written by name so the reader can restore it with WallpaperType.valueOf; a
        // name that matches no constant at read time makes valueOf throw.
        out.writeString(this.type.name());
        out.writeInt(this.totalItems);
        out.writeString(this.thumbnailUrl);
        List<WallpaperModel> items = this.previewItems;
        // An int flag marks whether the list exists: 0 for null with nothing after it, or 1
        // followed by the size and each model in order, so a null list and an empty list come back
        // distinct.
        if (items == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(items.size());
        for (WallpaperModel wallpaperModel : items) {
            wallpaperModel.writeToParcel(out, flags);
        }
    }

    public static final class WallpaperCategoryCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String name = parcel.readString();
            // Reads must follow writeToParcel's order exactly; one field out of place shifts every
            // later read.
            WallpaperType type = WallpaperType.valueOf(parcel.readString());
            int totalItems = parcel.readInt();
            String thumbnailUrl = parcel.readString();
            ArrayList previewItems = null;
            if (parcel.readInt() != 0) {
                int count = parcel.readInt();
                // count only presizes the list; the loop reads exactly count models, each taking
                // its own fields from the same parcel.
                ArrayList items = new ArrayList(count);
                for (int index = 0; index != count; index++) {
                    items.add(WallpaperModel.CREATOR.createFromParcel(parcel));
                }
                previewItems = items;
            }
            return new WallpaperCategory(id, name, type, totalItems, thumbnailUrl, previewItems);
        }


        @Override
        public final Object[] newArray(int size) {
            // Parcel uses this for typed arrays; every slot starts out null.
            return new WallpaperCategory[size];
        }
    }
}
