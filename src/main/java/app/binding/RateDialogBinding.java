package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base for the rate dialog binding. It keeps the title, the message and both buttons. rateStar and
 * topCenterImage are accepted but not stored.
 */
public abstract class RateDialogBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView negativeButton;
    @NonNull
    public final AppCompatTextView positiveButton;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final AppCompatTextView titleText;
    // The names RateAppHelper reads (the layout ids text_title, text_message, text_positive_button,
    // text_negative_button); they hold the same views as the four fields above.
    @NonNull
    public final AppCompatTextView textTitle;
    @NonNull
    public final AppCompatTextView textMessage;
    @NonNull
    public final AppCompatTextView textPositiveButton;
    @NonNull
    public final AppCompatTextView textNegativeButton;
    /**
     * Always 0, assigned once in the static block at the end.
     */
    public static final int layoutId;

    /**
     * Parameter order differs from field order, so subclasses must pass views in this order.
     */
    public RateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull
                             LottieAnimationView rateStar, @NonNull
                             AppCompatTextView messageText, @NonNull
                             AppCompatTextView negativeButton, @NonNull
                             AppCompatTextView positiveButton, @NonNull
                             AppCompatTextView titleText, @NonNull
                             AppCompatImageView topCenterImage) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.messageText = messageText;
        this.titleText = titleText;
        this.textTitle = titleText;
        this.textMessage = messageText;
        this.textPositiveButton = positiveButton;
        this.textNegativeButton = negativeButton;
    }

    static {
        layoutId = 0;
    }

    @NonNull
    public static RateDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.lorvevex.wallpapers.R.layout.layout_rate_dialog, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
