/*
 * Turns a one-column cursor into a TimeRange that starts at the stored upload time and ends at the
 * timestamp passed to the constructor.
 */
package app.adapters;

import android.database.Cursor;

import metrics.TimeRange;

public final class LastUploadReader implements LogEventStore.StoreFunction {

    public final long timestampMs;

    public LastUploadReader(final long timestampMs) {
        this.timestampMs = timestampMs;
    }

    @Override
    public final Object apply(final Object value) {
        final var timestampMs = this.timestampMs;
        var cursor = (Cursor) value;
        // Expects at least one row, because getLong reads whatever row moveToNext lands on.
        cursor.moveToNext();
        long lastUploadMs = cursor.getLong(0);
        int flags = TimeRange.FLAGS;
        TimeRange.Builder builder = new TimeRange.Builder();
        builder.startMs = lastUploadMs;
        builder.endMs = timestampMs;
        return new TimeRange(builder.startMs, builder.endMs);
    }

}
