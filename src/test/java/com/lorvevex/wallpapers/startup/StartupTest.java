/*
 * Robolectric tests of app start. They cover the Application's onCreate wiring, the splash screen
 * handing off to the main activity by app-open ad or fallback timer, and the main shell's home
 * fragment and exit dialog. Splash tests drive the lifecycle step by step with an
 * ActivityController so back can be pressed before start. Started activities are read one per call
 * from the ShadowActivity queue, so a later null proves nothing else was opened.
 */
package com.lorvevex.wallpapers.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.widget.TextView;

import com.lorvevex.wallpapers.App;
import com.lorvevex.wallpapers.DaggerApp_HiltComponents_SingletonC;
import com.lorvevex.wallpapers.Backend;
import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.ui.screen.home.HomeFragment;
import com.lorvevex.wallpapers.ui.screen.main.MainActivity;
import com.lorvevex.wallpapers.ui.screen.splash.SplashActivity;

import app.support.SelectorCallback;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.time.Duration;

import o6.t2_2;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Jobs 1-3: App start, splash, main shell with the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    @Rule
    public Backend backend = new Backend();

    @After
    public void resetRx() {
        // the handler is process-wide; the next App.onCreate must set it again
        RxJavaPlugins.reset();
    }

    @Test
    public void appStartBuildsGraphStartsAdsSetsRxHandlerAndPreloadsInterstitial() {
        // Robolectric creates the App for each test, so its onCreate has already run by this line.
        App app = (App) RuntimeEnvironment.getApplication();
        assertTrue(app.generatedComponent() instanceof DaggerApp_HiltComponents_SingletonC);
        assertTrue(t2_2.a().d);
        assertEquals(19, t2_2.a().g.testDeviceIds.size());
        assertEquals(app.testDeviceIds, t2_2.a().g.testDeviceIds);
        // assertSame: the global handler must be that exact object, not just an equal one.
        assertSame(SelectorCallback.KIND_SIX, RxJavaPlugins.getErrorHandler());
        // The interstitial preload completes through main-looper posts, so the ad is present and
        // no longer loading only after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(app.interstitialUtils.interstitialAd);
        assertFalse(app.interstitialUtils.isLoading);
    }

    private static Intent launcherIntent() {
        App app = (App) RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app, so the launcher entry found belongs to this
        // package.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
    }

    @Test
    public void splashBlocksBackShowsAppOpenAdThenOpensMainOnce() {
        Intent launch = launcherIntent();
        // the launcher finds the splash through the manifest
        assertEquals(SplashActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launch, 0).activityInfo.name);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launch).create();
        SplashActivity splash = controller.get();
        // Pressed right after create, before the ad flow begins; the splash ignores it and stays
        // open.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());

        controller.start().resume().visible();
        // Loading, showing and dismissing the app-open ad all run as posted work, so one idle
        // carries it through to starting main.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(splash);
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // the ad was shown and dismissed (the manager drops a dismissed ad)
        assertNull(splash.lvAppOpenManager.appOpenAd);
        assertFalse(splash.lvAppOpenManager.isShowing);
        // the fallback timer was cleared: nothing else opens later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void splashFallbackTimerOpensMainOnceWhenTheAdNeverAnswers() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launcherIntent()).create();
        // the timer counts from onCreate; frames and late posts of an earlier case move the test clock on before the idle
        long created = SystemClock.uptimeMillis();
        SplashActivity splash = controller.get();
        // the app-open ad stays silent
        splash.lvAppOpenManager.listener = null;
        controller.start().resume().visible();
        // Idles to 2.9 s after onCreate whatever the clock reads now. With created at 1000 and the
        // clock at 1400, it idles 2500 ms to 3900. Nothing may start yet; the 200 ms below must
        // start main, placing the timer between those two points.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 2_900 - SystemClock.uptimeMillis()));
        ShadowActivity shadow = shadowOf(splash);
        assertNull(shadow.getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // a late ad answer must not open a second main screen
        splash.navigateToMain();
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void mainShowsHomeAndBackShowsExitDialogWithNativeAdThenBackCloses() {
        MainActivity main = Ui.startMain();
        // Exact class: the container holds home itself after startup.
        assertEquals(HomeFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        // With an empty back stack, back shows the exit dialog instead of finishing.
        main.onBackPressed();
        Dialog dialog = main.dialog;
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertFalse(main.isFinishing());
        // The native ad has been bound into the dialog: its headline view shows the test ad's
        // text.
        assertEquals("Test Ad", ((TextView) dialog.findViewById(R.id.ad_headline)).getText().toString());
        // volume keys keep their default handling
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(main.isFinishing());
        // Back inside the dialog both finishes the activity and dismisses the dialog.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
        assertFalse(dialog.isShowing());
    }
}
