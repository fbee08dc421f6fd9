/*
 * Activity-result contract that opens the system app-details settings page for this package; the
 * result is the raw result code.
 */
package preview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.contract.ActivityResultContract;

/** Opens this app's system settings page (to grant the storage permission by hand). */
public final class AppSettingsContract extends ActivityResultContract<Integer, Object> {

    @Override
    public Intent createIntent(Context context, Integer input) {
        // A "package" URI holding this app's package name selects the app's own details page.
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return resultCode;
    }
}
