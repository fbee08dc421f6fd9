// Library code that the first commit had merged into src/main/java/app/adapters/ActionAdapter.java (R8 class merging):
// branches and imports of SDKs that no registry serves (datatransport, Crashlytics, Firebase, Play
// services) or internals that no served library exposes. No job runs it, so it was taken out of that
// class; it is kept here verbatim, like the files of ../shared/LIBRARY-COPIES.md, and is not compiled.

// first commit, lines 21-31:
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import player.PlaybackSnapshot;
import player.PlayerApi;
import player.PlayerEngine;

import reactive.ValueConsumer;

import runtime.NullChecks;

// first commit, lines 51-60:
    @Override
    public Object onComplete(PendingTask task) {
        // Here target must be a CountDownLatch. Every completion releases one count whatever the
        // task's outcome, and the result is always null.
        final var latch = (CountDownLatch) this.target;
        ExecutorService executor = BackgroundExecutors.EXECUTOR;
        // Counting down is the only effect, whatever the task's outcome: a latch created with a
        // count of 2 needs two completions before a waiting thread is released.
        latch.countDown();
        return null;
    }


// first commit, lines 90-102:
    @Override
    public Object apply(final Object value) {
        // Both target and value are cast without checks, so a wrong type fails with
        // ClassCastException before any SQL runs.
        final var store = (LogEventStore) this.target;
        final var database = (SQLiteDatabase) value;
        // A null store throws here, before either statement is compiled or executed.
        Objects.requireNonNull(store);
        // Dropped-event rows are cleared first, then the last upload time is set to the store
        // clock's current time. The next metrics window therefore starts now.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        // This UPDATE has no WHERE clause, so every row of global_log_event_state gets the same
        // time, written into the SQL text as a decimal number.
        database.compileStatement(
                "UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
        // The result is always null; the two writes are the only effect.
        return null;
    }

