package favorite;

/**
 * The name FragmentSubcomponent implements; the Hilt_ base casts to FavoriteFragment_GeneratedInjector.
 */
public interface FavoriteFragmentInjector extends favorite.FavoriteFragment_GeneratedInjector {
}
