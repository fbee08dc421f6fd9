/*
 * Enum of drawer rows; each constant holds a drawable and a string resource id, read through the
 * two getters.
 */
package app.menu;

import com.lorvevex.wallpapers.R;

/**
 * Rows of the home drawer, in the order HomeFragment lists them; each has an icon and a title.
 */
public enum DrawerMenuItem {
    /**
     * Declaration order fixes ordinal(), so inserting or reordering constants changes each row's
     * position in a list built from values().
     */
    MY_FAVORITE(R.drawable.ic_menu_favorite, R.string.text_my_favorite),
    MY_DOWNLOAD(R.drawable.ic_menu_download, R.string.text_my_download),
    RATE_US(R.drawable.ic_menu_rate, R.string.text_rate_us),
    SHARE_APP(R.drawable.ic_menu_share, R.string.text_share_app),
    TURN_OFF_WALLPAPER(R.drawable.ic_menu_turn_off, R.string.text_turn_off_wallpaper);

    private final int iconRes;
    private final int titleRes;

    DrawerMenuItem(int iconRes, int titleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }
}
