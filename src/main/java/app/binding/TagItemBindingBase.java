/*
 * Abstract binding base holding a tag row's text view and a bindable tag string that a subclass
 * sets.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the search suggestion row: the tag name view and the suggestion text it stands for.
 */
public abstract class TagItemBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tagNameView;

  @Bindable
  @Nullable
  protected String tagName;

  /**
   * The parameter named tagName is the view and goes to tagNameView; the String field tagName is
   * separate and stays null until set.
   */
  public TagItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagNameView = tagName;
  }
}
