/*
 * Adapts one captured owner object to three callback roles: a database function, a player listener
 * event and a LiveData observer. invoke treats the owner as a loading flag and reports it to each
 * Player.Listener. onChanged treats the owner as the preview fragment and starts an asynchronous
 * crop of the received bitmap on its view model. Each role casts owner to a different type, so an
 * instance only works in the role that matches the object it was built with.
 */
package app.support;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Build;
import android.util.Size;

import androidx.arch.core.util.Function;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.binding.WallpaperDetailBinding;
import app.preview.CropDoneHandler;
import app.preview.CropTask;
import app.preview.LegacyCropTask;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KFragment;
import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KViewModel;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind only matters in apply: 0 treats the owner as an SQL string to execute, and any other value
 * begins a transaction on the owner RoomDatabase.
 */
public final class PreviewCallback implements Function, ListenerSet.Event, androidx.lifecycle.Observer {
    public final int kind;
    /**
     * Holds a String, RoomDatabase, Boolean or PreviewImage4KFragment depending on the role; a
     * mismatch only surfaces as ClassCastException when the callback runs.
     */
    public final Object owner;

    public PreviewCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object apply(Object object) {
        switch (this.kind) {
            case 0:
                String sql = (String) this.owner;
                ((SupportSQLiteDatabase) object).execSQL(sql);
                return null;
            default:
                RoomDatabase database = (RoomDatabase) this.owner;
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) object;
                // The transaction is still open when this returns, so a matching end call has to
                // follow later.
                database.beginTransaction();
                return null;
        }
    }

    @Override
    public void invoke(Object object) {
        Boolean isLoading = (Boolean) this.owner;
        Player.Listener listener = (Player.Listener) object;
        listener.onIsLoadingChanged(isLoading);
        // The newer and the older loading callbacks both fire with the same value, so listeners
        // that override either one see the change.
        listener.onLoadingChanged(isLoading);
    }

    @Override
    public void onChanged(Object object) {
        PreviewImage4KFragment previewImage4KFragment = (PreviewImage4KFragment) this.owner;
        Pair pair = (Pair) object;
        Intrinsics.checkNotNullParameter(previewImage4KFragment, "this$0");
        Bitmap bitmap = (Bitmap) pair.getFirst();
        // The pair carries the bitmap first and an int mode second; only the API 24 and later path
        // passes mode on.
        int mode = ((Number) pair.getSecond()).intValue();
        // Size and crop rectangle are read from the preview view when the event arrives, not when
        // the crop was requested.
        Size bitmapSize = ((WallpaperDetailBinding) previewImage4KFragment.getBinding()).wallpaperPreview.getBitmapSize();
        RectF cropRect = ((WallpaperDetailBinding) previewImage4KFragment.getBinding()).wallpaperPreview.getCropRect();
        // From API 24 (N) the crop uses CropTask with the mode; older versions use LegacyCropTask
        // without it. Both paths report through a CropDoneHandler bound to the same fragment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            PreviewImage4KViewModel.observeAsync(previewImage4KFragment.getViewModel(), new CropTask(previewImage4KFragment, bitmapSize, cropRect, bitmap, mode), new CropDoneHandler(previewImage4KFragment), null, null, 12);
            return;
        }
        PreviewImage4KViewModel.observeAsync(previewImage4KFragment.getViewModel(), new LegacyCropTask(previewImage4KFragment, bitmap, bitmapSize, cropRect), new CropDoneHandler(previewImage4KFragment), null, null, 12);
    }
}
