package com.lorvevex.wallpapers.ui.screen.search;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.syleto.WallpaperAdapter;
import app.adapters.MultiModeParser;
import app.adapters.SearchCallbackAdapter;
import app.adapters.TaggedCallback;
import app.adapters.WallpaperCallbackAdapter;
import app.binding.SearchScreenBinding;
import app.apiclient.ViewUtils;
import app.ui.BindingListAdapter;
import app.wallpapers.wrappers.ActionHandler;
import app.wallpapers.wrappers.ListenerAdapter;
import observers.LoadMoreObserver;
import observers.RefreshListener;
import pagelisteners.PageObserver;
import app.home.RxCallbackHandler;
import repository.SearchKeywordTask;
import repository.WallpaperRepository;
import rxsearch.SearchViewTextObservable;
import searchscreen.ClearClickListener;
import searchscreen.SuggestionAdapter;
import taglisteners.TagClickHandler;
import app.wallpaper.WallpaperType;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.ui.widget.SearchView;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDebounceTimed;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

/**
 * Search screen. Typed or picked queries load wallpaper results into a two-column grid, and tag
 * and suggestion views sit above it.
 */
@AndroidEntryPoint
public final class SearchWallpaperFragment
        extends Hilt_SearchWallpaperFragment<SearchScreenBinding,
        SearchWallpaperViewModel, WallpaperModel> {

    public static final Companion Companion = new Companion(null);
    public final int layoutResId;

    public SuggestionAdapter wallpaperAdapter;

    public final Lazy recyclerViewLazy;

    public final Lazy adapterLazy;

    public final Lazy viewModelLazy;

    public SearchWallpaperFragment() {
        recyclerViewLazy = LazyKt.lazy(new RecyclerViewProvider());
        adapterLazy = LazyKt.lazy(new AdapterProvider());
        // The view model owner is this fragment itself. The store, extras and factory providers
        // all read the same owner.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // one owner lazy is shared by the store, extras and factory providers
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SearchWallpaperViewModel.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(ownerLazy);
        CreationExtrasProvider extrasProvider = new CreationExtrasProvider(null, ownerLazy);
        FactoryProvider factoryProvider = new FactoryProvider(this, ownerLazy);
        // Scoped to this fragment's own store, so the view model lives as long as this fragment,
        // not its activity.
        viewModelLazy = new ViewModelLazy<>(viewModelClass, storeProvider, factoryProvider, extrasProvider);
        layoutResId = R.layout.fragment_search_wallpaper;
    }

    @Override
    public int getLayoutId() {
        return layoutResId;
    }

    @Override
    public SearchWallpaperViewModel getViewModel() {
        return (SearchWallpaperViewModel) viewModelLazy.getValue();
    }

    @Override
    public void showLoading(boolean loading) {
        SearchScreenBinding binding = (SearchScreenBinding) getBinding();
        if (loading) {
            binding.progressLoading.playAnimation();
            LottieAnimationView lottieAnimationView = binding.progressLoading;
            ViewUtils.makeVisible(lottieAnimationView);
        } else {
            binding.progressLoading.cancelAnimation();
            LottieAnimationView lottieAnimationView2 = binding.progressLoading;
            ViewUtils.hide(lottieAnimationView2);
        }
    }

    @Override
    public BindingListAdapter<WallpaperModel,
            ? extends ViewDataBinding> getAdapter() {
        return (BindingListAdapter) this.adapterLazy.getValue();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    public void setupList() {
        super.setupList();
        SearchScreenBinding binding = (SearchScreenBinding) getBinding();
        // The header acts as the list's empty view. It starts GONE (8) until onItemsUpdated sees
        // an empty page.
        binding.emptyList.setEmptyView(binding.headerLayout);
        binding.headerLayout.setVisibility(8);
        ((SearchScreenBinding) getBinding()).emptyList.h(
                getViewModel().paginator);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return (RecyclerView) this.recyclerViewLazy.getValue();
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        // This screen has no swipe-to-refresh layout.
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * search reads these argument keys back. Renaming one here without the other gives a null
         * type or category.
         */
        public final SearchWallpaperFragment newInstance(WallpaperType wallpaperType, String category) {
            SearchWallpaperFragment fragment = new SearchWallpaperFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("extra_wallpaper_type", wallpaperType);
            bundle.putString("extra_category", category);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public void onViewInitialized() {
        SearchScreenBinding binding = (SearchScreenBinding) getBinding();
        RecyclerView resultsList = binding.resultsList;
        QueryTextListener queryTextListener = new QueryTextListener(binding, this);
        // A chosen suggestion goes to QueryTextListener, which fills the search box and starts a
        // new search from page 0.
        resultsList.setAdapter(wallpaperAdapter = new SuggestionAdapter(queryTextListener));
        resultsList.getContext();
        resultsList.setLayoutManager(new LinearLayoutManager(resultsList.getContext(), 1, false));
        binding.clearIcon.setOnClickListener(
                new ClearClickListener(binding, this));
        SearchView searchView = binding.searchView;
        // Opens with focus and keyboard on the search box.
        searchView.binding.editText.requestFocus();
        ViewUtils.showKeyboard(searchView);
        searchView.setOnQuerySubmitListener(
                new SubmitListener(binding));
        binding.tagLayout.setTagClickListener(
                new TagClickHandler(binding, this));
        SearchWallpaperViewModel model = getViewModel();
        model.tags.observe(getViewLifecycleOwner(),
                new ListenerAdapter(this));
        model.pageNumber.observe(getViewLifecycleOwner(),
                new PageObserver(this));
        // react to changes of the text typed into the search box
        SearchView searchView2 = ((SearchScreenBinding) getBinding()).searchView;
        SearchViewTextObservable textChanges = new SearchViewTextObservable(searchView2);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Text changes pass through a 300 ms operator on the computation scheduler. Null unit or
        // scheduler throws NullPointerException with the given message.
        Observable delayed = new ObservableDebounceTimed<>(textChanges, 300L, unit, scheduler)
                .observeOn(AndroidSchedulers.mainThread());
        RxCallbackHandler callback = new RxCallbackHandler(this);
        ObservableFilter queryChanges =
                new ObservableFilter<>(delayed, callback);
        Function keySelector = Functions.identity();
        Objects.requireNonNull(keySelector, "keySelector is null");
        BiPredicate comparer = ObjectHelper.equalsPredicate();
        // keySelector and comparer decide which successive query values count as equal.
        Disposable disposable = new ObservableDistinctUntilChanged<>(queryChanges, keySelector, comparer)
                .switchMap(new ActionHandler(this, 6))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchCallbackAdapter(this, 4), MultiModeParser.typeFour);
        // Kept in disposables so the subscription is not left running on its own.
        disposables.add(disposable);
    }

    public final void search(String query, int page, boolean isNewSearch) {
        String keyword = StringsKt.trim((CharSequence) StringsKt.trim((CharSequence) query).toString()).toString();
        // An empty keyword sends no request.
        if (keyword.length() > 0) {
            if (isNewSearch) {
                // Only a new search resets the list and runs SearchKeywordTask on the io
                // scheduler. Paging calls skip both.
                getViewModel().reset();
                SearchWallpaperViewModel model = getViewModel();
                WallpaperRepository repository = model.repository;
                SearchKeywordTask keywordTask = new SearchKeywordTask(repository, keyword);
                model.addDisposable(new ObservableFromCallable<>(keywordTask).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION));
            }

            SearchScreenBinding binding = (SearchScreenBinding) this.getBinding();
            Bundle bundle = this.getArguments();
            // Missing arguments or a value of another type both yield null, and null is then
            // passed to the API.
            Serializable serializable = bundle == null ? null : bundle.getSerializable("extra_wallpaper_type");
            WallpaperType wallpaperType = null;
            if (serializable instanceof WallpaperType) {
                wallpaperType = (WallpaperType) serializable;
            }

            Bundle bundle2 = this.getArguments();
            String category =
                    bundle2 == null ? null : bundle2.getString("extra_category");
            // Suggestions, focus and keyboard are cleared before the results arrive.
            binding.resultsList.setVisibility(8);
            binding.searchView.binding.editText.clearFocus();
            SearchView searchView = binding.searchView;
            ViewUtils.hideKeyboard(searchView);

            SearchWallpaperViewModel model = this.getViewModel();
            WallpaperRepository repository = model.repository;

            // Offset is page * 20 with limit 20, matching getPageSize. For example, page 3 asks
            // for items 60 to 79.
            model.addDisposable(repository.api.searchWallpapers(
                    wallpaperType == null ? null : wallpaperType.getValue(), category, keyword,
                    page * 20, 20)
                    .doOnSubscribe(new TaggedCallback(model, 5))
                    .doFinally(new RefreshListener(model, 7))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LoadMoreObserver(model, 5), new WallpaperCallbackAdapter(model, 6)));
            binding.headerLayout.setVisibility(8);
        } else {
            // Empty keyword: no request is made, and the empty-search string is shown through
            // ViewUtils instead.
            ViewUtils.applyPadding(this, R.string.msg_text_search_empty,
                    3);
        }
    }

    // bits 2 and 4 of mask select the default page and new-search flag
    public static void searchDefaults(
            SearchWallpaperFragment fragment,
            String query, int page,
            boolean isNewSearch, int mask) {
        // Callers pass mask 6, so page becomes 0 and isNewSearch becomes true whatever the other
        // arguments are.
        fragment.search(query, (mask & 2) != 0 ? 0 : page, (mask & 4) != 0 ? true : isNewSearch);
    }

    public static final SearchScreenBinding bindingOf(SearchWallpaperFragment fragment) {
        return (SearchScreenBinding) fragment.getBinding();
    }

    @Override
    public void onItemsUpdated(ArrayList<WallpaperModel> arrayList) {
        // Results hide the content layout. An empty page shows the header instead.
        if (!arrayList.isEmpty()) {
            ((SearchScreenBinding) getBinding()).contentLayout.setVisibility(8);
        } else {
            ((SearchScreenBinding) getBinding()).headerLayout.setVisibility(0);
        }
    }


    private final class AdapterProvider
            extends Lambda implements Function0 {
        public AdapterProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            // The click listener only clears search focus and the keyboard.
            return new WallpaperAdapter(requireActivity(),
                    true, false,
                    new WallpaperItemClickListener(SearchWallpaperFragment.this), 4);
        }
    }


    private final class RecyclerViewProvider
            extends Lambda implements Function0 {
        public RecyclerViewProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            // The paged results list is emptyList. resultsList holds the suggestions.
            return bindingOf(SearchWallpaperFragment.this).emptyList;
        }
    }


    private final class SubmitListener
            extends Lambda implements Function0 {
        private final SearchScreenBinding binding;

        public SubmitListener(SearchScreenBinding binding) {
            super(0);
            this.binding = binding;
        }

        @Override
        public Object invoke() {
            // Submit always starts a new search from page 0 with the current box text.
            searchDefaults(SearchWallpaperFragment.this, binding.searchView.getQueryText(), 0, false, 6);
            return Unit.INSTANCE;
        }
    }
}
