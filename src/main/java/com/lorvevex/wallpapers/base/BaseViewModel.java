/*
 * Base for the view models here. It owns one CompositeDisposable that subclasses fill through
 * addDisposable and that onCleared empties. It also exposes a loading flag and an error event that
 * postValue can update from any thread.
 */
package com.lorvevex.wallpapers.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvevex.wallpapers.SingleEventLiveData;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class BaseViewModel extends ViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<Boolean> loading;
    public final SingleEventLiveData<Throwable> errorEvent;

    public BaseViewModel() {
        MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
        // setValue must run on the main thread, so this view model must be constructed there;
        // observers start from false rather than no value.
        loadingLiveData.setValue(false);
        loading = loadingLiveData;
        errorEvent = new SingleEventLiveData<>();
    }

    public final void showLoading() {
        loading.postValue(true);
    }

    public final void hideLoading() {
        loading.postValue(false);
    }

    public void handleError(Throwable throwable) {
        errorEvent.postValue(throwable);
    }

    public final void addDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    @Override
    public void onCleared() {
        // clear disposes every held subscription, so no pending chain calls back into a cleared
        // view model.
        disposables.clear();
        super.onCleared();
    }
}
