/*
 * Describes one wallpaper. Gson decodes it from JSON keys such as wallpaper_url and layers_urls,
 * and it also holds local state: download, favourite and popular flags and a download time. It is
 * parcelled field by field through writeToParcel and WallpaperModelCreator, whose read order must
 * match the write order, and WallpaperCategory nests these records inside its own parcel. Identity
 * rests on id alone: equals and hashCode ignore every other field, so a model whose flags or urls
 * changed still matches the same entry in a list or set. Most fields change through setters, and
 * the setters for id, categoryId, name, thumbUrl and type reject null.
 */
package com.lorvevex.wallpapers.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.wallpaper.WallpaperType;

public final class WallpaperModel implements Parcelable {

    /**
     * Android finds this static CREATOR field by name; it also reads the items nested inside a
     * WallpaperCategory parcel.
     */
    public static final Creator<WallpaperModel> CREATOR = new WallpaperModelCreator();

    @SerializedName("id")
    private String id;
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("type")
    private WallpaperType type;
    @SerializedName("download_count")
    private int downloadCount;
    @SerializedName("thumbnail_url")
    private String thumbUrl;
    /**
     * Decoded from a JSON array of strings and parcelled as a string list at a fixed slot in the
     * write order.
     */
    @SerializedName("layers_urls")
    private List<String> layerUrls;
    @SerializedName("wallpaper_url")
    private String wallpaperUrl;
    @SerializedName("video_preview_url")
    private String videoPreviewUrl;
    @SerializedName("name")
    private String name;
    @SerializedName("tags")
    private List<String> tags;
    @SerializedName("static_layer")
    private int staticLayer;

    private boolean isAdsItem;
    private boolean isDownload;
    private boolean isFavorite;
    private boolean isPopular;
    private long downloadTimestamp;
    // Runtime only (not stored, parcelled or sent): the downloaded file and its content uri.
    private transient String localPath;
    private transient String localUri;

    public WallpaperModel() {
        // 65535 sets every mask bit from 1 to 32768, so the mask constructor picks each default:
        // empty strings for id, categoryId, thumbUrl and name, TYPE_4K, zero counts and timestamp,
        // and false flags, which pass the main constructor's non-null checks.
        this(null, null, null, null, null, null, null, null, 0, null, 0, false, false, false, false, 0L, 65535);
    }

    public WallpaperModel(String id, WallpaperType type, String categoryId, String thumbUrl, List<String> layerUrls, String wallpaperUrl, String videoPreviewUrl, String name, int downloadCount, List<String> tags, int staticLayer, boolean isAdsItem, boolean isDownload, boolean isFavorite, boolean isPopular, long downloadTimestamp) {
        // Only id, type, categoryId, thumbUrl and name must be non-null; the urls, lists and other
        // fields may be null or zero.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(thumbUrl, "thumbUrl");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.type = type;
        this.categoryId = categoryId;
        this.thumbUrl = thumbUrl;
        this.layerUrls = layerUrls;
        this.wallpaperUrl = wallpaperUrl;
        this.videoPreviewUrl = videoPreviewUrl;
        this.name = name;
        this.downloadCount = downloadCount;
        this.tags = tags;
        this.staticLayer = staticLayer;
        this.isAdsItem = isAdsItem;
        this.isDownload = isDownload;
        this.isFavorite = isFavorite;
        this.isPopular = isPopular;
        this.downloadTimestamp = downloadTimestamp;
    }

    // A set bit in mask selects the default value; the object and list arguments are never used.
    public WallpaperModel(String id, WallpaperType type, String categoryId, String thumbUrl, List layerUrls, String wallpaperUrl, String videoPreviewUrl, String name, int downloadCount, List tags, int staticLayer, boolean isAdsItem, boolean isDownload, boolean isFavorite, boolean isPopular, long downloadTimestamp, int mask) {
        // Bit values follow parameter positions: 1 id, 2 type, 4 categoryId, 8 thumbUrl, 128 name,
        // 256 downloadCount, 1024 staticLayer, 2048 to 16384 the four flags and 32768 the
        // timestamp. A set bit 256 replaces the downloadCount argument with 0; a clear one keeps
        // it.
        this((mask & 1) != 0 ? "" : null, (mask & 2) != 0 ? WallpaperType.TYPE_4K : null, (mask & 4) != 0 ? "" : null, (mask & 8) != 0 ? "" : null, null, null, null, (mask & 128) != 0 ? "" : null, (mask & 256) != 0 ? 0 : downloadCount, null, (mask & 1024) != 0 ? 0 : staticLayer, (mask & 2048) != 0 ? false : isAdsItem, (mask & 4096) != 0 ? false : isDownload, (mask & 8192) != 0 ? false : isFavorite, (mask & 16384) != 0 ? false : isPopular, (mask & 32768) != 0 ? 0L : downloadTimestamp);
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final int getDownloadCount() {
        return this.downloadCount;
    }

    public final long getDownloadTimestamp() {
        return this.downloadTimestamp;
    }

    public final String getId() {
        return this.id;
    }

    public final List<String> getLayerUrls() {
        return this.layerUrls;
    }

    public final String getName() {
        return this.name;
    }

    public final int getStaticLayer() {
        return this.staticLayer;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    public final String getThumbUrl() {
        return this.thumbUrl;
    }

    public final WallpaperType getType() {
        return this.type;
    }

    public final String getVideoPreviewUrl() {
        return this.videoPreviewUrl;
    }

    public final String getWallpaperUrl() {
        return this.wallpaperUrl;
    }

    public final String getLocalPath() {
        return this.localPath;
    }

    public final void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public final String getLocalUri() {
        return this.localUri;
    }

    public final void setLocalUri(String localUri) {
        this.localUri = localUri;
    }

    public final boolean isAdsItem() {
        return this.isAdsItem;
    }

    public final boolean isDownload() {
        return this.isDownload;
    }

    public final boolean isFavorite() {
        return this.isFavorite;
    }

    public final boolean isPopular() {
        return this.isPopular;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        // Two models are equal when their ids match, whatever their other fields; anything that is
        // not a WallpaperModel is compared as a null id.
        return Intrinsics.areEqual(this.id, other instanceof WallpaperModel ? ((WallpaperModel) other).id : null);
    }

    public int hashCode() {
        // Only the id, as in equals, so equal models hash alike whatever their flags.
        return this.id.hashCode();
    }

    public final void setCategoryId(String categoryId) {
        // The setters for the non-null fields keep the constructor's rule by rejecting null.
        Intrinsics.checkNotNullParameter(categoryId, "<set-?>");
        this.categoryId = categoryId;
    }

    public final void setDownload(boolean isDownload) {
        this.isDownload = isDownload;
    }

    public final void setDownloadCount(int downloadCount) {
        this.downloadCount = downloadCount;
    }

    public final void setDownloadTimestamp(long downloadTimestamp) {
        this.downloadTimestamp = downloadTimestamp;
    }

    public final void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setLayerUrls(List<String> layerUrls) {
        this.layerUrls = layerUrls;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setPopular(boolean isPopular) {
        this.isPopular = isPopular;
    }

    public final void setStaticLayer(int staticLayer) {
        this.staticLayer = staticLayer;
    }

    public final void setTags(List<String> tags) {
        this.tags = tags;
    }

    public final void setThumbUrl(String thumbUrl) {
        Intrinsics.checkNotNullParameter(thumbUrl, "<set-?>");
        this.thumbUrl = thumbUrl;
    }

    public final void setType(WallpaperType type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final void setVideoPreviewUrl(String videoPreviewUrl) {
        this.videoPreviewUrl = videoPreviewUrl;
    }

    public final void setWallpaperUrl(String wallpaperUrl) {
        this.wallpaperUrl = wallpaperUrl;
    }

    public String toString() {
        return "WallpaperModel(id=" + this.id + ", type=" + this.type + ", categoryId=" + this.categoryId + ", thumbUrl=" + this.thumbUrl + ", layerUrls=" + this.layerUrls + ", wallpaperUrl=" + this.wallpaperUrl + ", videoPreviewUrl=" + this.videoPreviewUrl + ", name=" + this.name + ", downloadCount=" + this.downloadCount + ", tags=" + this.tags + ", staticLayer=" + this.staticLayer + ", isAdsItem=" + this.isAdsItem + ", isDownload=" + this.isDownload + ", isFavorite=" + this.isFavorite + ", isPopular=" + this.isPopular + ", downloadTimestamp=" + this.downloadTimestamp + ')';
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        // type is written by name and read back through WallpaperType.valueOf, so the name must
        // still match a constant when read.
        out.writeString(this.type.name());
        out.writeString(this.categoryId);
        out.writeString(this.thumbUrl);
        // String lists use writeStringList so the reader can rebuild them at the same position
        // with createStringArrayList.
        out.writeStringList(this.layerUrls);
        out.writeString(this.wallpaperUrl);
        out.writeString(this.videoPreviewUrl);
        out.writeString(this.name);
        out.writeInt(this.downloadCount);
        out.writeStringList(this.tags);
        out.writeInt(this.staticLayer);
        // Booleans go as the ints 1 or 0; the reader treats any non-zero int as true.
        out.writeInt(this.isAdsItem ? 1 : 0);
        out.writeInt(this.isDownload ? 1 : 0);
        out.writeInt(this.isFavorite ? 1 : 0);
        out.writeInt(this.isPopular ? 1 : 0);
        out.writeLong(this.downloadTimestamp);
    }

    public static final class WallpaperModelCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are read left to right in writeToParcel's order: id, type, categoryId,
            // thumbUrl, layerUrls, wallpaperUrl, videoPreviewUrl, name, downloadCount, tags,
            // staticLayer, the four flags and the timestamp. Java evaluates arguments in that
            // order, so the constructor's parameter order must stay aligned with the write order.
            return new WallpaperModel(parcel.readString(), WallpaperType.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.createStringArrayList(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readLong());
        }


        @Override
        public final Object[] newArray(int size) {
            // Parcel uses this for typed arrays; every slot starts out null.
            return new WallpaperModel[size];
        }
    }
}
