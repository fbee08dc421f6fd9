/*
 * Hilt entry point exposed by the fragment component, through which PreviewImage4KFragment
 * receives its injected members.
 */
package preview;

import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = PreviewImage4KFragment.class)
@GeneratedEntryPoint
public interface PreviewImage4KFragment_GeneratedInjector {
    /**
     * Called with the fragment instance and fills its injected fields from the fragment component.
     */
    void injectPreviewImage4KFragment(PreviewImage4KFragment previewImage4KFragment);
}
