package app.adapters;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KFragment;
import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KViewModel;

import databinding.DialogBinding;
import listeners.ListenerSet;
import nav.Navigator;
import presenter.PresenterView;
import runtime.NullChecks;
import app.support.ConstantUtils;
import transport.TransportContext;
import views.ViewExtensions;

/**
 * target and argument mean different things for each interface method. An instance is only valid
 * for the method whose casts match what it was built with.
 */
public final class PreviewCallbackAdapter implements SQLiteEventStore.Function, ListenerSet.Action, Observer {
    public final Object target;
    public final Object argument;
    public PreviewCallbackAdapter(Object target, Object argument) {
        super();
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onChanged(Object t) {
        PreviewImage4KViewModel $this = (PreviewImage4KViewModel) this.target;
        PreviewImage4KFragment this$0 = (PreviewImage4KFragment) this.argument;
        Bitmap bitmap = (Bitmap) t;
        NullChecks.checkParameterNotNull($this, "$this_apply");
        NullChecks.checkParameterNotNull(this$0, "this$0");
        // Loading ends and both buttons are shown even when bitmap is null; only the preview
        // itself needs a bitmap.
        $this.hideLoading();
        DialogBinding vb = (DialogBinding) this$0.getBinding();
        AppCompatImageView appCompatImageView = vb.btnAddFavorite;
        NullChecks.checkExpressionNotNull(appCompatImageView, "btnAddFavorite");
        ViewExtensions.show$default(appCompatImageView, 0L, 1);
        FrameLayout frameLayout = vb.btnSetDownload;
        NullChecks.checkExpressionNotNull(frameLayout, "btnSetDownload");
        ViewExtensions.show$default(frameLayout, 0L, 1);
        if (bitmap != null) {
            DialogBinding binding = (DialogBinding) this$0.getBinding();
            binding.wallpaperPreview.showBitmap(bitmap, 400, true);
        }
    }

    @Override
    public void invoke(Object $0) {
        Navigator.Callback callback = (Navigator.Callback) this.target;
        PresenterView.Binding binding = (PresenterView.Binding) this.argument;
        Navigator navigator = (Navigator) $0;
        navigator.registerBinding(callback, binding);
    }

    @Override
    public Object apply(Object t) {
        SQLiteEventStore $this = (SQLiteEventStore) this.target;
        TransportContext transportContext = (TransportContext) this.argument;
        SQLiteDatabase db = (SQLiteDatabase) t;
        Long findContextId = $this.findContextId(db, transportContext);
        // A context with no stored row cannot have events, so this returns FALSE without querying
        // the events table. LIMIT 1 stops at the first match.
        return findContextId == null ? Boolean.FALSE : SQLiteEventStore.readFirst($this.getReadableDb().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{findContextId.toString()}), ConstantUtils.PRIMARY);
    }
}
