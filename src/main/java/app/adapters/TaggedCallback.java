/*
 * Adapts one captured target to RxJava, ExoPlayer listener and native-ad callbacks, and kind picks
 * what accept does. In accept, kind 3 marks a list-preview model as loading, kind 4 runs a stored
 * action on error, and every other kind shows loading on a search model. The other two callbacks
 * ignore kind and cast target to a device info or a fragment, so target's type must match the
 * callback the instance is registered for.
 */
package app.adapters;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.nativead.NativeAd;
import com.lorvevex.wallpapers.base.BaseFragment;
import com.lorvevex.wallpapers.base.BaseViewModel;
import com.lorvevex.wallpapers.ui.screen.listpreview.ListPreviewWallpaperViewModel;
import com.lorvevex.wallpapers.ui.screen.search.SearchWallpaperViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TaggedCallback implements ListenerSet.Event, NativeAd.OnNativeAdLoadedListener, Consumer {

    public final int kind;

    public final Object target;

    public TaggedCallback(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(final Object value) {
        switch (kind) {
            case 3: {
                final var viewModel = (ListPreviewWallpaperViewModel) this.target;
                final var handle = (Disposable) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Subscribing flags the preview model as loading.
                viewModel.isLoading = true;
                return;
            }
            case 4: {
                final var action = (Function0) this.target;
                final var error = (Throwable) value;
                Intrinsics.checkNotNullParameter(action, "$error");
                // The throwable is dropped, so the action receives no details of the error.
                action.invoke();
                return;
            }
            default: {
                final BaseViewModel viewModel = (SearchWallpaperViewModel) this.target;
                final var handle = (Disposable) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The Disposable is not used here; the call only switches the model into its
                // loading state.
                viewModel.showLoading();
            }
        }
    }

    @Override
    public void invoke(final Object value) {
        final var device = (DeviceInfo) this.target;
        ((Player.Listener) value).onDeviceInfoChanged(device);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        var fragment = (BaseFragment) this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Keeps the loaded native ad on the fragment so it can show it later.
        fragment.nativeAd = nativeAd;
    }

}
