/*
 * View model that loads wallpaper categories for a WallpaperType and holds the categories LiveData
 * the fragment observes. The device language is fixed once at construction and compared, ignoring
 * case, with the language stored in shared preferences: on a mismatch the categories are fetched
 * from the API with loading shown, otherwise a CategoryFetcher built on the repository is run.
 * Both paths do the work on the io scheduler, deliver results on the main thread, and pass their
 * subscriptions to addDisposable.
 */
package com.lorvevex.wallpapers.ui.screen.wallpapercategory;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.LocaleList;

import androidx.lifecycle.MutableLiveData;

import com.lorvevex.wallpapers.base.BaseViewModel;
import com.lorvevex.wallpapers.data.model.WallpaperCategory;

import dagger.hilt.android.lifecycle.HiltViewModel;

import datasource.CategoryFetcher;
import repository.WallpaperRepository;

import handlers.HideLoadingOnRefresh;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import listeners.CategoryErrorConsumer;

import app.support.CallbackAdapter;

import app.wallpaper.WallpaperType;

import wrappers.ErrorConsumer;

@HiltViewModel
public final class WallpaperCategoryViewModel extends BaseViewModel {
   public final WallpaperRepository repository;
   public final SharedPreferences sharedPreferences;
   public final String language;
   public final MutableLiveData<List<WallpaperCategory>> categories;

   @Inject
   public WallpaperCategoryViewModel(WallpaperRepository repository, SharedPreferences sharedPreferences) {
      super();
      Intrinsics.checkNotNullParameter(repository, "repository");
      Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
      this.repository = repository;
      this.sharedPreferences = sharedPreferences;
      this.categories = new MutableLiveData<>();
      String deviceLanguage;
      String expression;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
         // On API 24 and later the first entry of the default locale list is used; older versions
         // have only the single default Locale.
         deviceLanguage = LocaleList.getDefault().get(0).getLanguage();
         expression = "{\n        LocaleList.get\u2026t().get(0).language\n    }";
      } else {
         deviceLanguage = Locale.getDefault().getLanguage();
         expression = "{\n        Locale.getDefault().language\n    }";
      }

      // Throws a NullPointerException if the language is null, so the field is non-null
      // afterwards.
      Intrinsics.checkNotNullExpressionValue(deviceLanguage, expression);
      this.language = deviceLanguage;
   }

   public final void loadCategories(WallpaperType wallpaperType) {
      Intrinsics.checkNotNullParameter(wallpaperType, "wallpaperType");
      String savedLanguage = this.sharedPreferences.getString("language", "");
      // The device language differs from the stored one.
      if (!StringsKt.equals(this.language, savedLanguage, true)) {
         this.fetchCategories(wallpaperType, true);
      } else {
         CategoryFetcher fetcher = new CategoryFetcher(this.repository, wallpaperType);
         // The callable runs on an io thread; success and error callbacks run on the main thread,
         // and the returned Disposable goes to addDisposable.
         this.addDisposable(new SingleFromCallable<>(fetcher).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackAdapter(this, wallpaperType, 5), new ErrorConsumer(this, 6)));
      }

   }

   public final void fetchCategories(WallpaperType wallpaperType, boolean refresh) {
      // The language sent with the request is the one captured at construction, not the stored
      // preference.
      Single request = this.repository.api.getCategories(wallpaperType.getValue(), this.language).subscribeOn(Schedulers.io());
      Scheduler mainThread = AndroidSchedulers.mainThread();
      SingleObserveOn observed = new SingleObserveOn<>(request, mainThread);
      ShowLoadingOnRefresh showLoading = new ShowLoadingOnRefresh(refresh, this);
      // Subscribe-time hook outside observeOn: it runs on the thread that calls subscribe, before
      // the io work is scheduled.
      Single withShowLoading = new SingleDoOnSubscribe<>(observed, showLoading);
      HideLoadingOnRefresh hideLoading = new HideLoadingOnRefresh(refresh, this);
      // Outermost wrapper, so the hide step runs after the success or error callback has been
      // delivered on the main thread, or on dispose.
      Single withHideLoading = new SingleDoFinally<>(withShowLoading, hideLoading);
      CategoriesHandler categoriesHandler = new CategoriesHandler(refresh, this, wallpaperType);
      CategoryErrorConsumer errorConsumer = new CategoryErrorConsumer(this, 8);
      ConsumerSingleObserver observer = new ConsumerSingleObserver<>(categoriesHandler, errorConsumer);
      withHideLoading.subscribe(observer);
      // The observer is itself the Disposable, registered after subscribe has already started the
      // request.
      this.addDisposable(observer);
   }
}
