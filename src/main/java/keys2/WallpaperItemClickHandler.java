package keys2;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvevex.wallpapers.data.model.WallpaperCategory;
import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.ui.screen.listpreview.ListPreviewWallpaperActivity;
import com.lorvevex.wallpapers.ui.screen.wallpapercategory.WallpaperCategoryFragment;

import dd.q_2;

import java.util.Objects;

import app.apiclient.ViewUtils;

import app.wallpaper.WallpaperType;

/**
 * Handles (view, category, model) from the adapter. A non-null model opens the preview screen. A
 * null model, from the explore button or an empty slot, goes through the network dialog and then
 * opens the category.
 */
public final class WallpaperItemClickHandler extends ed.j_2 implements q_2 {
    public final WallpaperCategoryFragment fragment;

    @Override
    public Object d(Object viewObject, Object categoryObject, Object modelObject) {
        View view = (View) viewObject;
        WallpaperCategory category = (WallpaperCategory) categoryObject;
        WallpaperModel model = (WallpaperModel) modelObject;
        // Throws NullPointerException at once if the view model is null.
        Objects.requireNonNull(this.fragment.getViewModel());
        tc.q_2 opened = null;
        if (model != null) {
            Fragment fragment = this.fragment;
            tc.q_2 startedWithTransition;
            if (view == null) {
                startedWithTransition = null;
            } else {
                // Open the preview with a shared-element transition from the clicked image
                FragmentActivity activity = fragment.b0();
                // Uses the same model id that dispatchItemClick set as the view's transition name,
                // so the shared element can be matched.
                String transitionName = model.getId();
                x.c_2.a_2 options = new x.c_2.a_2(x.c_2.b_2.a(activity, view, transitionName));
                // The boolean flag is true for every wallpaper type except TYPE_4D.
                fragment.j0(ListPreviewWallpaperActivity.Companion.newIntent(fragment.b0(), model, model.getType() != WallpaperType.TYPE_4D), options.a());
                startedWithTransition = tc.q_2.a;
            }
            // Without a clicked view there are no transition options, so the preview starts
            // plainly.
            if (startedWithTransition == null) {
                fragment.j0(ListPreviewWallpaperActivity.Companion.newIntent(fragment.b0(), model, model.getType() != WallpaperType.TYPE_4D), null);
            }
            opened = tc.q_2.a;
        }
        if (opened == null) {
            WallpaperCategoryFragment fragment = this.fragment;
            Context context = fragment.n();
            // When n() returns null there is no dialog and no navigation.
            if (context != null) {
                ViewUtils.showNetworkDialog(context, new OpenCategoryAction(fragment, category));
            }
        }
        return tc.q_2.a;
    }

    public WallpaperItemClickHandler(WallpaperCategoryFragment fragment) {
        super(3);
        this.fragment = fragment;
    }
}
