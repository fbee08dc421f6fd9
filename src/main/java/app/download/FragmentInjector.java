/*
 * Hilt entry point on the fragment component; the component implements injectMyDownloadFragment to
 * fill the downloads fragment's injected fields.
 */
package app.download;

import com.lorvevex.wallpapers.ui.screen.download.MyDownloadFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = MyDownloadFragment.class)
@GeneratedEntryPoint
public interface FragmentInjector {
    void injectMyDownloadFragment(MyDownloadFragment myDownloadFragment);
}
