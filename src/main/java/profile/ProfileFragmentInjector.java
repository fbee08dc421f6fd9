package profile;

/**
 * The name FragmentSubcomponent implements; the Hilt_ base casts to WallpaperItemFragment_GeneratedInjector.
 */
public interface ProfileFragmentInjector extends wallpaperscreen.WallpaperItemFragment_GeneratedInjector {
}
