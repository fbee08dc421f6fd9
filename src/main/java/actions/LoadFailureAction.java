/*
 * An RxJava Consumer of Throwable that passes each error it receives to the view model's
 * handleError.
 */
package actions;

import com.lorvevex.wallpapers.base.BaseViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error of a page request: handed to the view model's error handling.
 */
public final class LoadFailureAction implements Consumer<Throwable> {
    public final BaseViewModel viewModel;
    public final int kind;

    public LoadFailureAction(BaseViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        // The error is forwarded unchanged, and what follows is left entirely to handleError.
        this.viewModel.handleError(error);
    }
}
