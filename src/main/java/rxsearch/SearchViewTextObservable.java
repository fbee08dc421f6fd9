/*
 * Each subscription creates its own Listener, which is both the observer's Disposable and the
 * SearchView's query text listener; text changes flow through it to onNext until disposal, when
 * onDispose detaches it on the main thread.
 */
package rxsearch;

import com.lorvevex.wallpapers.ui.widget.SearchView;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/**
 * Text typed into a SearchView, as an Observable; the listener is removed on dispose.
 */
public final class SearchViewTextObservable extends Observable<String> {
    public final SearchView searchView;

    public SearchViewTextObservable(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    protected void subscribeActual(Observer<? super String> observer) {
        Listener listener = new Listener(this.searchView, observer);
        // The Observable contract requires onSubscribe before any onNext, so this call comes
        // before the listener that emits is registered.
        observer.onSubscribe(listener);
        this.searchView.setOnQueryTextListener(listener);
    }

    /**
     * Never calls onComplete or onError, so the stream ends only by disposal.
     */
    static final class Listener extends MainThreadDisposable implements SearchView.OnQueryTextListener {
        final SearchView searchView;
        final Observer<? super String> observer;

        Listener(SearchView searchView, Observer<? super String> observer) {
            this.searchView = searchView;
            this.observer = observer;
        }

        @Override
        public void onQueryTextChanged(String text) {
            // The check drops text that arrives after dispose but before onDispose has run on the
            // main thread.
            if (!isDisposed()) {
                this.observer.onNext(text);
            }
        }

        @Override
        protected void onDispose() {
            // Clearing the listener stops further callbacks and releases the observer that the
            // view held.
            this.searchView.setOnQueryTextListener(null);
        }
    }
}
