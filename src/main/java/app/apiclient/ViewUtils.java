package app.apiclient;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.ads.DialogButtonListener;
import app.ads.DialogUtils;
import app.ads.NetworkUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;
import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.utils.DialogDismissObserver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mix of view helpers, plus a Gson ObjectConstructor whose construct() returns a new LinkedTreeMap
 * on every call.
 */
public class ViewUtils implements ObjectConstructor {

    public ViewUtils(ConstructorConstructor factory) {
    }

    @Override
    public Object construct() {
        return new LinkedTreeMap<>();
    }

    public static final void hide(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // View.GONE: the view is hidden and takes no layout space.
        view.setVisibility(View.GONE);
    }

    public static final void hideKeyboard(View view) {
        InputMethodManager inputMethodManager;
        // The cast is guarded, so a missing input method service skips this step instead of
        // throwing.
        Object systemService = view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (systemService instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) systemService;
        } else {
            inputMethodManager = null;
        }
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Second hide step through the controller from ViewCompat; it runs even when the manager
        // call above already ran.
        WindowInsetsControllerCompat insetsController = ViewCompat.getWindowInsetsController(view);
        if (insetsController != null) {
            insetsController.hide(WindowInsetsCompat.Type.ime());
        }
    }

    public static final boolean isInProgress(int state) {
        // Only states 1 and 2 count as in progress; 0 and every other value do not.
        return state == 1 || state == 2;
    }

    public static final void makeInvisible(View view) {
        // View.INVISIBLE: the view is hidden but still occupies layout space.
        view.setVisibility(View.INVISIBLE);
    }

    public static final void makeVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static final RecyclerView disableItemAnimator(RecyclerView recyclerView) {
        // Only a SimpleItemAnimator is changed, by turning off its change animations. The same view
        // is returned for chaining.
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        return recyclerView;
    }
    public static final void showToast(Fragment fragment, int messageRes, int style) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Shows the string messageRes as a toast; style is 2 error, 3 info, 4 success.
        Toast.makeText(fragment.requireContext(), messageRes, Toast.LENGTH_SHORT).show();
    }
    public static final void showKeyboard(View view) {
        InputMethodManager inputMethodManager;
        // Focus is requested before asking for the keyboard, because showSoftInput targets this
        // view.
        view.requestFocus();
        Object systemService = view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (systemService instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) systemService;
        } else {
            inputMethodManager = null;
        }
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(view, 0);
        }
        WindowInsetsControllerCompat insetsController = ViewCompat.getWindowInsetsController(view);
        if (insetsController != null) {
            insetsController.show(WindowInsetsCompat.Type.ime());
        }
    }

    public static final void showNetworkDialog(Context context, Function0 action) {
        // With a network available, the action runs immediately and no dialog is built.
        if (NetworkUtils.INSTANCE.isNetworkAvailable(context)) {
            action.invoke();
        } else {
            Integer messageRes = Integer.valueOf(R.string.please_connect_to_network);
            Integer okRes = Integer.valueOf(R.string.ok);
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
            if (messageRes != null) {
                builder.setMessage(messageRes.intValue());
            }
            if (okRes != null) {
                builder.setNeutralButton(okRes, new DialogButtonListener(null));
            }
            builder.setCancelable(false);
            AlertDialog alertDialog = builder.create();
            boolean previousShowing = true;
            // Tapping outside the dialog closes it.
            alertDialog.setCanceledOnTouchOutside(true);
            Dialog previousDialog = DialogUtils.dialog;
            // Any dialog already showing through DialogUtils.dialog is dismissed first, so only
            // one of these dialogs is visible at a time.
            if (previousDialog == null || !previousDialog.isShowing()) {
                previousShowing = false;
            }
            if (previousShowing) {
                Dialog dialogToDismiss = DialogUtils.dialog;
                if (dialogToDismiss != null) {
                    dialogToDismiss.dismiss();
                }
            }
            // When context is a LifecycleOwner, an observer holding the new dialog is registered on
            // its lifecycle; other contexts get none.
            if (context instanceof LifecycleOwner) {
                ((LifecycleOwner) context).getLifecycle().addObserver(new DialogDismissObserver(alertDialog));
            }
            // The dialog is stored before show, so the next call can find and dismiss it.
            DialogUtils.dialog = alertDialog;
            alertDialog.show();
        }
    }

    // Binary search for pos + 1 in the directory; returns its index or the insertion point.
    public static final int findIndex(okio.SegmentedByteString segments, int pos) {
        int[] directory = segments.getDirectory$okio();
        int target = pos + 1;
        // Only the first getSegments$okio().length entries of directory are searched; directory
        // may be longer.
        int length = segments.getSegments$okio().length;
        Intrinsics.checkNotNullParameter(directory, "$this$binarySearch");
        int high = length - 1;
        int low = 0;
        while (true) {
            if (low <= high) {
                // The unsigned shift keeps the midpoint correct even if low + high overflows int.
                int mid = (low + high) >>> 1;
                int value = directory[mid];
                if (value < target) {
                    low = mid + 1;
                } else if (value <= target) {
                    return mid;
                } else {
                    high = mid - 1;
                }
            } else {
                // Example: for directory {3, 7, 10}, pos = 5 searches for 6 and returns 1; pos = 6
                // finds 7 at index 1.
                return low;
            }
        }
    }
}
