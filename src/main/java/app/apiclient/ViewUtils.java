package app.apiclient;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.r_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.DialogNeutralListener;
import app.ads.DialogUtils;
import app.ads.NetworkUtils;

import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.utils.DialogUtils$showDialog$4$1;

import java.util.Objects;

import nd.m1_2;

/**
 * Mix of view helpers and shared state markers, plus a factory whose a() returns a new pa.m_2 on
 * every call.
 */
public class ViewUtils implements pa.n_2 {

    public static final sd.t_2 ALREADY_COMPLETING;
    public static final sd.t_2 WAITING_CHILDREN;
    public static final sd.t_2 RETRY;
    public static final sd.t_2 TOO_LATE_TO_CANCEL;
    public static final sd.t_2 SEALED;
    public static final nd.j0_2 FALSE_STATE;
    public static final nd.j0_2 TRUE_STATE;
    public static final sd.t_2 NULL_STATE;

    static {
        // Each marker is a separate object created once at class load; the strings are its label.
        ALREADY_COMPLETING = new sd.t_2("COMPLETING_ALREADY");
        WAITING_CHILDREN = new sd.t_2("COMPLETING_WAITING_CHILDREN");
        RETRY = new sd.t_2("COMPLETING_RETRY");
        TOO_LATE_TO_CANCEL = new sd.t_2("TOO_LATE_TO_CANCEL");
        SEALED = new sd.t_2("SEALED");
        // Two shared j0_2 instances, one for each boolean value.
        FALSE_STATE = new nd.j0_2(false);
        TRUE_STATE = new nd.j0_2(true);
        NULL_STATE = new sd.t_2("NULL");
    }

    public ViewUtils(pa.f_2 factory) {
    }

    @Override
    public Object a() {
        return new pa.m_2<>();
    }

    public static final void hide(View view) {
        ed.i_2.e(view, "<this>");
        // 8 is View.GONE: the view is hidden and takes no layout space.
        view.setVisibility(8);
    }

    public static final void hideKeyboard(View view) {
        InputMethodManager inputMethodManager;
        // The cast is guarded, so a missing input method service skips this step instead of
        // throwing.
        Object systemService = view.getContext().getSystemService("input_method");
        if (systemService instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) systemService;
        } else {
            inputMethodManager = null;
        }
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Second hide step through the controller from k0.a0_2.n; it runs even when the manager
        // call above already ran.
        k0.o0_2 insetsController = k0.a0_2.n(view);
        if (insetsController != null) {
            insetsController.a.a(8);
        }
    }

    public static final boolean isInProgress(int state) {
        // Only states 1 and 2 count as in progress; 0 and every other value do not.
        return state == 1 || state == 2;
    }

    public static final void makeInvisible(View view) {
        // 4 is View.INVISIBLE: the view is hidden but still occupies layout space.
        view.setVisibility(4);
    }

    public static final void makeVisible(View view) {
        // 0 is View.VISIBLE.
        view.setVisibility(0);
    }

    /**
     * Resumes continuation with the task's outcome. This is a failure result when f reports a
     * throwable, and otherwise the value from g.
     */
    public static final void resumeWith(nd.f0_2 task, wc.d_2 continuation, boolean undispatched) {
        Object state = task.i();
        Throwable exception = task.f(state);
        Object result;
        if (exception != null) {
            tc.j_2.a_2 companion = tc.j_2.f;
            result = androidx.activity.i_2.c(exception);
        } else {
            tc.j_2.a_2 companion = tc.j_2.f;
            result = task.g(state);
        }
        // In the undispatched path, the inner continuation runs directly after the context values
        // from v are installed.
        if (undispatched) {
            sd.e_2 dispatched = (sd.e_2) continuation;
            wc.d_2 inner = dispatched.t;
            Object countOrElement = dispatched.v;
            wc.f_2 context = inner.getContext();
            Object oldValue = sd.v_2.c(context, countOrElement);
            // A completion is looked up only when c returned a real previous value. When it is
            // null or P() is true, the previous value is restored, even if resumeWith throws.
            m1_2 completion = oldValue != sd.v_2.a_5 ? nd.s_2.c(inner, context, oldValue) : null;
            try {
                dispatched.t.resumeWith(result);
                tc.q_2 unit = tc.q_2.a;
            } finally {
                if (completion == null || completion.P()) {
                    sd.v_2.a(context, oldValue);
                }
            }
        } else {
            // In the dispatched path, the continuation does its own scheduling.
            continuation.resumeWith(result);
        }
    }

    public static final RecyclerView disableItemAnimator(RecyclerView recyclerView) {
        // Only f0_2 animators are changed, by setting g to false. The same view is returned for
        // chaining.
        RecyclerView.k_2 itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof androidx.recyclerview.widget.f0_2) {
            ((androidx.recyclerview.widget.f0_2) itemAnimator).g = false;
        }
        return recyclerView;
    }
    public static final void applyPadding(Fragment fragment, int paddingHorizontal, int paddingVertical) {
        ed.i_2.e(fragment, "<this>");
        // The padding goes to the view returned by d0().
        xb.a_2.b(fragment.d0(), paddingHorizontal, paddingVertical);
    }
    public static final void showKeyboard(View view) {
        InputMethodManager inputMethodManager;
        // Focus is requested before asking for the keyboard, because showSoftInput targets this
        // view.
        view.requestFocus();
        Object systemService = view.getContext().getSystemService("input_method");
        if (systemService instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) systemService;
        } else {
            inputMethodManager = null;
        }
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(view, 0);
        }
        k0.o0_2 insetsController = k0.a0_2.n(view);
        if (insetsController != null) {
            insetsController.a.d(8);
        }
    }

    public static final void showNetworkDialog(Context context, dd.a_2 action) {
        // With a network available, the action runs immediately and no dialog is built.
        if (NetworkUtils.INSTANCE.isNetworkAvailable(context)) {
            action.invoke();
        } else {
            DialogUtils dialogUtils = DialogUtils.INSTANCE;
            Integer messageRes = Integer.valueOf(R.string.please_connect_to_network);
            Integer okRes = Integer.valueOf(R.string.ok);
            Objects.requireNonNull(dialogUtils);
            m8.b_2 builder = new m8.b_2(context);
            if (messageRes != null) {
                int intValue = messageRes.intValue();
                AlertController.b_2 params = builder.a;
                params.f = params.a.getText(intValue);
            }
            if (okRes != null) {
                builder.g(okRes, new DialogNeutralListener(null));
            }
            builder.a.k = false;
            androidx.appcompat.app.d_2 alertDialog = builder.create();
            boolean z = true;
            // Tapping outside the dialog closes it.
            alertDialog.setCanceledOnTouchOutside(true);
            Dialog dialog = DialogUtils.dialog;
            // Any dialog already showing through DialogUtils.dialog is dismissed first, so only
            // one of these dialogs is visible at a time.
            if (dialog == null || !dialog.isShowing()) {
                z = false;
            }
            if (z) {
                Dialog dialog2 = DialogUtils.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
            // When context is an r_2, an observer holding the new dialog is registered on its a();
            // other contexts get none.
            if (context instanceof r_2) {
                ((r_2) context).a().a(new DialogUtils$showDialog$4$1(alertDialog));
            }
            // The dialog is stored before show, so the next call can find and dismiss it.
            DialogUtils.dialog = alertDialog;
            alertDialog.show();
        }
    }

    // Binary search for i + 1 in the directory; returns its index or the insertion point.
    public static final int findIndex(vd.w_2 segments, int i) {
        int[] directory = segments.v;
        int target = i + 1;
        // Only the first segments.u.length entries of directory are searched; directory may be
        // longer.
        int length = segments.u.length;
        ed.i_2.f(directory, "$this$binarySearch");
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
                // Example: for directory {3, 7, 10}, i = 5 searches for 6 and returns 1; i = 6
                // finds 7 at index 1.
                return low;
            }
        }
    }

    /**
     * An r0_2 is replaced by its a field when that field is non-null. Any other input, or a
     * wrapper with a null a, is returned unchanged.
     */
    public static final Object unwrapState(Object obj) {
        nd.r0_2 incomplete;
        if (obj instanceof nd.r0_2) {
            incomplete = (nd.r0_2) obj;
        } else {
            incomplete = null;
        }
        if (incomplete != null) {
            nd.q0_2 state = incomplete.a;
            if (state != null) {
                return state;
            }
            return obj;
        }
        return obj;
    }
}
