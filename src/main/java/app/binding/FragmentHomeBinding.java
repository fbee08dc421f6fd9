/*
 * Abstract data-binding base for the home layout: a subclass resolves the layout's views and
 * passes them in by position, and this class exposes seven of them as final public fields. Other
 * code reads those fields directly, such as BottomNavChangeListener, which moves vpCategory when
 * the bottom bar changes.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.gauravk.bubblenavigation.BubbleNavigationConstraintView;
import com.gauravk.bubblenavigation.BubbleToggleView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;
import com.lorvevex.wallpapers.ui.widget.CustomHeader;

/**
 * Base for the home layout. It keeps seven of the views passed in; the others exist only in the
 * constructor signature.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final CustomHeader header;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final BubbleNavigationConstraintView bottomNav;

  @NonNull
  public final AppCompatTextView versionText;

  @NonNull
  public final View viewBackground;

  /**
   * Page indices match bottom-bar positions one to one, since BottomNavChangeListener passes the
   * tapped position straight to setCurrentItem.
   */
  @NonNull
  public final ViewPager2 vpCategory;

  /**
   * Subclasses pass views by position. Several parameters share a type, such as the four
   * BubbleToggleViews, so swapping them still compiles and runs but binds the wrong view.
   */
  public FragmentHomeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolBar, CoordinatorLayout contentLayout, DrawerLayout drawer,
      AppCompatImageView imageApp, AppCompatImageView imageLogo, CustomHeader layoutHeader,
      NavigationView navView, RecyclerView recyclerHamburger, BubbleToggleView tab4d,
      BubbleToggleView tab4k, BubbleToggleView tabHot, BubbleNavigationConstraintView tabType,
      BubbleToggleView tabVideo, AppCompatTextView versionText, View viewBackground,
      ViewPager2 vpCategory) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // chooses it.
    super(_bindingComponent, _root, _localFieldCount);
    // The unstored parameters (the collapsing toolbar, content layout, both images, navView and
    // the four toggle tabs) end here, so this binding exposes no reference to them.
    this.drawer = drawer;
    // The field names differ from the parameter names: header comes from layoutHeader, recycler
    // from recyclerHamburger, bottomNav from tabType.
    this.header = layoutHeader;
    this.recycler = recyclerHamburger;
    this.bottomNav = tabType;
    this.versionText = versionText;
    this.viewBackground = viewBackground;
    this.vpCategory = vpCategory;
  }
}
