/*
 * RxJava doOnSubscribe consumer that shows the SyleTo view model's loading indicator when the load
 * is a refresh.
 */
package app.syleto;

import com.lorvevex.wallpapers.ui.screen.syleto.SyleToViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ShowLoadingOnRefresh implements Consumer<Disposable> {

    public final boolean refresh;
    public final SyleToViewModel viewModel;

    public ShowLoadingOnRefresh(boolean refresh, SyleToViewModel syleToViewModel) {
        this.refresh = refresh;
        this.viewModel = syleToViewModel;
    }

    /**
     * Runs on subscription and shows loading only for a refresh. HideLoadingOnRefresh hides
     * it again using the same flag, so both must get the same value.
     */
    @Override
    public final void accept(Disposable disposable) {
        // The Disposable argument is never used; only the captured flag decides the outcome.
        boolean refresh = this.refresh;
        SyleToViewModel syleToViewModel = this.viewModel;
        // Throws before any indicator change if the captured view model is null.
        Intrinsics.checkNotNullParameter(syleToViewModel, "this$0");
        if (refresh) {
            syleToViewModel.showLoading();
        }
    }
}
