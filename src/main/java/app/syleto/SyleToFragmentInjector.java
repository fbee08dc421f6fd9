package app.syleto;

import com.lorvevex.wallpapers.ui.screen.syleto.SyleToFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for the fragment component; calling inject fills the injected fields of
 * SyleToFragment.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SyleToFragment.class)
@GeneratedEntryPoint
public interface SyleToFragmentInjector {
    void injectSyleToFragment(SyleToFragment syleToFragment);
}
