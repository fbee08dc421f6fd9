/*
 * RxJava doOnSubscribe consumer that turns on a base view model's loading state as soon as the
 * chain is subscribed.
 */
package app.wallpapers.wrappers;

import com.lorvevex.wallpapers.base.BaseViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * doOnSubscribe step (kind 3): shows the loading indicator.
 */
public final class SubscribeConsumer implements Consumer<Disposable> {
    public final BaseViewModel viewModel;
    /**
     * Stored but never consulted, so every instance shows loading.
     */
    public final int kind;

    public SubscribeConsumer(BaseViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Disposable disposable) {
        // The Disposable is not kept, so this step cannot cancel the chain.
        viewModel.showLoading();
    }
}
