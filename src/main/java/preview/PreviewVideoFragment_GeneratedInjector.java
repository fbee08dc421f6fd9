/*
 * Hilt entry point exposed by the fragment component, through which PreviewVideoFragment receives
 * its injected members.
 */
package preview;

import com.lorvevex.wallpapers.ui.screen.previewvideo.PreviewVideoFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = PreviewVideoFragment.class)
@GeneratedEntryPoint
public interface PreviewVideoFragment_GeneratedInjector {
    /**
     * Called with the fragment instance and fills its injected fields from the fragment component.
     */
    void injectPreviewVideoFragment(PreviewVideoFragment previewVideoFragment);
}
