/*
 * Exposes the rate dialog's title, its message and two text views named as buttons as public final
 * fields. A subclass hands in the views its layout holds. inflate builds the binding from
 * layout_rate_dialog with the default binding component and returns it, leaving the root detached
 * for the caller to place.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class RateDialogBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView textNegativeButton;
    @NonNull
    public final AppCompatTextView textPositiveButton;
    @NonNull
    public final AppCompatTextView textMessage;
    @NonNull
    public final AppCompatTextView textTitle;
    /**
     * The six views arrive in alphabetical order of their ids, the order in which
     * RateDialogBindingImpl passes them.
     */
    public RateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull
                             LottieAnimationView rateStar, @NonNull
                             AppCompatTextView textMessage, @NonNull
                             AppCompatTextView textNegativeButton, @NonNull
                             AppCompatTextView textPositiveButton, @NonNull
                             AppCompatTextView textTitle, @NonNull
                             AppCompatImageView topCenterImage) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.textNegativeButton = textNegativeButton;
        this.textPositiveButton = textPositiveButton;
        this.textMessage = textMessage;
        this.textTitle = textTitle;
    }

    @NonNull
    public static RateDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, LayoutInflater does not create layout parameters from the root element's
        // layout_ attributes.
        return ViewDataBinding.inflateInternal(inflater, com.lorvevex.wallpapers.R.layout.layout_rate_dialog, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
