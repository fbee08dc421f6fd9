/*
 * Context-available listener of the Hilt base activity; it runs field injection through
 * MainActivityInjector, cast from the activity's generated component.
 */
package mainhilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorvevex.wallpapers.ui.screen.main.Hilt_MainActivity;
import com.lorvevex.wallpapers.ui.screen.main.MainActivity;
import main.MainActivityInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects the activity once, when its context first becomes available (before onCreate).
 */
public final class ContextAvailableInjector implements OnContextAvailableListener {
    public final Hilt_MainActivity activity;

    public ContextAvailableInjector(Hilt_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so any later context-available event skips injection
        // and the fields are filled only once per activity instance.
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivityInjector) activity.generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(activity));
        }
    }
}
