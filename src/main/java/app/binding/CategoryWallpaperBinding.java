/*
 * Holds the views of a category list layout as public final fields, so callers can reach them
 * without looking them up. A concrete subclass resolves the views from the inflated layout and
 * passes them to the constructor. The constructor forwards the binding component, root and local
 * field count to ViewDataBinding, then stores each view once.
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
 * Same shape as FragmentTopWallpaperBinding, for the category list: the list, a loading animation,
 * layoutNoInternet with its tryAgainButton, and the container.
 */
public abstract class CategoryWallpaperBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton tryAgainButton;
    @NonNull
    public final FrameLayout categoryContainer;
    @NonNull
    public final LinearLayout layoutNoInternet;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final RecyclerView categoryList;

    /**
     * CategoryWallpaperBindingImpl calls this with a local field count of 0, so the base class
     * watches no observable fields for this layout.
     */
    public CategoryWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull
                                    AppCompatButton tryAgainButton, @NonNull
                                    FrameLayout categoryContainer, @NonNull
                                    LinearLayout layoutNoInternet, @NonNull
                                    LottieAnimationView loadingAnimation, @NonNull
                                    RecyclerView categoryList) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.tryAgainButton = tryAgainButton;
        this.categoryContainer = categoryContainer;
        this.layoutNoInternet = layoutNoInternet;
        this.loadingAnimation = loadingAnimation;
        this.categoryList = categoryList;
    }
}
