/*
 * Runs after the user confirms turning off the wallpaper. It wraps ClearWallpaperAction in a
 * JobCallable and builds an RxJava chain on the fragment's view model. The job runs on an io
 * thread and results are delivered on the main thread. Subscribing triggers RxCallbackHandler,
 * whose accept shows the loading state, and doFinally hands ShowTurnOffSuccessAction to
 * CompletionAction.
 */
package app.home;

import com.lorvevex.wallpapers.base.BaseViewModel;
import com.lorvevex.wallpapers.base.NoOpAction;
import com.lorvevex.wallpapers.ui.screen.home.HomeFragment;

import app.adapters.SearchCallbackAdapter;
import app.callbacks.CompletionAction;
import app.wallpapers.wrappers.ErrorCallbackWrapper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

import kotlin.Unit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class TurnOffWallpaperAction extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public TurnOffWallpaperAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // RxCallbackHandler.accept casts its target to HomeViewModel, so the fragment's view model
        // must be one, or the cast fails when the chain is subscribed.
        BaseViewModel viewModel = this.fragment.getViewModel();
        ClearWallpaperAction job = new ClearWallpaperAction(this.fragment);
        ShowTurnOffSuccessAction showSuccess = new ShowTurnOffSuccessAction(this.fragment);
        NoOpAction success = NoOpAction.INSTANCE;
        NoOpAction error = NoOpAction.INSTANCE;
        // With no view model, this throws a NullPointerException before anything is scheduled.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(success, "success");
        Intrinsics.checkNotNullParameter(error, "error");
        JobCallable callable = new JobCallable(job);
        // The chain is registered through addDisposable on the view model. NoOpAction makes both
        // final handlers do nothing, and errors inside the job are already caught in
        // ClearWallpaperAction.
        viewModel.addDisposable(
                new ObservableFromCallable<>(callable).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new RxCallbackHandler(viewModel))
                        .doFinally(new CompletionAction(viewModel, showSuccess))
                        .subscribe(new SearchCallbackAdapter(success, 3), new ErrorCallbackWrapper(error, 4))
        );
        return Unit.INSTANCE;
    }
}
