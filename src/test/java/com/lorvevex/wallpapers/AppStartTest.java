package com.lorvevex.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.lorvevex.wallpapers.ui.screen.home.HomeFragment;
import com.lorvevex.wallpapers.ui.screen.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void appBuildsTheGraphAndMainShowsHome() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertTrue(app.generatedComponent() instanceof DaggerApp_HiltComponents_SingletonC);
        assertNotNull(app.interstitialUtils);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Fragment home = main.get().getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(HomeFragment.class, home.getClass());
    }
}
