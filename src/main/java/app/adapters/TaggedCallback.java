package app.adapters;

import binding.ViewBinder;

import com.lorvevex.wallpapers.base.BaseFragment;
import com.lorvevex.wallpapers.base.BaseViewModel;
import com.lorvevex.wallpapers.ui.screen.listpreview.ListPreviewWallpaperViewModel;
import com.lorvevex.wallpapers.ui.screen.search.SearchWallpaperViewModel;

import events.ListenerList;

import functions.VoidAction;

import player.DeviceDescriptor;
import player.PlayerApi;

import reactive.ValueConsumer;

import runtime.NullChecks;

import subscriptions.SubscriptionHandle;

/**
 * kind selects the accept branch: 3 is the list preview model, 4 is the error action, and any
 * other value is the search model.
 */
public final class TaggedCallback implements ListenerList.Event, ViewBinder.BindListener, ValueConsumer {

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
                final var handle = (SubscriptionHandle) value;
                int page = ListPreviewWallpaperViewModel.INITIAL_PAGE;
                NullChecks.checkParameter(viewModel, "this$0");
                // Subscribing flags the preview model as ended.
                viewModel.isEnded = true;
                return;
            }
            case 4: {
                final var action = (VoidAction) this.target;
                final var error = (Throwable) value;
                NullChecks.checkParameter(action, "$error");
                // The error itself is not passed on; only the captured action runs.
                action.invoke();
                return;
            }
            default: {
                final BaseViewModel viewModel = (SearchWallpaperViewModel) this.target;
                final var handle = (SubscriptionHandle) value;
                NullChecks.checkParameter(viewModel, "this$0");
                // Loading is shown as soon as the subscription starts.
                viewModel.showLoading();
            }
        }
    }

    @Override
    public void invoke(final Object value) {
        final var device = (DeviceDescriptor) this.target;
        ((PlayerApi.Listener) value).onDeviceChanged(device);
    }

    @Override
    public void onBound(ViewBinder binder) {
        var fragment = (BaseFragment) this.target;
        int zero = BaseFragment.zeroValue;
        NullChecks.checkParameter(fragment, "this$0");
        // Keeps the binder on the fragment so it can reach its views later.
        fragment.viewBinder = binder;
    }

}
