package recent;

/**
 * The name FragmentSubcomponent implements; the Hilt_ base casts to FragmentInjector.
 */
public interface RecentFragmentInjector extends app.download.FragmentInjector {
}
