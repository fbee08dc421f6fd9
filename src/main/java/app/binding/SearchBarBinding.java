/*
 * Holds the search bar's text field and clear icon as public final fields, which a subclass fills
 * from the views of layout_search_view. inflate builds the binding with the default component and,
 * when attachToRoot is true, adds the new view to the given root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final AppCompatImageView clearIcon;
    /**
     * SearchBarBindingImpl passes a local field count of 0, so no observable fields are watched.
     */
    public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull
                            AppCompatEditText editText, @NonNull
                            AppCompatImageView clearIcon, @NonNull
                            AppCompatImageView icSearch) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.editText = editText;
        this.clearIcon = clearIcon;
    }

  @NonNull
  public static SearchBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.lorvevex.wallpapers.R.layout.layout_search_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
