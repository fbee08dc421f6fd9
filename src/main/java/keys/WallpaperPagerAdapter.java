/*
 * Supplies ViewPager2 pages for a wallpaper list that starts with the wallpaper given to the
 * constructor. Each position's fragment is chosen by its wallpaper's type, with an ad page for ads
 * items while nativeAd is set. Item ids equal positions, so containsItem and the fragment tags
 * both work by index, and the two find methods look pages up by that same index in a
 * FragmentManager. The list is public, so callers can add to it.
 */
package keys;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lorvevex.wallpapers.base.BasePreviewFragment;
import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.ui.screen.previewads.PreviewAdsFragment;
import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KFragment;
import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImageFragment;
import com.lorvevex.wallpapers.ui.screen.previewvideo.PreviewVideoFragment;

import java.util.ArrayList;
import java.util.List;

import v6.b_2;
import kotlin.collections.CollectionsKt;

public final class WallpaperPagerAdapter extends FragmentStateAdapter {

    /**
     * Checked only for null here: while it is null, ads items never get PreviewAdsFragment.
     */
    @Nullable
    public b_2 nativeAd;
    /**
     * Index 0 always holds the main wallpaper, which is the only page flagged as the transition
     * fragment.
     */
    public final List<WallpaperModel> wallpapers = new ArrayList<>();

    public WallpaperPagerAdapter(@NonNull FragmentActivity fragmentActivity, @NonNull WallpaperModel mainWallpaper) {
        super(fragmentActivity);
        wallpapers.add(mainWallpaper);
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }

    @Override
    public long getItemId(int position) {
        // An item's id is its index, e.g. the third wallpaper has id 2.
        return position;
    }

    @Override
    public boolean containsItem(long itemId) {
        // getOrNull yields null for ids outside the list, so with three wallpapers id 5 is not an
        // ads item and super.containsItem decides.
        WallpaperModel wallpaperModel = CollectionsKt.getOrNull(wallpapers, (int) itemId);
        boolean isAdsItem = wallpaperModel != null && wallpaperModel.isAdsItem();
        // Ads items are always reported as not contained.
        return isAdsItem ? false : super.containsItem(itemId);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The ad page is used only while nativeAd is set; without it an ads item falls through to
        // the type switch.
        if (nativeAd != null && wallpapers.get(position).isAdsItem()) {
            // The ad page gets an empty argument bundle and no wallpaper.
            Fragment fragment = new PreviewAdsFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        }

        // Position 0 gives true and every later position false.
        boolean isTransitionFragment = position == 0;

        switch (wallpapers.get(position).getType()) {
            case TYPE_4K: {
                Fragment fragment = new PreviewImage4KFragment();
                Bundle bundle = new Bundle();
                // The 4K page gets both the wallpaper and the transition flag under these keys.
                bundle.putParcelable("KEY_WALLPAPER", wallpapers.get(position));
                bundle.putBoolean("KEY_IS_TRANSITION_FRAGMENT", isTransitionFragment);
                fragment.setArguments(bundle);
                return fragment;
            }

            case TYPE_3D:
            case TYPE_4D: {
                // The 3D and 4D page gets only the wallpaper, with no transition flag even at
                // position 0.
                Fragment fragment = new PreviewImageFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_WALLPAPER", wallpapers.get(position));
                fragment.setArguments(bundle);
                return fragment;
            }
            // Every type other than TYPE_4K, TYPE_3D and TYPE_4D, ads items included when nativeAd is
            // null, gets a video page.
            default:
                // The video page is built by its factory from the wallpaper and the transition
                // flag.
                return PreviewVideoFragment.Companion.create(
                        wallpapers.get(position),
                        isTransitionFragment
                );
        }
    }

    // Fragments of this adapter are tagged "f" followed by the item id.
    @Nullable
    public BasePreviewFragment<?, ?> findPreviewFragment(@NonNull FragmentManager fragmentManager, int position) {
        // Because ids equal positions, the position serves as the tag suffix; a missing tag or
        // another fragment class gives null.
        Fragment fragment = fragmentManager.findFragmentByTag("f" + position);
        if (fragment instanceof BasePreviewFragment) {
            return (BasePreviewFragment<?, ?>) fragment;
        }
        return null;
    }

    @Nullable
    public PreviewVideoFragment findPreviewVideoFragment(@NonNull FragmentManager fragmentManager, int position) {
        // Same lookup narrowed to video pages, so a 4K or 3D page at that position gives null.
        Fragment fragment = fragmentManager.findFragmentByTag("f" + position);
        if (fragment instanceof PreviewVideoFragment) {
            return (PreviewVideoFragment) fragment;
        }
        return null;
    }
}
