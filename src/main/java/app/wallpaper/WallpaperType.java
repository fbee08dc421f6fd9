/*
 * Enum of the four wallpaper kinds. Each constant carries its wire string, a display label and a
 * color resource. Gson maps JSON strings to constants through @SerializedName, which repeats the
 * value argument, so edit both together.
 */
package app.wallpaper;

import com.google.gson.annotations.SerializedName;
import com.lorvevex.wallpapers.R;

/**
 * Kind of wallpaper. The Room tables store name(); the API query parameters, the JSON "type" key
 * and the "background_type" preference use the value ("4k", "video", "3d", "4d").
 */
public enum WallpaperType {
    /**
     * The annotation string equals the first constructor argument. Gson reads the annotation;
     * other code reads getValue().
     */
    @SerializedName("4k")
    TYPE_4K("4k", "4K", R.color.wallpaper_type_4k),
    @SerializedName("video")
    TYPE_VIDEO("video", "Video", R.color.wallpaper_type_video),
    @SerializedName("3d")
    TYPE_3D("3d", "3D", R.color.wallpaper_type_3d),
    @SerializedName("4d")
    TYPE_4D("4d", "4D", R.color.wallpaper_type_4d);

    /**
     * Wire string. A JSON value with no matching annotation makes Gson set the enum field to null.
     */
    private final String value;
    private final String displayName;
    /**
     * Android color resource id, resolved against a Context by whoever reads it.
     */
    private final int colorRes;

    WallpaperType(String value, String displayName, int colorRes) {
        this.value = value;
        this.displayName = displayName;
        this.colorRes = colorRes;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final int getColorRes() {
        return this.colorRes;
    }
}
