/*
 * Click handler for category rows that either opens a wallpaper preview or falls back to a network
 * dialog for the category. With a preview model, it starts ListPreviewWallpaperActivity, adding a
 * shared-element transition when the clicked view is known. Without a model, it passes an
 * OpenCategoryAction for the category to the network dialog.
 */
package com.lorvevex.wallpapers.ui.screen.wallpapercategory;

import android.content.Context;
import android.view.View;

import com.lorvevex.wallpapers.base.BaseFragment;

import com.lorvevex.wallpapers.data.model.WallpaperCategory;
import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.ui.screen.listpreview.ListPreviewWallpaperActivity;

import androidx.core.app.ActivityOptionsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import app.apiclient.ViewUtils;

import app.wallpaper.WallpaperType;

public final class WallpaperItemClickHandler extends Lambda implements Function3 {
    public final WallpaperCategoryFragment fragment;

    @Override
    public Object invoke(Object viewObject, Object categoryObject, Object modelObject) {
        View view = (View) viewObject;
        WallpaperCategory category = (WallpaperCategory) categoryObject;
        WallpaperModel model = (WallpaperModel) modelObject;
        // Throws NullPointerException when the fragment has no view model, before any navigation
        // happens.
        Objects.requireNonNull(this.fragment.getViewModel());
        // opened is set only on the model path, so it decides whether the dialog fallback runs.
        Unit opened = null;
        if (model != null) {
            BaseFragment fragment = this.fragment;
            Unit startedWithTransition;
            if (view == null) {
                startedWithTransition = null;
            } else {
                // Open the preview with a shared-element transition from the clicked image
                // Uses the same model id that dispatchItemClick set as the view's transition name,
                // so the shared element can be matched.
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(fragment.requireActivity(), view, model.getId());
                // The last newIntent argument is true for every wallpaper type except TYPE_4D.
                fragment.startActivity(ListPreviewWallpaperActivity.Companion.newIntent(fragment.requireActivity(), model, model.getType() != WallpaperType.TYPE_4D), options.toBundle());
                startedWithTransition = Unit.INSTANCE;
            }
            // A null view leaves startedWithTransition null, so the preview opens without
            // transition options.
            if (startedWithTransition == null) {
                fragment.startActivity(ListPreviewWallpaperActivity.Companion.newIntent(fragment.requireActivity(), model, model.getType() != WallpaperType.TYPE_4D), null);
            }
            opened = Unit.INSTANCE;
        }
        if (opened == null) {
            WallpaperCategoryFragment fragment = this.fragment;
            Context context = fragment.getContext();
            // When getContext() returns null there is no dialog and no navigation.
            if (context != null) {
                // Reached when the model is null, which is what dispatchItemClick delivers for the
                // explore button or a preview slot beyond the end of the list.
                ViewUtils.showNetworkDialog(context, new OpenCategoryAction(fragment, category));
            }
        }
        return Unit.INSTANCE;
    }

    public WallpaperItemClickHandler(WallpaperCategoryFragment fragment) {
        super(3);
        this.fragment = fragment;
    }
}
