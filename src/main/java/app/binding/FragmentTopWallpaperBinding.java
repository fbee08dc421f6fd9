/*
 * Abstract binding base for a wallpaper list screen: a subclass resolves five views from the
 * layout and passes them in, and this class keeps each as a final public field for the screen code
 * to use.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of a wallpaper list screen: the list, a loading animation, layoutNoInternet with
 * its tryAgainButton, and the container.
 */
public abstract class FragmentTopWallpaperBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton tryAgainButton;
    /**
     * SyleToBindingImpl passes its root view (slot 0) here, so this is also the binding's
     * root.
     */
    @NonNull
    public final FrameLayout wallpaperContainer;
    @NonNull
    public final LinearLayout layoutNoInternet;
    @NonNull
    public final LottieAnimationView lottieLoading;
    @NonNull
    public final RecyclerView wallpaperList;

    /**
     * Each parameter has a different view type, so a subclass that passes two of them in the wrong
     * order fails to compile rather than binding the wrong view.
     */
    public FragmentTopWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull
                                 AppCompatButton tryAgainButton, @NonNull
                                 FrameLayout wallpaperContainer, @NonNull
                                 LinearLayout layoutNoInternet, @NonNull
                                 LottieAnimationView lottieLoading, @NonNull
                                 RecyclerView wallpaperList) {
        super(_bindingComponent, _root, _localFieldCount
        );
        // Fields are assigned one to one in parameter order; none is null-checked, because
        // @NonNull is only an annotation.
        this.tryAgainButton = tryAgainButton;
        this.wallpaperContainer = wallpaperContainer;
        this.layoutNoInternet = layoutNoInternet;
        this.lottieLoading = lottieLoading;
        this.wallpaperList = wallpaperList;
    }
}
