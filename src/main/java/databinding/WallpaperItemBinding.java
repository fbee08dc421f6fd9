package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.WallpaperItemBinding2;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvevex.wallpapers.ui.widget.CustomHeader;

/**
 * Binding type of fragment_wallpaper_item as WallpaperItemFragment names it; the views are
 * WallpaperItemBinding2's.
 */
public abstract class WallpaperItemBinding extends WallpaperItemBinding2 {
  public WallpaperItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton retryButton, ConstraintLayout rootLayout, CustomHeader header,
      LinearLayout emptyLayout, ProgressBar progressBar, LottieAnimationView loadingAnimation,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, View placeholderView) {
    super(_bindingComponent, _root, _localFieldCount, retryButton, rootLayout, header, emptyLayout,
        progressBar, loadingAnimation, recyclerView, swipeRefresh, placeholderView);
  }
}
