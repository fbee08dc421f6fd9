/*
 * Hilt entry point exposed by the fragment component, through which PreviewImageFragment receives
 * its injected members.
 */
package preview;

import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImageFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = PreviewImageFragment.class)
@GeneratedEntryPoint
public interface PreviewImageFragment_GeneratedInjector {
    /**
     * Called with the fragment instance and fills its injected fields from the fragment component.
     */
    void injectPreviewImageFragment(PreviewImageFragment previewImageFragment);
}
