/*
 * Drives the app end to end under Robolectric against the backend that the Backend rule starts. It
 * resolves the launcher activity, follows the splash's next started activity into the main
 * activity, and alternates user actions with run and shot. Each shot comes after a run long enough
 * for network and database work to land, so the order of run before shot matters. Native graphics
 * mode makes draw produce real pixels for the PNGs.
 */
package com.lorvevex.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/**
 * The README's start command (not part of the test run: its name does not end in Test). Starts the
 * backend stand-in, launches the app from the launcher activity of the manifest as a launcher would,
 * follows it to the home screen (the splash keeps the system's splash screen, which the system draws),
 * opens the drawer and the 4K tab, and writes a PNG of each screen reached to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Rule
    public Backend backend = new Backend();

    /**
     * Relative to the working directory; start creates it, and each shot writes name.png into it,
     * replacing a file with the same name.
     */
    private final File screens = new File("target/screens");

    @Test
    public void start() throws Exception {
        screens.mkdirs();
        // Main-looper frames are 16 ms apart, so idling the looper advances frame callbacks and
        // animations as on a 60 Hz display.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        // The manifest must declare exactly one launcher activity in this package; none or several
        // fail here.
        assertEquals(1, found.size());
        // Makes the intent explicit so that type can read its component.
        launcher.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        // The splash keeps the system splash screen on (a pre-draw listener that cancels every draw until
        // it leaves), so it is resumed without being drawn in a window.
        Activity splash = Robolectric.buildActivity(type(launcher), launcher).create().start().postCreate(null).resume().get();
        // Three seconds for the splash to do its work and start the next activity.
        run(Duration.ofSeconds(3));
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        // getNextStartedActivity is null when the splash started nothing within that time.
        assertNotNull("the splash screen opened no activity", next);
        Activity main = launch(next);
        run(Duration.ofSeconds(8));
        shot(main, "1-home");
        // Looked up before the click so the drawer can be closed directly afterwards.
        DrawerLayout drawer = find(main.getWindow().getDecorView(), DrawerLayout.class);
        main.findViewById(R.id.image_left_icon).performClick();
        run(Duration.ofSeconds(3));
        shot(main, "2-drawer");
        // Closes without animation, so one second of run is enough before the tab switch.
        drawer.closeDrawer(GravityCompat.START, false);
        run(Duration.ofSeconds(1));
        // Page 1 of the first ViewPager2 in the view tree is the 4K tab.
        find(main.getWindow().getDecorView(), ViewPager2.class).setCurrentItem(1);
        run(Duration.ofSeconds(6));
        shot(main, "3-tab-4k");
    }

    /**
     * Depth-first, pre-order search: the view itself wins, then its children in index order, and
     * the first match ends the search; returns null when nothing matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private Activity launch(Intent intent) throws ClassNotFoundException {
        // setup runs create, start, postCreate and resume and makes the activity visible, unlike
        // the splash, which is built step by step.
        return Robolectric.buildActivity(type(intent), intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> type(Intent intent) throws ClassNotFoundException {
        // Needs an explicit intent: a null component throws NullPointerException here.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** Lets the main looper and the app's background threads (network, database) work for a while. */
    private static void run(Duration time) throws InterruptedException {
        // Ends by wall-clock time. Each pass idles 50 ms of looper time and sleeps 20 ms of real
        // time, so one second of run gives at most 50 passes, or up to 2.5 seconds of looper time,
        // while background threads get real time.
        long end = System.currentTimeMillis() + time.toMillis();
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private void shot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Before layout the decor view is 0 by 0, so 480 by 800 is used instead; createBitmap
        // rejects a zero size.
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        // Measuring and laying out at the exact size first makes draw use that size even when the
        // window never laid the views out.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(screens, name + ".png"))) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
