package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class ExitDialogKeyListener implements DialogInterface.OnKeyListener {
    public final Activity activity;
    public final Dialog dialog;

        public ExitDialogKeyListener(Activity activity, Dialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public final boolean onKey(DialogInterface dialogInterface, int keyCode, android.view.KeyEvent event) {
            // The event action is not checked, so this runs on key down and key up. Returning true
            // consumes only the back key; other keys (volume) keep their default handling.
            if (keyCode != android.view.KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                activity.finish();
                dialog.dismiss();
            }
            return true;
        }
}
