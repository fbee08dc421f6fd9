/*
 * Wraps one owner object and reads it differently for each role. These are a favourite-event
 * publisher for a preview view model, a transaction closer for a Room database, a metadata event
 * for player listeners, an observer that syncs the video preview's favourite button, and a seek
 * converter over FLAC stream metadata. Each method casts owner to its own type, so an instance
 * only serves the role that matches the object it was created with.
 */
package app.support;

import androidx.arch.core.util.Function;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.binding.VideoPlayerBinding;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.util.ListenerSet;

import com.lorvevex.wallpapers.SingleEventLiveData;
import com.lorvevex.wallpapers.base.BasePreviewViewModel;
import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.ui.screen.previewvideo.PreviewVideoFragment;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelCallback implements Function, ListenerSet.Event, Consumer, androidx.lifecycle.Observer {
    public final Object owner;

    public ViewModelCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object object) {
        BasePreviewViewModel basePreviewViewModel = (BasePreviewViewModel) this.owner;
        WallpaperModel wallpaperModel = (WallpaperModel) object;
        Intrinsics.checkNotNullParameter(basePreviewViewModel, "this$0");
        SingleEventLiveData<WallpaperModel> singleEventLiveData = basePreviewViewModel.favoriteEvent;
        Intrinsics.checkNotNullExpressionValue(wallpaperModel, "it");
        // A null model throws at the check above before anything is posted; otherwise each emitted
        // model becomes one favourite event.
        singleEventLiveData.setValue(wallpaperModel);
    }

    @Override
    public Object apply(Object object) {
        RoomDatabase database = (RoomDatabase) this.owner;
        SupportSQLiteDatabase db = (SupportSQLiteDatabase) object;
        // Closes the transaction that PreviewCallback.apply opens for non-zero kinds; the
        // SupportSQLiteDatabase argument plays no part.
        database.endTransaction();
        return null;
    }

    @Override
    public void invoke(Object object) {
        MediaMetadata mediaInfo = (MediaMetadata) this.owner;
        Player.Listener listener = (Player.Listener) object;
        listener.onMediaMetadataChanged(mediaInfo);
    }

    @Override
    public void onChanged(Object object) {
        PreviewVideoFragment previewVideoFragment = (PreviewVideoFragment) this.owner;
        WallpaperModel wallpaperModel = (WallpaperModel) object;
        // The button's selected state mirrors the model's favourite flag and is refreshed each
        // time the observed value changes.
        Intrinsics.checkNotNullParameter(previewVideoFragment, "this$0");
        ((VideoPlayerBinding) previewVideoFragment.getBinding()).addFavoriteButton.setSelected(wallpaperModel.isFavorite());
    }

    // BinarySearchSeeker.SeekTimestampConverter (protected in ExoPlayer)
    public long timeUsToTargetTime(long time) {
        FlacStreamMetadata metadata = (FlacStreamMetadata) this.owner;
        // Maps a time in microseconds to a FLAC sample number for the binary seek to compare; at a
        // 44100 Hz sample rate, 500000 us gives sample 22050.
        return metadata.getSampleNumber(time);
    }
}
