/*
 * LiveData observer on the 4K preview fragment that hands an emitted error to the fragment's error
 * handling, with a fallback that shows a generic message dialog.
 */
package callbacks;

import androidx.lifecycle.Observer;

import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KFragment;

import kotlin.Pair;
import kotlin.Unit;

/** A failed full-size fetch for setting the wallpaper: the fragment shows the error. */
public final class ErrorObserver implements Observer<Pair<Throwable, Boolean>> {
    public final PreviewImage4KFragment fragment;

    public ErrorObserver(PreviewImage4KFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Pair<Throwable, Boolean> error) {
        // Only the pair's Throwable is used; the Boolean is ignored. The lambda is the fallback
        // that handleError can run to show the unknown-error message.
        fragment.handleError(error.getFirst(), () -> {
            fragment.showMessageDialog(fragment.getString(R.string.unknown_error));
            // Returns Unit because the callback is a Kotlin function type.
            return Unit.INSTANCE;
        });
    }
}
