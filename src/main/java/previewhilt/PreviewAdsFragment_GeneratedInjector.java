/*
 * Hilt entry point: the fragment component, which Hilt makes implement this interface, fills
 * PreviewAdsFragment's @Inject members when injectPreviewAdsFragment is called with that fragment.
 */
package previewhilt;

import com.lorvevex.wallpapers.ui.screen.previewads.PreviewAdsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = PreviewAdsFragment.class)
@GeneratedEntryPoint
public interface PreviewAdsFragment_GeneratedInjector {
    void injectPreviewAdsFragment(PreviewAdsFragment previewAdsFragment);
}
