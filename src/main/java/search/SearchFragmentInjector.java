package search;

/**
 * The name FragmentSubcomponent implements; the Hilt_ base casts to SearchWallpaperFragment_GeneratedInjector.
 */
public interface SearchFragmentInjector extends searchscreen.SearchWallpaperFragment_GeneratedInjector {
}
