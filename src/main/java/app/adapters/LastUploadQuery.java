/*
 * Reads the stored last metrics upload time and pairs it with the given timestamp as a time range.
 * Parsing the row is left to LastUploadReader through LogEventStore.withCursor.
 */
package app.adapters;

import android.database.sqlite.SQLiteDatabase;

import metrics.TimeRange;

public final class LastUploadQuery implements LogEventStore.StoreFunction {

    public final long timestampMs;

    public LastUploadQuery(final long timestampMs) {
        this.timestampMs = timestampMs;
    }

    @Override
    public final Object apply(final Object value) {
        final var timestampMs = this.timestampMs;
        final var database = (SQLiteDatabase) value;
        var cursor = database.rawQuery(
                "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                new String[0]);

        return (TimeRange) LogEventStore.withCursor(cursor, new LastUploadReader(timestampMs));
    }

}
