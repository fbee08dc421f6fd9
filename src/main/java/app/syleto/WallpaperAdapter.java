/*
 * A two-column wallpaper list adapter that can interleave native-ad slots with wallpapers.
 * submitList copies the incoming list, inserts placeholder models when a native ad is present, and
 * keeps that copy in items. getItemViewType reads the same copy through isAdPosition, and
 * getLayoutId turns that type into a layout. onViewBound sizes each wallpaper cell and attaches an
 * ItemClickAction, which runs the optional click callback and opens the preview screen. nativeAd
 * has to be set before submitList, because ads are inserted only at that point.
 */
package app.syleto;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.ads.ImageBindingAdapters;
import app.ads.NativeAdBinder;
import app.binding.NativeAdViewBinding;
import app.binding.WallpaperItemBaseBinding;
import app.ui.BindingListAdapter;
import app.wallpaper.WallpaperType;

import v6.b_2;
import com.google.android.material.imageview.ShapeableImageView;
import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.ui.screen.listpreview.ListPreviewWallpaperActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

/**
 * Wallpaper grid adapter; when a native ad is set, an ad item is inserted after every ten wallpapers.
 */
public final class WallpaperAdapter extends BindingListAdapter {

    public final Activity activity;
    public final boolean tintEnabled;
    public final boolean allowPreview;
    public final Function1<WallpaperModel,
                        Unit> onWallpaperClick;
    /**
     * Derived once in the constructor from the display size; every wallpaper cell is forced to
     * this height.
     */
    public int itemHeight;
    public b_2 nativeAd;
    public List<WallpaperModel> items;

    /**
     * Bit 2 forces tintEnabled to false, bit 4 forces allowPreview to true, and bit 8 drops the
     * click listener.
     */
    public WallpaperAdapter(Activity activity, boolean tintEnabled, boolean allowPreview, Function1 onWallpaperClick, int defaultsMask) {
        super(new WallpaperDiffCallback());
        // Set bits in defaultsMask mean the argument was omitted and its default applies.
        boolean tint = (defaultsMask & 2) != 0 ? false : tintEnabled;
        boolean preview = (defaultsMask & 4) != 0 ? true : allowPreview;
        Function1 clickListener = (defaultsMask & 8) != 0 ? null : onWallpaperClick;
        this.activity = activity;
        this.tintEnabled = tint;
        this.allowPreview = preview;
        this.onWallpaperClick = clickListener;
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        // Half the screen width minus two dp_4 margins, scaled by the screen's height-to-width
        // ratio. With width 1080, height 2400 and dp_4 = 12 px this is (540 - 24) * 2400 / 1080 =
        // 1146 after integer division.
        this.itemHeight = ((screenWidth / 2) - (activity.getResources().getDimensionPixelSize(R.dimen.dp_4) * 2)) * displayMetrics.heightPixels / screenWidth;
        this.items = new ArrayList();
    }

    @Override
    public void onBind(ViewDataBinding viewDataBinding, Object item, int position) {
        WallpaperModel wallpaperModel = (WallpaperModel) item;
        Intrinsics.checkNotNullParameter(viewDataBinding, "binding");
        if (viewDataBinding instanceof WallpaperItemBaseBinding) {
            WallpaperItemBaseBinding wallpaperItemBaseBinding = (WallpaperItemBaseBinding) viewDataBinding;
            // The raw adapter position is passed, so any ad slots placed before this row are
            // included in the count.
            wallpaperItemBaseBinding.setBadgeCount(position);
            wallpaperItemBaseBinding.setShowInfo(this.tintEnabled);
            wallpaperItemBaseBinding.setShowPreview(this.allowPreview);
            // The description background is tinted with the colour resource of the wallpaper's
            // type only when tinting is enabled.
            if (this.tintEnabled) {
                wallpaperItemBaseBinding.descView.getBackground().setTint(ContextCompat.getColor(wallpaperItemBaseBinding.getRoot().getContext(), wallpaperModel.getType().getColorRes()));
                return;
            }
            return;
        }
        if (viewDataBinding instanceof NativeAdViewBinding) {
            b_2 loadedNativeAd = this.nativeAd;
            // If no ad is loaded, the ad view is left unbound.
            if (loadedNativeAd != null) {
                NativeAdBinder.INSTANCE.bindNativeAd(loadedNativeAd, ((NativeAdViewBinding) viewDataBinding).nativeAdView, ImageView.ScaleType.CENTER_CROP);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 selects the ad layout in getLayoutId; everything else is a wallpaper row.
        return isAdPosition(position) ? 1 : 0;
    }

    @Override
    public void onViewBound(ViewDataBinding viewDataBinding) {
        if (viewDataBinding instanceof WallpaperItemBaseBinding) {
            WallpaperItemBaseBinding wallpaperItemBaseBinding = (WallpaperItemBaseBinding) viewDataBinding;
            // Ad views get neither the fixed height nor a click action.
            wallpaperItemBaseBinding.container.getLayoutParams().height = this.itemHeight;
            ImageBindingAdapters.setDebouncedClickListener(wallpaperItemBaseBinding.container, 0, new ItemClickAction(viewDataBinding, this), 1);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType == 1 ? R.layout.item_wallpaper_ads : R.layout.item_wallpaper;
    }

    @Override
    public void submitList(List list) {
        // A null list becomes empty. Any other list is copied, so the inserts below never change
        // the caller's list.
        this.items = list == null ? new ArrayList() : CollectionsKt.toMutableList(list);
        // One ad per ten wallpapers, rounded to nearest: 4 items give 0 ads, 5 or 14 give 1, and
        // 15 give 2.
        int adCount = MathKt.roundToInt(this.items.size() / 10.0f);
        if (this.nativeAd != null && adCount > 0) {
            int adIndex = 0;
            do {
                int next = adIndex + 1;
                // Ads go in at 4, 15, 26, and so on. Each insert shifts later rows by one, so a
                // gap of 11 leaves ten wallpapers between consecutive ads.
                this.items.add((adIndex * 11) + 4, new WallpaperModel(null, null, null, null, null, null, null, null, 0, null, 0, true, false, false, false, 0L, 63487));
                adIndex = next;
            } while (adIndex < adCount);
        }
        // The base class receives the list with the ads already inserted, which keeps its
        // positions in step with items.
        super.submitList(this.items);
    }

    /**
     * True only when an ad is loaded and the item at this position exists and reports isAdsItem.
     * Out-of-range positions yield false through getOrNull.
     */
    public final boolean isAdPosition(int position) {
        boolean isAd = false;
        if (this.nativeAd != null) {
            WallpaperModel wallpaperModel = CollectionsKt.getOrNull(this.items, position);
            if (wallpaperModel != null && wallpaperModel.isAdsItem()) {
                isAd = true;
            }
            if (isAd) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the preview screen for the clicked wallpaper with a shared-element transition.
     */
    public static final class ItemClickAction extends Lambda implements Function0 {
        public final ViewDataBinding binding;
        public final WallpaperAdapter adapter;

        @Override
        public Object invoke() {
            WallpaperItemBaseBinding itemBinding = (WallpaperItemBaseBinding) binding;
            // The wallpaper is read from the binding when the click happens, so a reused view
            // opens the item it currently shows.
            WallpaperModel wallpaper = itemBinding.wallpaper;
            if (wallpaper != null) {
                WallpaperAdapter wallpaperAdapter = adapter;
                Function1<WallpaperModel, Unit> clickListener = wallpaperAdapter.onWallpaperClick;
                // The optional callback runs before navigation, and navigation happens even when
                // no callback is set.
                if (clickListener != null) {
                    clickListener.invoke(wallpaper);
                }
                Activity sourceActivity = wallpaperAdapter.activity;
                ShapeableImageView thumbnail = itemBinding.thumbnail;
                String id = wallpaper.getId();
                // The thumbnail is the shared element, and the wallpaper id is its transition
                // name.
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(sourceActivity, thumbnail, id);
                Activity activity = wallpaperAdapter.activity;
                // Preview is enabled only when the adapter allows it and the wallpaper type is not
                // TYPE_4D.
                activity.startActivity(ListPreviewWallpaperActivity.Companion.newIntent(activity, wallpaper, wallpaper.getType() != WallpaperType.TYPE_4D && wallpaperAdapter.allowPreview), options.toBundle());
            }
            return Unit.INSTANCE;
        }

        public ItemClickAction(ViewDataBinding binding, WallpaperAdapter adapter) {
            super(0);
            this.binding = binding;
            this.adapter = adapter;
        }
    }
}
