package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.MainBinding;

import com.gauravk.bubblenavigation.BubbleNavigationConstraintView;
import com.gauravk.bubblenavigation.BubbleToggleView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;
import com.lorvevex.wallpapers.ui.widget.CustomHeader;

/**
 * Binding type of fragment_home as HomeFragment names it; the views are MainBinding's.
 */
public abstract class FragmentHomeBinding extends MainBinding {
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolBar, CoordinatorLayout contentLayout, DrawerLayout drawer,
      AppCompatImageView imageApp, AppCompatImageView imageLogo, CustomHeader layoutHeader,
      NavigationView navView, RecyclerView recyclerHamburger, BubbleToggleView tab4d,
      BubbleToggleView tab4k, BubbleToggleView tabHot, BubbleNavigationConstraintView tabType,
      BubbleToggleView tabVideo, AppCompatTextView versionText, View viewBackground,
      ViewPager2 vpCategory) {
    super(_bindingComponent, _root, _localFieldCount, collapsingToolBar, contentLayout, drawer,
        imageApp, imageLogo, layoutHeader, navView, recyclerHamburger, tab4d, tab4k, tabHot, tabType,
        tabVideo, versionText, viewBackground, vpCategory);
  }
}
