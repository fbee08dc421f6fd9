/*
 * Hilt entry point installed in the fragment component; calling injectSearchWallpaperFragment with
 * a SearchWallpaperFragment makes that component fill the fragment's @Inject members.
 */
package searchscreen;

import com.lorvevex.wallpapers.ui.screen.search.SearchWallpaperFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = SearchWallpaperFragment.class)
@GeneratedEntryPoint
public interface SearchWallpaperFragment_GeneratedInjector {
    void injectSearchWallpaperFragment(SearchWallpaperFragment searchWallpaperFragment);
}
