/*
 * Builds CSS text: a selector that matches a class and all of its descendants, and an rgba() color
 * string from an Android ARGB int.
 */
package app.ui.helpers;

import android.graphics.Color;

import mediautil.MediaUtil;

public final class CssUtils {
    private CssUtils() {
    }

    public static String buildSelector(String className) {
        // For "cue" this gives ".cue,.cue *".
        return "." + className + ",." + className + " *";
    }

    public static String toRgbaString(int color) {
        // Alpha is scaled from 0..255 to 0..1 with three decimals, so 0x80FF0000 gives
        // rgba(255,0,0,0.502).
        return MediaUtil.format("rgba(%d,%d,%d,%.3f)", Integer.valueOf(Color.red(color)), Integer.valueOf(Color.green(color)), Integer.valueOf(Color.blue(color)), Double.valueOf(Color.alpha(color) / 255.0d));
    }
}
