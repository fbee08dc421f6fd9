/*
 * Hilt entry point in the fragment component whose single method injects the fields of a
 * WallpaperItemFragment; OriginatingElement ties it to that fragment class.
 */
package wallpaperscreen;

import com.lorvevex.wallpapers.ui.screen.wallpaperitem.WallpaperItemFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = WallpaperItemFragment.class)
@GeneratedEntryPoint
public interface WallpaperItemFragment_GeneratedInjector {
    void injectWallpaperItemFragment(WallpaperItemFragment wallpaperItemFragment);
}
