/*
 * List adapter for wallpaper category rows, each showing an explore button, four preview
 * thumbnails, a name and an item count. onViewBound attaches one debounced click callback per
 * clickable view, and onBind fills the thumbnails and texts for a category. Every click goes
 * through dispatchItemClick to the optional onItemClick function given at construction. The
 * category held in each row's binding is the shared state that the click callbacks read.
 */
package com.lorvevex.wallpapers.ui.screen.wallpapercategory;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.CategoryBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.data.model.WallpaperCategory;
import com.lorvevex.wallpapers.data.model.WallpaperModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.ads.ImageBindingAdapters;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.ui.BindingListAdapter;

public final class WallpaperCategoryAdapter extends BindingListAdapter {
    /**
     * Receives the clicked view (null for explore), the category and the preview model (null when
     * absent). It is null with the no-argument constructor, so clicks then only set transition
     * names.
     */
    public final Function3<View, WallpaperCategory, WallpaperModel, Unit> onItemClick;

    public WallpaperCategoryAdapter() {
        super(new DiffCallback());
        onItemClick = null;
    }

    /**
     * Shared entry for all five row click callbacks. A null category ends the call with no side
     * effects. Otherwise, the view's transition name becomes the model id, or null when there is
     * no model, before the callback runs, so a shared-element transition can match the view by
     * that id.
     */
    public static final void dispatchItemClick(WallpaperCategoryAdapter adapter, View view, WallpaperCategory category, WallpaperModel model) {
        if (category != null) {
            // Tag the clicked view for the shared-element transition
            if (view != null) {
                view.setTransitionName(model == null ? null : model.getId());
            }
            Function3<View, WallpaperCategory, WallpaperModel, Unit> onItemClick = adapter.onItemClick;
            if (onItemClick != null) {
                onItemClick.invoke(view, category, model);
            }
        }
    }

    /**
     * Each listener reads binding.mCategory when the click happens, not now, so it always follows
     * whichever category the recycled row currently holds.
     */
    @Override
    public void onViewBound(ViewDataBinding binding) {
        CategoryBinding itemBinding = (CategoryBinding) binding;
        ImageBindingAdapters.setDebouncedClickListener(itemBinding.buttonExplore, 0, new ExploreClick(this, itemBinding), 1);
        ImageBindingAdapters.setDebouncedClickListener(itemBinding.imageFirst, 0, new FirstImageClick(this, itemBinding), 1);
        ImageBindingAdapters.setDebouncedClickListener(itemBinding.imageSecond, 0, new SecondImageClick(this, itemBinding), 1);
        ImageBindingAdapters.setDebouncedClickListener(itemBinding.imageThird, 0, new ThirdImageClick(this, itemBinding), 1);
        ImageBindingAdapters.setDebouncedClickListener(itemBinding.imageFourth, 0, new FourthImageClick(this, itemBinding), 1);
    }

    @Override
    public void onBind(ViewDataBinding binding, Object item, int position) {
        CategoryBinding itemBinding = (CategoryBinding) binding;
        WallpaperCategory category = (WallpaperCategory) item;
        // setCount receives the adapter position, for example 0 for the first row.
        itemBinding.setCount(position);
        ShapeableImageView imageFirst = itemBinding.imageFirst;
        // Each slot reads preview index 0 to 3 with getOrNull, and a missing or short list gives a
        // null URL. Example: with two previews, the third and fourth slots get null.
        List<WallpaperModel> firstItems = category.getPreviewItems();
        String fourthUrl = null;
        WallpaperModel firstModel;
        String firstUrl;
        if (firstItems != null && (firstModel = CollectionsKt.getOrNull(firstItems, 0)) != null) {
            firstUrl = firstModel.getThumbUrl();
        } else {
            firstUrl = null;
        }
        // All four slots pass the same arguments apart from the view and URL.
        ImageBindingAdapters.loadImageWithDefaults(imageFirst, firstUrl, null, null, null, null, true, false, false, null, null, null, 2014);
        ShapeableImageView imageSecond = itemBinding.imageSecond;
        List<WallpaperModel> secondItems = category.getPreviewItems();
        WallpaperModel secondModel;
        String secondUrl;
        if (secondItems != null && (secondModel = CollectionsKt.getOrNull(secondItems, 1)) != null) {
            secondUrl = secondModel.getThumbUrl();
        } else {
            secondUrl = null;
        }
        ImageBindingAdapters.loadImageWithDefaults(imageSecond, secondUrl, null, null, null, null, true, false, false, null, null, null, 2014);
        ShapeableImageView imageThird = itemBinding.imageThird;
        List<WallpaperModel> thirdItems = category.getPreviewItems();
        WallpaperModel thirdModel;
        String thirdUrl;
        if (thirdItems != null && (thirdModel = CollectionsKt.getOrNull(thirdItems, 2)) != null) {
            thirdUrl = thirdModel.getThumbUrl();
        } else {
            thirdUrl = null;
        }
        ImageBindingAdapters.loadImageWithDefaults(imageThird, thirdUrl, null, null, null, null, true, false, false, null, null, null, 2014);
        ShapeableImageView imageFourth = itemBinding.imageFourth;
        List<WallpaperModel> fourthItems = category.getPreviewItems();
        if (fourthItems != null) {
            WallpaperModel fourthModel = CollectionsKt.getOrNull(fourthItems, 3);
            if (fourthModel != null) {
                fourthUrl = fourthModel.getThumbUrl();
            }
        }
        ImageBindingAdapters.loadImageWithDefaults(imageFourth, fourthUrl, null, null, null, null, true, false, false, null, null, null, 2014);
        itemBinding.textCategory.setText(category.getName());
        // Example: a getTotalItems() value of 25 gives "25 " followed by the text_wallpapers
        // string from the view's context.
        itemBinding.textCount.setText(category.getTotalItems() + " " + itemBinding.textCount.getContext().getString(R.string.text_wallpapers));
    }

    /**
     * Constructor that enables clicks; the cast only narrows the wildcard function type so it can
     * be stored in the field.
     */
    public WallpaperCategoryAdapter(Function3<? super View, ? super WallpaperCategory, ? super WallpaperModel, Unit> onItemClick) {
        super(new DiffCallback());
        this.onItemClick = (Function3<View, WallpaperCategory, WallpaperModel, Unit>) onItemClick;
    }

    @Override
    public int getLayoutId(int type) {
        // Every row uses this one layout, whatever the view type.
        return R.layout.item_wallpaper_category;
    }
}
