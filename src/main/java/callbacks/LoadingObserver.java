/*
 * LiveData observer that mirrors a loading value onto a fragment's loading dialog.
 */
package callbacks;

import androidx.lifecycle.Observer;

import com.lorvevex.wallpapers.base.BaseFragment;

/**
 * Loading observer of BaseFragment (kind 3): shows or hides the loading dialog.
 */
public final class LoadingObserver implements Observer {
    public final BaseFragment fragment;
    /**
     * Stored but never read in onChanged.
     */
    public final int kind;

    public LoadingObserver(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Only Boolean.TRUE shows the dialog; null, false or a value of another type hides it.
        fragment.showLoading(Boolean.TRUE.equals(value));
    }
}
