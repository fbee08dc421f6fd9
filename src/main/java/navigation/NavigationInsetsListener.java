package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.google.android.material.navigation.NavigationView;

import r8.j_2;

/**
 * Adjusts the drawer's top and bottom inset scrims after each layout pass, based on where the view
 * sits on screen and on the window's navigation bar.
 */
public class NavigationInsetsListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final NavigationView navigationView;

  public NavigationInsetsListener(NavigationView navigationView) {
    this.navigationView = navigationView;
  }

  @Override
  public void onGlobalLayout() {
    // getLocationOnScreen fills the array as [x, y], so index 1 below is the top edge on screen.
    navigationView.getLocationOnScreen(navigationView.y_3);
    // Only inset the menu and header if we are behind the status bar itself.
    boolean isTopInsetScrim = navigationView.y_3[1] == 0;
    j_2 presenter = navigationView.v;
    // Writes the flag and calls g() only when it changes, so repeated layout passes that change
    // nothing do no extra work.
    if (presenter.K != isTopInsetScrim) {
      presenter.K = isTopInsetScrim;
      presenter.g();
    }
    navigationView.setDrawTopInsetForeground(isTopInsetScrim && navigationView.B);
    // The bottom inset is drawn only when the view fills the content area and the
    // navigation bar color is not fully transparent.
    Activity activity = getActivity(navigationView.getContext());
    if (activity != null) {
      boolean isParentHeight =
          activity.findViewById(android.R.id.content).getHeight() == navigationView.getHeight();
      int navigationBarColor = activity.getWindow().getNavigationBarColor();
      boolean hasTransparentSystemBar = Color.alpha(navigationBarColor) != 0;
      navigationView.setDrawBottomInsetForeground(
          isParentHeight && hasTransparentSystemBar && navigationView.C);
    }
  }

  /**
   * Unwraps nested ContextWrappers until an Activity is found. Returns null if the chain ends
   * without one, and then the bottom inset is left as it was.
   */
  private static Activity getActivity(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }
}
