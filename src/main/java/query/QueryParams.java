/*
 * Gson request body for reporting a download, holding the wallpaper id and the moment it was
 * downloaded.
 */
package query;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the download report: {"id": wallpaper id, "time": epoch millis of the download}.
 */
public final class QueryParams {

    @SerializedName("id")
    public final String id;
    @SerializedName("time")
    public final long time;

    public QueryParams(String id, long time) {
        this.id = id;
        this.time = time;
    }

    // A set bit 2 in mask gives time its default, the current time.
    public QueryParams(String id, long time, int mask) {
        // For example, a mask of 2 or 3 ignores the time argument and uses
        // System.currentTimeMillis(), while a mask of 0 or 1 keeps the time passed in.
        this(id, (mask & 2) != 0 ? System.currentTimeMillis() : time);
    }
}
