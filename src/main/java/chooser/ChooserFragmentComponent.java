package chooser;

/**
 * The name FragmentSubcomponent implements; the Hilt_ base casts to FragmentComponent.
 */
public interface ChooserFragmentComponent extends preview.FragmentComponent {
}
