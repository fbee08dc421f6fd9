/*
 * Abstract binding base for a wallpaper item screen: a subclass resolves the layout's nine views
 * and passes them to the constructor, which stores each in a final public field, while the
 * screen's view model is held in the bindable mItem. The layout offers two loading indicators
 * (progressBar and lottieLoading), a SwipeRefreshLayout, an empty layout and a retry button, all
 * reachable without further lookups.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvevex.wallpapers.ui.screen.wallpaperitem.WallpaperItemViewModel;
import com.lorvevex.wallpapers.ui.widget.CustomHeader;

/**
 * Base for a wallpaper item screen: nine views plus a bindable WallpaperItemViewModel.
 */
public abstract class FragmentWallpaperItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton retryButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CustomHeader layoutHeader;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LottieAnimationView lottieLoading;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Typed as a plain View, so the base does not depend on what kind of view the layout places
     * here.
     */
    @NonNull
    public final View placeholderView;
    /**
     * The constructor does not set this, so it stays null until something assigns it. As a public
     * field, callers can read it directly.
     */
    @Bindable
    public WallpaperItemViewModel mItem;

    /**
     * Every view is stored. placeholderView is a plain View, so any view passed last type-checks.
     */
    public FragmentWallpaperItemBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull
                                 AppCompatButton retryButton, @NonNull
                                 ConstraintLayout rootLayout, @NonNull
                                 CustomHeader layoutHeader, @NonNull
                                 LinearLayout emptyLayout, @NonNull
                                 ProgressBar progressBar, @NonNull
                                 LottieAnimationView lottieLoading, @NonNull
                                 RecyclerView recyclerView, @NonNull
                                 SwipeRefreshLayout swipeRefreshLayout, @NonNull
                                 View placeholderView) {
        // The base ViewDataBinding is set up before any view field is assigned; _localFieldCount
        // comes from the subclass and sizes its observed-field tracking.
        super(_bindingComponent, _root, _localFieldCount
        );
        // Each parameter maps to the field of the same name, and the @NonNull marks are not
        // checked at run time.
        this.retryButton = retryButton;
        this.rootLayout = rootLayout;
        this.layoutHeader = layoutHeader;
        this.emptyLayout = emptyLayout;
        this.progressBar = progressBar;
        this.lottieLoading = lottieLoading;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.placeholderView = placeholderView;
    }
}
