package settings;

/**
 * The name FragmentSubcomponent implements; the Hilt_ base casts to FragmentInjector.
 */
public interface SettingsFragmentInjector extends previewhilt.FragmentInjector {
}
