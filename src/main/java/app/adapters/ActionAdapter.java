/*
 * Routes three kinds of callback to one target object, and what that target is depends on which
 * callback fires. For LiveData changes it is a download-screen fragment, for RxJava errors a view
 * model, and for ExoPlayer listener events a boxed playback state. Each method casts target to the
 * type it expects, so an instance must only be registered for the callback that matches what it
 * was built with. A mismatch fails with ClassCastException.
 */
package app.adapters;

import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.ui.screen.download.MyDownloadFragment;
import com.lorvevex.wallpapers.ui.screen.syleto.SyleToViewModel;

import files.LayerSource;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.syleto.WallpaperAdapter;

public final class ActionAdapter implements ListenerSet.Event, Observer, Consumer {

    public final Object target;

    public ActionAdapter(final Object target) {
        this.target = target;
    }

    @Override
    public void onChanged(final Object value) {
        // Each model is changed in place with on-disk paths built from the fragment's context plus
        // the model's type and id, before the adapter sees the list. If the fragment has no
        // adapter yet, the models are still changed but nothing is shown.
        final var fragment = (MyDownloadFragment) this.target;
        final var list = (List) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        for (WallpaperModel wallpaperModel : (List<WallpaperModel>) list) {
            wallpaperModel.setLocalPath(LayerSource.getWallpaperPath(
                    fragment.getContext(), wallpaperModel.getType(), wallpaperModel.getId()
            ));
            String thumbnailPath = LayerSource.getThumbnailPath(fragment.getContext(), wallpaperModel.getType(), wallpaperModel.getId());
            Intrinsics.checkNotNullExpressionValue(thumbnailPath,
                    "getThumbnailPath(context\u2026paper.type, wallpaper.id)");
            wallpaperModel.setThumbUrl(thumbnailPath);
            wallpaperModel.setVideoPreviewUrl(
                    LayerSource.getVideoPreviewPath(fragment.getContext(), wallpaperModel.getType(), wallpaperModel.getId()));
        }
        WallpaperAdapter wallpaperAdapter = fragment.adapter;
        if (wallpaperAdapter != null) {
            wallpaperAdapter.submitList(list);
        }
    }

    @Override
    public void accept(final Object value) {
        final var viewModel = (SyleToViewModel) this.target;
        final var it = (Throwable) value;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // On an error, a list that is null or empty is replaced by a non-null empty list, so
        // observers get a settled value. A list that already holds items is kept as it is.
        Collection<?> collection = viewModel.wallpapers.getValue();
        if (collection == null || collection.isEmpty()) {
            viewModel.wallpapers.setValue(CollectionsKt.emptyList());
        }
    }

    @Override
    public void invoke(final Object value) {
        final var playbackState = (Integer) this.target;
        final var listener = (Player.Listener) value;
        // Target is the playback state; each listener receives it.
        listener.onPlaybackStateChanged(playbackState);
    }

}
