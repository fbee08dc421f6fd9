/*
 * RxJava completion action that hides the SyleTo view model's loading indicator. It is the
 * counterpart of ShowLoadingOnRefresh, which shows the indicator on subscribe.
 */
package app.syleto;

import com.lorvevex.wallpapers.ui.screen.syleto.SyleToViewModel;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class HideLoadingOnRefresh implements Action {

    /**
     * Captured at construction; decides whether run() changes the indicator at all.
     */
    public final boolean refresh;
    public final SyleToViewModel viewModel;

    public HideLoadingOnRefresh(boolean refresh, SyleToViewModel syleToViewModel) {
        this.refresh = refresh;
        this.viewModel = syleToViewModel;
    }

    /**
     * Runs when the load completes and hides loading only for a refresh. Non-refresh loads never
     * touch the indicator.
     */
    @Override
    public final void run() {
        boolean refresh = this.refresh;
        SyleToViewModel syleToViewModel = this.viewModel;
        // Throws if the view model is null.
        Intrinsics.checkNotNullParameter(syleToViewModel, "this$0");
        // With refresh false, the call does nothing beyond the null check above.
        if (refresh) {
            syleToViewModel.hideLoading();
        }
    }
}
