/*
 * Gson target for the wallpaper list response; the single field receives the JSON array.
 */
package app.response;

import com.google.gson.annotations.SerializedName;
import com.lorvevex.wallpapers.data.model.WallpaperModel;

import java.util.List;

/**
 * A list of wallpapers as the API returns it: {"wallpapers": [...]}.
 */
public final class WallpaperListResult {

    /**
     * Gson leaves this null when the key is absent, so check it before iterating.
     */
    @SerializedName("wallpapers")
    public List<WallpaperModel> wallpapers;
}
