/*
 * Abstract binding base for a two-button dialog; the subclass LayoutOpenSettingsBindingImpl maps
 * the layout ids to views and calls this constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the confirm dialog binding. It keeps the two buttons, the title and the message. The
 * guideline and the two guide texts are accepted but not stored.
 */
public abstract class LayoutOpenSettingsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView btnNo;
    @NonNull
    public final AppCompatTextView btnYes;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Six of the seven views are AppCompatTextView, so arguments in the wrong order still compile
     * and bind the wrong text; btnNo comes before btnYes.
     */
    public LayoutOpenSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull
                                 AppCompatTextView btnNo, @NonNull
                                 AppCompatTextView btnYes, @NonNull
                                 Guideline centerVerticalGuideline, @NonNull
                                 AppCompatTextView messageText, @NonNull
                                 AppCompatTextView messageGuide1Text, @NonNull
                                 AppCompatTextView messageGuide2Text, @NonNull
                                 AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount
        );
        // No view is null-checked, so a view the layout lacks would leave its field null.
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.messageText = messageText;
        this.titleText = titleText;
    }
}
