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
 * Holds the views of a wallpaper list screen: the list, a loading animation, noInternetLayout with
 * its tryAgainButton, and the container.
 */
public abstract class WallpaperListBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatButton tryAgainButton;
    /**
     * SyleToBindingImpl passes its root view (slot 0) here, so this is also the binding's
     * root.
     */
    @NonNull
    public final FrameLayout wallpaperContainer;
    @NonNull
    public final LinearLayout noInternetLayout;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final RecyclerView wallpaperList;
    /** Same view as loadingAnimation, under the name the screens use. */
    public final com.airbnb.lottie.LottieAnimationView lottieLoading;
    /** Same view as noInternetLayout, under the name the screens use. */
    public final android.widget.LinearLayout layoutNoInternet;

    public WallpaperListBinding2(Object _bindingComponent, View _root, int _localFieldCount, @NonNull
                                 AppCompatButton tryAgainButton, @NonNull
                                 FrameLayout wallpaperContainer, @NonNull
                                 LinearLayout noInternetLayout, @NonNull
                                 LottieAnimationView loadingAnimation, @NonNull
                                 RecyclerView wallpaperList) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.tryAgainButton = tryAgainButton;
        this.wallpaperContainer = wallpaperContainer;
        this.noInternetLayout = noInternetLayout;
        this.loadingAnimation = loadingAnimation;
        this.wallpaperList = wallpaperList;
        this.lottieLoading = this.loadingAnimation;
        this.layoutNoInternet = this.noInternetLayout;
    }
}
