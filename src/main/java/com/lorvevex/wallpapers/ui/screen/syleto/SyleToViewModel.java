package com.lorvevex.wallpapers.ui.screen.syleto;

import androidx.lifecycle.MutableLiveData;

import com.lorvevex.wallpapers.base.BaseViewModel;
import com.lorvevex.wallpapers.data.model.WallpaperModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import ed.DefaultConstructorMarker;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import kc.CallableSingle;

import app.wallpapers.wrappers.DelegateListener;

import q4.SuccessConsumer;

import wa.WallpaperRepository;
import wa.WallpapersCallable;

import zb.AndroidSchedulers;

@HiltViewModel
public final class SyleToViewModel extends BaseViewModel {

    public final WallpaperRepository repository;
    /**
     * Latest list from the repository, observed by SyleToFragment.
     */
    public final MutableLiveData<List<WallpaperModel>> wallpapers = new MutableLiveData<>();


    @Inject
    public SyleToViewModel(WallpaperRepository repository) {
        this.repository = repository;
    }

    public final void loadWallpapers() {
        // The repository call runs on the io scheduler and results arrive on the main thread. Each
        // call adds a new subscription, and none cancels an earlier load.
        addDisposable(new CallableSingle<>(new WallpapersCallable(repository))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SuccessConsumer(this, 3),
                        new DelegateListener(this, 6)
                )
        );
    }

    public static final int ZERO = 0;

    static {
        new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
