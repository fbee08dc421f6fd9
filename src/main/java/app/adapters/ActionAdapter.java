package app.adapters;

import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.Observer;

import collections.EmptyValues;

import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.ui.screen.download.MyDownloadFragment;
import com.lorvevex.wallpapers.ui.screen.syleto.SyleToViewModel;

import concurrency.BackgroundExecutors;

import events.ListenerList;

import files.LayerSource;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import player.PlaybackSnapshot;
import player.PlayerApi;
import player.PlayerEngine;

import reactive.ValueConsumer;

import runtime.NullChecks;

import tasks.PendingTask;
import tasks.TaskContinuation;

import app.syleto.WallpaperAdapter;

/**
 * One adapter serving several callback interfaces. Each method casts target to the type its caller
 * is expected to supply, so a mismatched target fails with ClassCastException only when that
 * method runs.
 */
public final class ActionAdapter implements LogEventStore.StoreFunction, ListenerList.Event, TaskContinuation, Observer, ValueConsumer {

    public final Object target;

    public ActionAdapter(final Object target) {
        this.target = target;
    }

    @Override
    public Object onComplete(PendingTask task) {
        // Here target must be a CountDownLatch. Every completion releases one count whatever the
        // task's outcome, and the result is always null.
        final var latch = (CountDownLatch) this.target;
        ExecutorService executor = BackgroundExecutors.EXECUTOR;
        latch.countDown();
        return null;
    }

    @Override
    public void onChanged(final Object value) {
        final var fragment = (MyDownloadFragment) this.target;
        final var list = (List) value;
        MyDownloadFragment.Companion companion =
                MyDownloadFragment.Companion;
        NullChecks.checkParameter(fragment, "this$0");
        NullChecks.checkExpression(list, "it");
        // Each model's local path, thumbnail and video preview path are rewritten in place from
        // its type and id. The adapter therefore receives the same list instance with the paths
        // already filled.
        for (WallpaperModel wallpaperModel : (List<WallpaperModel>) list) {
            wallpaperModel.setLocalPath(LayerSource.getLocalPath(
                    fragment.getContext(), wallpaperModel.getType(), wallpaperModel.getId()
            ));
            String str = LayerSource.getThumbnailPath(fragment.getContext(), wallpaperModel.getType(), wallpaperModel.getId());
            NullChecks.checkExpression(str,
                    "getThumbnailPath(context\u2026paper.type, wallpaper.id)");
            wallpaperModel.setThumbUrl(str);
            wallpaperModel.setVideoPreviewUrl(
                    LayerSource.getVideoPreviewPath(fragment.getContext(), wallpaperModel.getType(), wallpaperModel.getId()));
        }
        WallpaperAdapter mWallpaperAdapter = fragment.adapter;
        // Without an adapter the list is still prepared but not displayed.
        if (mWallpaperAdapter != null) {
            mWallpaperAdapter.submitList(list);
        }
    }

    @Override
    public Object apply(final Object value) {
        final var store = (LogEventStore) this.target;
        final var database = (SQLiteDatabase) value;
        Objects.requireNonNull(store);
        // Dropped-event rows are cleared first, then the last upload time is set to the store
        // clock's current time. The next metrics window therefore starts now.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement(
                "UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
        return null;
    }

    @Override
    public void accept(final Object value) {
        final var viewModel = (SyleToViewModel) this.target;
        final var it = (Throwable) value;
        int zero = SyleToViewModel.ZERO;
        NullChecks.checkParameter(viewModel, "this$0");
        NullChecks.checkExpression(it, "it");
        Collection<?> collection = viewModel.wallpapers.getValue();
        // On error, only an absent or empty list is replaced with the empty value. Wallpapers that
        // are already loaded stay visible.
        if (collection == null || collection.isEmpty()) {
            viewModel.wallpapers.setValue(EmptyValues.INSTANCE);
        }
    }

    @Override
    public void invoke(final Object value) {
        final var snapshot = (PlaybackSnapshot) this.target;
        final var listener = (PlayerApi.Listener) value;
        int mode = PlayerEngine.DEFAULT_MODE;
        // Target is a playback snapshot. Each listener receives that snapshot's status.
        listener.onStatusChanged(snapshot.status);
    }

}
