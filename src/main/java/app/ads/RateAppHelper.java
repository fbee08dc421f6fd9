/*
 * Decides when to ask the user to rate the app and shows that prompt, keeping its state in
 * SharedPreferences. showRateDialogIfNeeded reads KEY_RATE_STATUS. In the initial state it counts
 * calls and prompts on the third; in the later state it prompts once a one-day or one-week wait
 * has passed; in the rated state it does nothing. The rate-now action marks the status rated and
 * opens the store listing. The later action and the cancel listener both mark it later and stamp
 * the time, but only the later action raises the count that picks the wait.
 */
package app.ads;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.LifecycleOwner;

import app.binding.RateDialogBinding;

import app.ui.helpers.ConfirmClickListener;
import app.ui.helpers.DialogClickListener;

import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.utils.DialogDismissObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RateAppHelper {

    public static final RateAppHelper INSTANCE = new RateAppHelper();

    // Values stored under "KEY_RATE_STATUS"
    static final int RATE_STATUS_INITIAL = 0;
    static final int RATE_STATUS_LATER = 1;
    /**
     * Once stored, this status stops every further prompt from showRateDialogIfNeeded.
     */
    static final int RATE_STATUS_RATED = 2;

    public void showRateDialogIfNeeded(Context context, SharedPreferences sharedPreferences) {
        int numberOfRate;
        switch (sharedPreferences.getInt("KEY_RATE_STATUS", RATE_STATUS_INITIAL)) {
            case RATE_STATUS_INITIAL:
                // The count grows only while the status is initial: calls one and two store 1 and
                // 2, and the third shows the prompt. From the fourth call on, nothing shows unless
                // the status has changed.
                numberOfRate = sharedPreferences.getInt("KEY_NUMBER_OF_WALLPAPER_SET", 0) + 1;
                sharedPreferences.edit().putInt("KEY_NUMBER_OF_WALLPAPER_SET", numberOfRate).apply();
                if (numberOfRate != 3) {
                    return;
                }
                showRateDialog(context, sharedPreferences);
                break;
            case RATE_STATUS_LATER:
                // After the first "later" (count 1) the wait is 1 day; after the second (count 2,
                // the cap) it is 7 days.
                long delayTime = DateUtils.WEEK_IN_MILLIS;
                if (sharedPreferences.getInt("KEY_NUMBER_OF_RATE_LATER", 0) <= 1) {
                    delayTime = DateUtils.DAY_IN_MILLIS;
                }
                // With no stored time, the default 0 makes the elapsed time huge, so the prompt
                // shows.
                if (System.currentTimeMillis() - sharedPreferences.getLong("KEY_TIME_RATE_LATER", 0) < delayTime) {
                    return;
                }
                showRateDialog(context, sharedPreferences);
                break;
            // RATE_STATUS_RATED and any unknown value show nothing.
            default:
        }
    }


    /**
     * Shows the dialog asking the user to rate the app
     * @param context Context
     * @param sharedPreferences SharedPreferences
     */
    public void showRateDialog(Context context, SharedPreferences sharedPreferences) {
        String title = context.getString(R.string.text_ask_rate_title);
        String message = context.getString(R.string.text_ask_rate_message);
        String positiveText = context.getString(R.string.text_rate_now);
        RateNowAction rateNowAction = new RateNowAction(sharedPreferences, context);
        String negativeText = context.getString(R.string.text_no_later);
        RateLaterAction rateLaterAction = new RateLaterAction(sharedPreferences);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        RateDialogBinding binding = RateDialogBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        // Each text view is made visible only when its string is non-null.
        if (!(title == null)) {
            binding.textTitle.setVisibility(View.VISIBLE);
            binding.textTitle.setText(title);
        }
        if (!(message == null)) {
            binding.textMessage.setVisibility(View.VISIBLE);
            binding.textMessage.setText(message);
        }
        if (!(positiveText == null)) {
            binding.textPositiveButton.setVisibility(View.VISIBLE);
            binding.textPositiveButton.setText(positiveText);
        }
        if (!(negativeText == null)) {
            binding.textNegativeButton.setVisibility(View.VISIBLE);
            binding.textNegativeButton.setText(negativeText);
        }

        // The rate-now button runs RateNowAction and the no-later button runs RateLaterAction
        // through these listeners.
        binding.textPositiveButton.setOnClickListener(new ConfirmClickListener(rateNowAction, 1));
        binding.textNegativeButton.setOnClickListener(new DialogClickListener(rateLaterAction, 1));
        // Neither the back key nor an outside tap cancels this prompt, so the user has to pick a
        // button.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Closes any dialog already in DialogUtils' shared slot and takes the slot, so the
        // dismissDialog in RateLaterAction closes this prompt.
        DialogUtils.INSTANCE.dismissDialog();
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(new DialogDismissObserver(dialog));
        }
        DialogUtils.dialog = dialog;

        dialog.show();
        // The window is sized after show: the width is 80% of the visible display frame (1080 px
        // gives 864 px) and the height wraps the content.
        Window window = dialog.getWindow();
        if (window != null) {
            Rect visibleFrame = new Rect();
            window.getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
            window.setLayout((int) (visibleFrame.width() * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
        }
        // A cancel records a later choice without raising the later count.
        dialog.setOnCancelListener(new RateLaterCancelListener(sharedPreferences));
    }

    /**
     * Sets the rated status before opening the store, so no further prompts follow even if the
     * store cannot be opened.
     */
    public static final class RateNowAction extends Lambda implements Function0 {
        public final SharedPreferences preferences;
        public final Context context;

        public RateNowAction(SharedPreferences preferences, Context context) {
            super(0);
            this.preferences = preferences;
            this.context = context;
        }

        @Override
        public Object invoke() {
            preferences.edit().putInt("KEY_RATE_STATUS", RATE_STATUS_RATED).apply();
            RateAppHelper.INSTANCE.openStoreListing(context);
            return Unit.INSTANCE;
        }
    }

    /**
     * Stores the later status and the time, then raises the later count by one up to 2 (0 becomes
     * 1, 1 becomes 2, 2 stays 2), and closes the shared dialog.
     */
    public static final class RateLaterAction extends Lambda implements Function0 {
        public final SharedPreferences preferences;

        public RateLaterAction(SharedPreferences preferences) {
            super(0);
            this.preferences = preferences;
        }

        @Override
        public Object invoke() {
            this.preferences.edit().putInt("KEY_RATE_STATUS", RATE_STATUS_LATER).apply();
            this.preferences.edit().putLong("KEY_TIME_RATE_LATER", System.currentTimeMillis()).apply();
            int laterCount = this.preferences.getInt("KEY_NUMBER_OF_RATE_LATER", 0);
            this.preferences.edit().putInt("KEY_NUMBER_OF_RATE_LATER", laterCount < 2 ? laterCount + 1 : laterCount).apply();
            DialogUtils.INSTANCE.dismissDialog();
            return Unit.INSTANCE;
        }
    }

    /**
     * Tries the market: link first and, if no app handles it, opens the web listing instead; a
     * failure of that second launch is not caught here. Any other exception from the first launch
     * is printed and dropped.
     */
    public void openStoreListing(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName()));
            context.startActivity(webIntent);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    private RateAppHelper() {
    }
}
