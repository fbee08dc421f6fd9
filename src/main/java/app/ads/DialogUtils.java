/*
 * Builds and shows Material alert dialogs and a transparent loading dialog, and tracks the latest
 * of each in a static field. Each show method first dismisses the dialog already tracked in its
 * slot. It then registers a lifecycle observer when the context is a LifecycleOwner, stores the
 * new dialog and shows it. showDialog and RateAppHelper.showRateDialog share the dialog slot. The
 * dismiss methods read the fields without clearing them, so a dismissed dialog stays referenced
 * until the next show replaces it.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.utils.DialogDismissObserver;
import com.lorvevex.wallpapers.utils.LoadingDialogDismissObserver;

import kotlin.jvm.functions.Function0;

public final class DialogUtils {

    /**
     * Holds the last dialog from showDialog or RateAppHelper.showRateDialog; dismissDialog acts on
     * it.
     */
    public static Dialog dialog;
    /**
     * Holds the last dialog from showLoadingDialog; only dismissLoadingDialog closes it here.
     */
    public static Dialog loadingDialog;
    public final static DialogUtils INSTANCE = new DialogUtils();

    private DialogUtils() {
    }

    // Bits 1 and 2 of defaultsMask reset cancelable and canceledOnTouchOutside to false
    public static AlertDialog showLoadingDialog(
            DialogUtils dialogUtils,
            Context context,
            boolean cancelable,
            boolean canceledOnTouchOutside,
            int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            cancelable = false;
        }
        if ((defaultsMask & 2) != 0) {
            canceledOnTouchOutside = false;
        }
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(context);
        alertDialogBuilder.setView(R.layout.layout_loading_dialog);
        AlertDialog dialog = alertDialogBuilder.create();

        // Clearing the dim flag leaves the content behind the dialog undimmed; with the
        // transparent background set below, only the inflated layout is drawn.
        Window window = dialog.getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Closes the previous loading dialog before the field is overwritten, because after that
        // this class can no longer reach it.
        DialogUtils.INSTANCE.dismissLoadingDialog();

        // A plain Context that is not a LifecycleOwner gets no observer, so only the dismiss
        // methods can close the dialog.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(new LoadingDialogDismissObserver(dialog));
        }

        loadingDialog = dialog;
        dialog.show();
        return dialog;
    }

    /**
     * Does nothing when no loading dialog was shown or it is no longer showing; the field keeps
     * its reference either way.
     */
    public void dismissLoadingDialog() {
        Dialog dialogRef = loadingDialog;
        if ((dialogRef != null ? dialogRef.isShowing() : false)) {
            if (dialogRef != null) {
                dialogRef.dismiss();
            }
        }
    }

    /**
     * Does nothing when the slot is empty or the dialog is already hidden.
     */
    public void dismissDialog() {
        Dialog dialogRef = DialogUtils.dialog;
        if ((dialogRef == null || !dialogRef.isShowing())) {
            return;
        }
        if (dialogRef != null) {
            dialogRef.dismiss();
        }
    }

    // Bits 2, 4, 0x40 and 0x80 of defaultsMask select the defaults of message, positive text,
    // cancelable and canceledOnTouchOutside
    // Bits 1, 8, 0x10 and 0x20 select those of title, positive action, negative text and negative
    // action (null each)
    public static AlertDialog showDialog(
            DialogUtils dialogUtils,
            Context context,
            String title,
            String message,
            String positiveButtonText,
            Function0 positiveButtonListener,
            String negativeButtonText,
            Function0 negativeButtonListener,
            boolean cancelable,
            boolean canceledOnTouchOutside,
            int defaultsMask) {
        String dialogMessage = (defaultsMask & 2) != 0 ? null : message;
        String positiveText = (defaultsMask & 4) != 0 ? null : positiveButtonText;
        boolean dialogCancelable = (defaultsMask & 0x40) != 0 ? false : cancelable;
        // The default here is true, unlike the false default of canceledOnTouchOutside in
        // showLoadingDialog.
        boolean dialogCanceledOnTouchOutside = (defaultsMask & 0x80) != 0 ? true : canceledOnTouchOutside;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setView(null);
        builder.setTitle((defaultsMask & 1) != 0 ? null : title);
        builder.setMessage(dialogMessage);
        builder.setPositiveButton(positiveText,
                new DialogButtonListener((defaultsMask & 8) != 0 ? null : positiveButtonListener));

        DialogButtonListener listener = new DialogButtonListener((defaultsMask & 0x20) != 0 ? null : negativeButtonListener);
        builder.setNegativeButton((defaultsMask & 0x10) != 0 ? null : negativeButtonText, listener);
        builder.setCancelable(dialogCancelable);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(dialogCanceledOnTouchOutside);
        // Closes the previously tracked dialog, which may also be a rate prompt from
        // RateAppHelper, because both use this slot.
        DialogUtils.INSTANCE.dismissDialog();
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(new DialogDismissObserver(dialog));
        }
        // Stored before show so that dismissDialog, DialogDismissClickListener and RateLaterAction
        // reach this instance.
        DialogUtils.dialog = dialog;
        dialog.show();

        return dialog;
    }
}
