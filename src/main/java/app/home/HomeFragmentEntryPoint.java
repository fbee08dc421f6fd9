/*
 * Hilt entry point installed in the fragment component, through which Hilt's generated code
 * injects HomeFragment's dependencies; HomeFragment is recorded as its originating class.
 */
package app.home;

import com.lorvevex.wallpapers.ui.screen.home.HomeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HomeFragment.class)
@GeneratedEntryPoint
public interface HomeFragmentEntryPoint {
    void injectHomeFragment(HomeFragment homeFragment);
}
