package app.support;

import android.util.Log;

import androidx.arch.core.util.Function;

import app.binding.VideoPlayerBinding;
import app.checks.NullChecks;
import app.components.ComponentContainer;
import app.crash.ReportCoordinator;
import app.crash.ReportWithSession;
import app.extractor.StreamMetadata;
import app.logging.Logger;
import app.player.MediaInfo;
import app.player.Playback;
import app.sql.SqlDatabase;
import app.tasks.Task;

import com.lorvevex.wallpapers.SingleEventLiveData;
import com.lorvevex.wallpapers.base.BasePreviewViewModel;
import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.ui.screen.previewvideo.PreviewVideoFragment;

import java.io.File;
import java.util.Objects;

/**
 * The owner is cast to a different type in each method, so only the method that fits the owner's
 * type can be called; the others throw ClassCastException.
 */
public final class ViewModelCallback implements Function, app.util.ListenerList.Event, app.extractor.BinarySeeker.TimestampConverter, app.tasks.Continuation, app.rx.ValueConsumer, androidx.lifecycle.Observer, app.components.ComponentFactory {
    public final Object owner;

    public ViewModelCallback(Object obj) {
        this.owner = obj;
    }

    @Override
    public void accept(Object object) {
        BasePreviewViewModel basePreviewViewModel = (BasePreviewViewModel) this.owner;
        WallpaperModel wallpaperModel = (WallpaperModel) object;
        NullChecks.checkParameter(basePreviewViewModel, "this$0");
        SingleEventLiveData<WallpaperModel> singleEventLiveData = basePreviewViewModel.appliedEvent;
        NullChecks.checkValue(wallpaperModel, "it");
        singleEventLiveData.publish(wallpaperModel);
    }

    @Override
    public Object apply(Object object) {
        Database database = (Database) this.owner;
        SqlDatabase db = (SqlDatabase) object;
        // The database argument is unused; the transaction is ended on the owner. The result is
        // always null.
        database.endTransactionInternal();
        return null;
    }

    @Override
    public Object then(Task task) {
        // The owner is only null-checked; its value is never used after that.
        Objects.requireNonNull((ReportCoordinator) this.owner);
        boolean sent = false;
        if (task.isSuccessful()) {
            ReportWithSession report = (ReportWithSession) task.getResult();
            Logger logger = Logger.DEFAULT;
            logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId());
            File reportFile = report.getReportFile();
            // A failed delete is only logged; the result stays true because the report was already
            // enqueued.
            if (reportFile.delete()) {
                logger.debug("Deleted report file: " + reportFile.getPath());
            } else {
                logger.warn("Crashlytics could not delete report file: " + reportFile.getPath());
            }
            sent = true;
            return Boolean.valueOf(sent);
        }
        // On failure the exception is logged, the report file is kept and false is returned.
        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
        return Boolean.FALSE;
    }

    @Override
    public void invoke(Object object) {
        MediaInfo mediaInfo = (MediaInfo) this.owner;
        Playback.Listener listener = (Playback.Listener) object;
        listener.onMediaInfoChanged(mediaInfo);
    }

    @Override
    public void onChanged(Object object) {
        PreviewVideoFragment previewVideoFragment = (PreviewVideoFragment) this.owner;
        WallpaperModel wallpaperModel = (WallpaperModel) object;
        PreviewVideoFragment.Factory2 factory2 = PreviewVideoFragment.FACTORY;
        NullChecks.checkParameter(previewVideoFragment, "this$0");
        ((VideoPlayerBinding) previewVideoFragment.getBinding()).addFavoriteButton.setSelected(wallpaperModel.isFavorite());
    }

    @Override
    public Object create(ComponentContainer container) {
        // The container is ignored, so every call returns the same owner instance.
        return this.owner;
    }

    @Override
    public long toTargetTime(long time) {
        // Time conversion is left entirely to the stream metadata held as the owner.
        StreamMetadata metadata = (StreamMetadata) this.owner;
        return metadata.positionFor(time);
    }
}
