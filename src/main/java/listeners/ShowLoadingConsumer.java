/*
 * Rx consumer for doOnSubscribe; the Disposable is ignored, and each new subscription calls
 * showLoading on the view model, so every retry or resubscription shows the loading state again.
 */
package listeners;

import com.lorvevex.wallpapers.base.BaseViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/** doOnSubscribe that shows the view model's loading state. */
public final class ShowLoadingConsumer implements Consumer<Disposable> {
    public final BaseViewModel viewModel;
    public final int kind;

    public ShowLoadingConsumer(BaseViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.showLoading();
    }
}
