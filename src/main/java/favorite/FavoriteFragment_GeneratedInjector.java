/*
 * Hilt entry point for FavoriteFragment: the fragment component implements it, so
 * injectFavoriteFragment fills the fragment's @Inject fields.
 */
package favorite;

import com.lorvevex.wallpapers.ui.screen.favorite.FavoriteFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = FavoriteFragment.class)
@GeneratedEntryPoint
public interface FavoriteFragment_GeneratedInjector {
    void injectFavoriteFragment(FavoriteFragment favoriteFragment);
}
