package callbacks;

import com.lorvevex.wallpapers.base.BaseViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/** doOnSubscribe of the 4K save: shows loading. */
public final class RefreshListener implements Consumer<Disposable> {
    public final BaseViewModel viewModel;
    public final int kind;

    public RefreshListener(BaseViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.showLoading();
    }
}
