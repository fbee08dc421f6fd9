/*
 * Wires the app's object graph: a root component holds lazily built, cached singletons (ad
 * manager, wallpaper manager, logging interceptor, two OkHttp clients, an Rx call adapter factory,
 * the API service, the database and the repository), and nested components for retained activity,
 * activity, fragment, ViewModel, view and service scopes reach those singletons through a shared
 * singletonComponent back-reference. Values are made on demand by SwitchingProvider classes, whose
 * integer id picks a branch of a switch. Activities and fragments get fields assigned by inject
 * methods, while ViewModels are built through a map from class name to provider. Each builder
 * needs its one argument set before build.
 */
package com.lorvevex.wallpapers;

import android.app.Activity;
import android.app.Service;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.di.AppModule;
import mydownload.MyDownloadViewModelKey;
import favorite.FavoriteViewModelKey;
import app.home.HomeViewModelKeyModule;
import keys.ListPreviewWallpaperViewModelKey;
import main.MainViewModelKey;
import previewads.PreviewAdsViewModelKey;
import previewimage4k.PreviewImage4KViewModelKey;
import previewimage.PreviewImageViewModelKey;
import viewmodel.PreviewVideoViewModelKey;
import viewmodel.SearchWallpaperViewModelKey;
import app.syleto.SyleToViewModelKeyModule;
import com.lorvevex.wallpapers.ui.screen.wallpapercategory.WallpaperCategoryViewModelKey;
import wallpaperscreen.WallpaperItemViewModelKey;
import ads.InterstitialAdManager;
import repository.WallpaperRepository;
import app.wallpapers.dao.WallpaperLocalSource;
import network.ApiService;
import network.RxErrorHandlingCallAdapterFactory;

import com.lorvevex.wallpapers.data.local.AppDatabase;
import com.lorvevex.wallpapers.ui.screen.download.MyDownloadFragment;
import com.lorvevex.wallpapers.ui.screen.download.MyDownloadViewModel;
import com.lorvevex.wallpapers.ui.screen.favorite.FavoriteFragment;
import com.lorvevex.wallpapers.ui.screen.favorite.FavoriteViewModel;
import com.lorvevex.wallpapers.ui.screen.home.HomeFragment;
import com.lorvevex.wallpapers.ui.screen.home.HomeViewModel;
import com.lorvevex.wallpapers.ui.screen.listpreview.ListPreviewWallpaperActivity;
import com.lorvevex.wallpapers.ui.screen.listpreview.ListPreviewWallpaperViewModel;
import com.lorvevex.wallpapers.ui.screen.main.MainActivity;
import com.lorvevex.wallpapers.ui.screen.main.MainViewModel;
import com.lorvevex.wallpapers.ui.screen.previewads.PreviewAdsFragment;
import com.lorvevex.wallpapers.ui.screen.previewads.PreviewAdsViewModel;
import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KFragment;
import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KViewModel;
import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImageFragment;
import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImageViewModel;
import com.lorvevex.wallpapers.ui.screen.previewvideo.PreviewVideoFragment;
import com.lorvevex.wallpapers.ui.screen.previewvideo.PreviewVideoViewModel;
import com.lorvevex.wallpapers.ui.screen.search.SearchWallpaperFragment;
import com.lorvevex.wallpapers.ui.screen.search.SearchWallpaperViewModel;
import com.lorvevex.wallpapers.ui.screen.splash.SplashActivity;
import com.lorvevex.wallpapers.ui.screen.syleto.SyleToFragment;
import com.lorvevex.wallpapers.ui.screen.syleto.SyleToViewModel;
import com.lorvevex.wallpapers.ui.screen.wallpapercategory.WallpaperCategoryFragment;
import com.lorvevex.wallpapers.ui.screen.wallpapercategory.WallpaperCategoryViewModel;
import com.lorvevex.wallpapers.ui.screen.wallpaperitem.WallpaperItemFragment;
import com.lorvevex.wallpapers.ui.screen.wallpaperitem.WallpaperItemViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Root component: the single owner of the singleton providers, passed down to every nested
 * component and builder below.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC extends AppComponent {
  /**
   * Source of the application Context; read lazily by getSharedPreferences, getSensorManager,
   * SwitchingProvider cases 1, 3 and 8, and injectPreviewImageFragment.
   */
  public final ApplicationContextModule applicationContextModule;

  /**
   * Field initializers run before the constructor body, so this is already non-null when
   * initialize hands it to the SwitchingProviders.
   */
  public final DaggerApp_HiltComponents_SingletonC singletonComponent = this;

  /**
   * The nine Provider fields below are not final and are set only inside initialize; each wraps a
   * SwitchingProvider in DoubleCheck, so the first get() builds the value and later calls return
   * that same instance.
   */
  public Provider<HttpLoggingInterceptor> httpLoggingInterceptor;

  public Provider<OkHttpClient> okHttpClient;

  public Provider<InterstitialAdManager> interstitialAdManager;

  /**
   * Built from okHttpClient (id 4) and rxErrorHandlingFactory, not from authOkHttpClient.
   */
  public Provider<ApiService> apiService;

  /**
   * Holds the client from provideAuthOkHttpClient (id 7); only the repository takes it.
   */
  public Provider<OkHttpClient> authOkHttpClient;

  public Provider<AppDatabase> appDatabase;

  public Provider<WallpaperRepository> wallpaperRepository;

  public Provider<RxErrorHandlingCallAdapterFactory> rxErrorHandlingFactory;

  public Provider<WallpaperManager> wallpaperManager;

  public DaggerApp_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // initialize only wraps providers and builds no objects, so nothing here can fail on a bad
    // module; any failure from AppModule shows up later on the first get().
    initialize(applicationContextModuleParam);

  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // Assignment order does not follow the ids and does not matter: a SwitchingProvider reads the
    // other fields only inside get(), after the constructor has set all of them. Example chain on
    // the first wallpaperRepository.get(): id 2 asks for apiService (id 3), which asks for
    // okHttpClient (id 4), which asks for httpLoggingInterceptor (id 5); id 3 then takes
    // rxErrorHandlingFactory (id 6), and id 2 goes on to authOkHttpClient (id 7) and appDatabase
    // (id 8).
    this.interstitialAdManager = DoubleCheck.provider(new SwitchingProvider<InterstitialAdManager>(singletonComponent, 0));
    this.wallpaperManager = DoubleCheck.provider(new SwitchingProvider<WallpaperManager>(singletonComponent, 1));
    this.httpLoggingInterceptor = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonComponent, 5));
    this.okHttpClient = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonComponent, 4));
    this.rxErrorHandlingFactory = DoubleCheck.provider(new SwitchingProvider<RxErrorHandlingCallAdapterFactory>(singletonComponent, 6));
    this.apiService = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonComponent, 3));
    this.authOkHttpClient = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonComponent, 7));
    this.appDatabase = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonComponent, 8));
    // The repository (id 2) pulls in four of the other singletons: apiService, okHttpClient,
    // authOkHttpClient and appDatabase. It must stay DoubleCheck-wrapped, otherwise every
    // ViewModel would get its own repository and its own WallpaperLocalSource.
    this.wallpaperRepository = DoubleCheck.provider(new SwitchingProvider<WallpaperRepository>(singletonComponent, 2));
  }

  /**
   * Only way to get a Builder, since its constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(App app) {
    // The App gets the same InterstitialAdManager singleton that the fragments later receive
    // through interstitialAdManager.
    app.interstitialUtils = interstitialAdManager.get();
  }

  /**
   * Returns an empty set, so no Boolean value is bound; the cast through a raw Set is needed
   * because ImmutableSet.of() with no arguments infers Set<Object> here.
   */
  @SuppressWarnings("unchecked")
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return (Set<Boolean>) (Set) ImmutableSet.of();
  }

  /**
   * No caching: each call returns a new builder, and each of its builds makes a separate
   * ActivityRetainedCImpl with its own lifecycle object.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilderImpl(singletonComponent);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // The builder needs a Service set before build; see ServiceComponentBuilderImpl.
    return new ServiceComponentBuilderImpl(singletonComponent);
  }

  /**
   * This component keeps no copy of the preferences, so each call goes back to
   * provideSharedPreference. Whether callers share one instance depends on AppModule. Many
   * injectors and two ViewModels call this method.
   */
  @Override
  public SharedPreferences getSharedPreferences() {
    // provideContext is rerun on every call rather than kept in a field; it only reads from
    // applicationContextModule.
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSharedPreference(context));
  }

  /**
   * Same uncached pattern as getSharedPreferences; injectPreviewImageFragment repeats these two
   * calls inline instead of calling this method.
   */
  @Override
  public SensorManager getSensorManager() {
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSensorManager(context));
  }

  /**
   * One provider class serves every root binding, and the id alone picks what get() builds. The
   * cast to T is unchecked, so pairing a Provider<X> with the id of another type compiles and
   * fails only where the value is used, with a ClassCastException.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final DaggerApp_HiltComponents_SingletonC singletonComponent;

    public final int id;

    public SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonComponent, int id) {
      this.singletonComponent = singletonComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Valid ids are 0 to 8; any other id throws AssertionError carrying the id.
      switch (id) {
        case 0: // ads.InterstitialAdManager
        // No dependencies and no Context. checkNotNullFromProvides throws NullPointerException if
        // the AppModule method returns null, and every branch that calls AppModule here repeats
        // that check.
        return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideInterstitialUtils());

        case 1: { // android.app.WallpaperManager
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule);
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWallpaperManager(context));
        }

        case 2: // repository.WallpaperRepository
        // Argument order is apiService, the id 4 client, the id 7 client, then the local source;
        // both clients are OkHttpClient, so swapping the middle two would compile. The
        // WallpaperLocalSource is made inline and is not bound on its own, so nothing else in this
        // graph can get it.
        return (T) new WallpaperRepository(singletonComponent.apiService.get(), singletonComponent.okHttpClient.get(), singletonComponent.authOkHttpClient.get(), new WallpaperLocalSource(singletonComponent.appDatabase.get()));

        case 3: { // network.ApiService
          // Resolving the client and the factory first means their own first-time construction
          // (ids 4, 5 and 6) finishes before provideNetworkDataSource runs.
          OkHttpClient client = singletonComponent.okHttpClient.get();
          RxErrorHandlingCallAdapterFactory callAdapterFactory = singletonComponent.rxErrorHandlingFactory.get();
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNetworkDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), client, callAdapterFactory));
        }

        case 4: { // okhttp3.OkHttpClient
          // Goes through the DoubleCheck field, so repeated use of id 4 or id 7 never makes a
          // second interceptor.
          HttpLoggingInterceptor interceptor = singletonComponent.httpLoggingInterceptor.get();
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUnAuthOkHttpClient(interceptor));
        }

        case 5: // okhttp3.logging.HttpLoggingInterceptor
        return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLoggingInterceptor());

        case 6: // network.RxErrorHandlingCallAdapterFactory
        return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRxErrorHandlingFactory());

        // This is a second OkHttpClient singleton. It shares one HttpLoggingInterceptor instance
        // with id 4. The two clients are told apart only by the field they are stored in
        // (okHttpClient vs authOkHttpClient), not by type, so mixing up ids 4 and 7 would still
        // compile.
        case 7: { // okhttp3.OkHttpClient
          HttpLoggingInterceptor interceptor = singletonComponent.httpLoggingInterceptor.get();
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAuthOkHttpClient(interceptor));
        }

        case 8: { // com.lorvevex.wallpapers.data.local.AppDatabase
          // The database gets the application Context, not an Activity one, so it is not tied to
          // any screen.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule);
          return (T) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppDatabase(context));
        }

        // Reached only if a SwitchingProvider is made with an id not listed above.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Needs no inputs, so build can be called at once.
   */
  public static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedSubcomponent.ActivityRetainedSubcomponentBuilder {
    public final DaggerApp_HiltComponents_SingletonC singletonComponent;

    public ActivityRetainedComponentBuilderImpl(DaggerApp_HiltComponents_SingletonC singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Each build makes a new retained component; nothing here caches it.
      return new ActivityRetainedCImpl(singletonComponent);
    }
  }

  /**
   * service(...) must be called before build: a null argument throws NullPointerException at once,
   * and calling build without it throws IllegalStateException from checkBuilderRequirement.
   */
  public static final class ServiceComponentBuilderImpl implements ServiceSubcomponent.ServiceSubcomponentBuilder {
    public final DaggerApp_HiltComponents_SingletonC singletonComponent;

    public Service service;

    public ServiceComponentBuilderImpl(DaggerApp_HiltComponents_SingletonC singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonComponent, service);
    }
  }

  /**
   * Holds the ActivityRetainedLifecycle for one retained scope and passes itself to
   * ActivityCBuilder, so the activity component and its fragments and ViewModels see the same
   * retained instance.
   */
  public static final class ActivityRetainedCImpl extends ActivityRetainedSubcomponent {
    public final DaggerApp_HiltComponents_SingletonC singletonComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(DaggerApp_HiltComponents_SingletonC singletonComponent) {
      this.singletonComponent = singletonComponent;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes getActivityRetainedLifecycle return one lifecycle object for the life of
      // this component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonComponent, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonComponent, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Stores only the id; the component arguments are accepted but not kept because its single
     * binding needs no dependencies.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final int id;

      public SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonComponent,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Valid ids are only 0; anything else falls to the AssertionError below.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Keeps no state and offers no injections.
   */
  public static final class ServiceCImpl extends ServiceSubcomponent {
    public ServiceCImpl(DaggerApp_HiltComponents_SingletonC singletonComponent, Service service) {

    }
  }

  /**
   * Keeps the root and retained components for its children; the Activity argument is not stored.
   */
  public static final class ActivityCImpl extends ActivitySubcomponent {
    public final DaggerApp_HiltComponents_SingletonC singletonComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(DaggerApp_HiltComponents_SingletonC singletonComponent,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      // This calls the provider on every injection with no caching, so each SplashActivity
      // instance gets whatever provideAppOpenManager returns at that moment.
      splashActivity.lvAppOpenManager = Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppOpenManager());
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectListPreviewWallpaperActivity(
        ListPreviewWallpaperActivity listPreviewWallpaperActivity) {
      // Same WallpaperManager singleton the fragments receive; the preferences come from a fresh
      // getSharedPreferences call.
      listPreviewWallpaperActivity.wallpaperManager = singletonComponent.wallpaperManager.get();
      listPreviewWallpaperActivity.sharedPreferences = singletonComponent.getSharedPreferences();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // A new builder on each call, tied to this activity and its retained component.
      return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewComponentBuilderImpl(singletonComponent, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // The ViewModel component is parented by the retained component, not by this activity
      // component.
      return new ViewModelCBuilder(singletonComponent, activityRetainedCImpl);
    }

    /**
     * Rebuilt on every call. Any provider returning null throws NullPointerException, and
     * ImmutableSet.copyOf drops duplicates, so two providers returning the same string would give
     * fewer than 13 entries.
     */
    @Override
    public Set<String> getViewModelKeys() {
      String favoriteKey = Preconditions.checkNotNullFromProvides(FavoriteViewModelKey.provide());
      String homeKey = Preconditions.checkNotNullFromProvides(HomeViewModelKeyModule.provideHomeViewModelKey());
      String listPreviewKey = Preconditions.checkNotNullFromProvides(ListPreviewWallpaperViewModelKey.provide());
      String mainKey = Preconditions.checkNotNullFromProvides(MainViewModelKey.provide());
      String myDownloadKey = Preconditions.checkNotNullFromProvides(MyDownloadViewModelKey.provide());
      String previewAdsKey = Preconditions.checkNotNullFromProvides(PreviewAdsViewModelKey.provide());
      // These seven keys are gathered in an array so a single arraycopy can place them after the
      // first six.
      String[] remainingKeys = {Preconditions.checkNotNullFromProvides(PreviewImage4KViewModelKey.provide()),
          Preconditions.checkNotNullFromProvides(PreviewImageViewModelKey.provide()),
          Preconditions.checkNotNullFromProvides(PreviewVideoViewModelKey.provide()),
          Preconditions.checkNotNullFromProvides(SearchWallpaperViewModelKey.provide()),
          Preconditions.checkNotNullFromProvides(SyleToViewModelKeyModule.provideViewModelKey()),
          Preconditions.checkNotNullFromProvides(WallpaperCategoryViewModelKey.provide()),
          Preconditions.checkNotNullFromProvides(WallpaperItemViewModelKey.provide())};
      com.google.common.base.Preconditions.checkArgument(true, "the total number of elements must fit in an int");
      // the first six keys, followed by the remaining seven
      Object[] keys = new Object[13];
      keys[0] = favoriteKey;
      keys[1] = homeKey;
      keys[2] = listPreviewKey;
      keys[3] = mainKey;
      keys[4] = myDownloadKey;
      keys[5] = previewAdsKey;
      // Copies remainingKeys[0..6] into keys[6..12]; for example, the PreviewImage4K key lands at
      // keys[6] and the WallpaperItem key at keys[12]. The sizes 13, 6 and 7 must change together,
      // or this throws ArrayIndexOutOfBoundsException.
      System.arraycopy(remainingKeys, 0, keys, 6, 7);
      return (Set<String>) (Set) ImmutableSet.copyOf(keys);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call recomputes the key set and creates a new ViewModelCBuilder bound to this
      // activity's retained component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonComponent, activityRetainedCImpl));
    }
  }

  /**
   * Holds one provider for each of the 13 ViewModels and exposes them by class name through
   * getHiltViewModelMap.
   */
  public static final class ViewModelCImpl extends ViewModelSubcomponent {
    public final DaggerApp_HiltComponents_SingletonC singletonComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ViewModelCImpl viewModelCImpl = this;

    public Provider<FavoriteViewModel> favoriteViewModelProvider;

    public Provider<HomeViewModel> homeViewModelProvider;

    public Provider<ListPreviewWallpaperViewModel> listPreviewWallpaperViewModelProvider;

    public Provider<MainViewModel> mainViewModelProvider;

    public Provider<MyDownloadViewModel> myDownloadViewModelProvider;

    public Provider<PreviewAdsViewModel> previewAdsViewModelProvider;

    public Provider<PreviewVideoViewModel> previewVideoViewModelProvider;

    public Provider<PreviewImage4KViewModel> previewImage4KViewModelProvider;

    public Provider<PreviewImageViewModel> previewImageViewModelProvider;

    public Provider<SearchWallpaperViewModel> searchWallpaperViewModelProvider;

    public Provider<SyleToViewModel> syleToViewModelProvider;

    public Provider<WallpaperCategoryViewModel> wallpaperCategoryViewModelProvider;

    public Provider<WallpaperItemViewModel> wallpaperItemViewModelProvider;

    public ViewModelCImpl(DaggerApp_HiltComponents_SingletonC singletonComponent,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandle) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;


      initialize(savedStateHandle);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandle) {
      // None of these providers is DoubleCheck-wrapped, so each get() builds a new ViewModel; only
      // the repository inside it is shared.
      this.favoriteViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedCImpl, viewModelCImpl, 0);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedCImpl, viewModelCImpl, 1);
      this.listPreviewWallpaperViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedCImpl, viewModelCImpl, 2);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedCImpl, viewModelCImpl, 3);
      this.myDownloadViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedCImpl, viewModelCImpl, 4);
      this.previewAdsViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedCImpl, viewModelCImpl, 5);
      // Ids 6, 7 and 8 are not in field order: PreviewVideo is 8, PreviewImage4K is 6 and
      // PreviewImage is 7, matching the switch cases; a wrong id here would hand back another
      // ViewModel type.
      this.previewVideoViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedCImpl, viewModelCImpl, 8);
      this.previewImage4KViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedCImpl, viewModelCImpl, 6);
      this.previewImageViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedCImpl, viewModelCImpl, 7);
      this.searchWallpaperViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedCImpl, viewModelCImpl, 9);
      this.syleToViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedCImpl, viewModelCImpl, 10);
      this.wallpaperCategoryViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedCImpl, viewModelCImpl, 11);
      this.wallpaperItemViewModelProvider = new SwitchingProvider<>(singletonComponent, activityRetainedCImpl, viewModelCImpl, 12);
    }

    /**
     * Returns a new map on each call over the same provider fields. The keys are the fully
     * qualified class names of the types each provider builds; a repeated key would make build()
     * throw IllegalArgumentException. The raw Provider cast is needed to store a
     * Provider<FavoriteViewModel> as a Provider<ViewModel>.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(13);
      builder.put("com.lorvevex.wallpapers.ui.screen.favorite.FavoriteViewModel", ((Provider) favoriteViewModelProvider));
      builder.put("com.lorvevex.wallpapers.ui.screen.home.HomeViewModel", ((Provider) homeViewModelProvider));
      builder.put("com.lorvevex.wallpapers.ui.screen.listpreview.ListPreviewWallpaperViewModel", ((Provider) listPreviewWallpaperViewModelProvider));
      builder.put("com.lorvevex.wallpapers.ui.screen.main.MainViewModel", ((Provider) mainViewModelProvider));
      builder.put("com.lorvevex.wallpapers.ui.screen.download.MyDownloadViewModel", ((Provider) myDownloadViewModelProvider));
      builder.put("com.lorvevex.wallpapers.ui.screen.previewads.PreviewAdsViewModel", ((Provider) previewAdsViewModelProvider));
      builder.put("com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KViewModel", ((Provider) previewImage4KViewModelProvider));
      builder.put("com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImageViewModel", ((Provider) previewImageViewModelProvider));
      builder.put("com.lorvevex.wallpapers.ui.screen.previewvideo.PreviewVideoViewModel", ((Provider) previewVideoViewModelProvider));
      builder.put("com.lorvevex.wallpapers.ui.screen.search.SearchWallpaperViewModel", ((Provider) searchWallpaperViewModelProvider));
      builder.put("com.lorvevex.wallpapers.ui.screen.syleto.SyleToViewModel", ((Provider) syleToViewModelProvider));
      builder.put("com.lorvevex.wallpapers.ui.screen.wallpapercategory.WallpaperCategoryViewModel", ((Provider) wallpaperCategoryViewModelProvider));
      builder.put("com.lorvevex.wallpapers.ui.screen.wallpaperitem.WallpaperItemViewModel", ((Provider) wallpaperItemViewModelProvider));
      return builder.build();
    }

    /**
     * Keeps only the owning ViewModelCImpl and the id; singletons are reached through
     * viewModelCImpl.singletonComponent.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonComponent,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases are listed out of numeric order (8 before 6 and 7); dispatch is by value, so their
        // order has no effect.
        switch (id) {
          case 0: // com.lorvevex.wallpapers.ui.screen.favorite.FavoriteViewModel 
          // Every repository-backed case goes through the DoubleCheck field, so all of them share
          // one WallpaperRepository.
          return (T) new FavoriteViewModel(viewModelCImpl.singletonComponent.wallpaperRepository.get());

          case 1: // com.lorvevex.wallpapers.ui.screen.home.HomeViewModel 
          // HomeViewModel, MainViewModel and PreviewAdsViewModel take no dependencies.
          return (T) new HomeViewModel();

          case 2: // com.lorvevex.wallpapers.ui.screen.listpreview.ListPreviewWallpaperViewModel 
          return (T) new ListPreviewWallpaperViewModel(viewModelCImpl.singletonComponent.wallpaperRepository.get());

          case 3: // com.lorvevex.wallpapers.ui.screen.main.MainViewModel 
          return (T) new MainViewModel();

          case 4: // com.lorvevex.wallpapers.ui.screen.download.MyDownloadViewModel 
          return (T) new MyDownloadViewModel(viewModelCImpl.singletonComponent.wallpaperRepository.get());

          case 5: // com.lorvevex.wallpapers.ui.screen.previewads.PreviewAdsViewModel 
          return (T) new PreviewAdsViewModel();

          case 8: // com.lorvevex.wallpapers.ui.screen.previewvideo.PreviewVideoViewModel 
          // Only this case and WallpaperCategoryViewModel also take SharedPreferences, and each
          // construction triggers a fresh provideSharedPreference call.
          return (T) new PreviewVideoViewModel(viewModelCImpl.singletonComponent.wallpaperRepository.get(), viewModelCImpl.singletonComponent.getSharedPreferences());

          case 6: // com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KViewModel 
          return (T) new PreviewImage4KViewModel(viewModelCImpl.singletonComponent.wallpaperRepository.get());

          case 7: // com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImageViewModel 
          return (T) new PreviewImageViewModel(viewModelCImpl.singletonComponent.wallpaperRepository.get());

          case 9: // com.lorvevex.wallpapers.ui.screen.search.SearchWallpaperViewModel 
          return (T) new SearchWallpaperViewModel(viewModelCImpl.singletonComponent.wallpaperRepository.get());

          case 10: // com.lorvevex.wallpapers.ui.screen.syleto.SyleToViewModel 
          return (T) new SyleToViewModel(viewModelCImpl.singletonComponent.wallpaperRepository.get());

          case 11: // com.lorvevex.wallpapers.ui.screen.wallpapercategory.WallpaperCategoryViewModel 
          // This is the other case that also takes SharedPreferences, again from a fresh
          // getSharedPreferences call.
          return (T) new WallpaperCategoryViewModel(viewModelCImpl.singletonComponent.wallpaperRepository.get(), viewModelCImpl.singletonComponent.getSharedPreferences());

          case 12: // com.lorvevex.wallpapers.ui.screen.wallpaperitem.WallpaperItemViewModel 
          return (T) new WallpaperItemViewModel(viewModelCImpl.singletonComponent.wallpaperRepository.get());

          // Valid ids are 0 to 12; any other id throws AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Keeps no state and offers no injections.
   */
  public static final class ViewCImpl extends ViewSubcomponent {
    public ViewCImpl(DaggerApp_HiltComponents_SingletonC singletonComponent,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View view) {

    }
  }

  /**
   * activity(...) must be set before build: null throws NullPointerException, and a missing value
   * makes build throw IllegalStateException.
   */
  public static final class ActivityCBuilder implements ActivitySubcomponent.ActivitySubcomponentBuilder {
    public final DaggerApp_HiltComponents_SingletonC singletonComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityCBuilder(DaggerApp_HiltComponents_SingletonC singletonComponent,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonComponent, activityRetainedCImpl, activity);
    }
  }

  /**
   * Keeps no state and offers no injections.
   */
  public static final class ViewWithFragmentCImpl extends ViewWithFragmentSubcomponent {
    public ViewWithFragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonComponent,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View view) {

    }
  }

  /**
   * savedStateHandle(...) must be set before build, with the same null and missing-value checks as
   * the other builders; a new ViewModelCImpl comes from every build.
   */
  public static final class ViewModelCBuilder implements ViewModelSubcomponent.ViewModelSubcomponentBuilder {
    public final DaggerApp_HiltComponents_SingletonC singletonComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelCBuilder(DaggerApp_HiltComponents_SingletonC singletonComponent,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonComponent, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Keeps its parent components so injections and getHiltInternalFactoryFactory can reach the
   * singletons and the activity.
   */
  public static final class FragmentCImpl extends FragmentSubcomponent {
    public final DaggerApp_HiltComponents_SingletonC singletonComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonComponent,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragment) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectWallpaperCategoryFragment(
        WallpaperCategoryFragment wallpaperCategoryFragment) {
      // The same InterstitialAdManager instance that inject(App) assigns.
      wallpaperCategoryFragment.interstitialAdManager = singletonComponent.interstitialAdManager.get();
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      homeFragment.wallpaperManager = singletonComponent.wallpaperManager.get();
    }

    @Override
    public void injectSearchWallpaperFragment(SearchWallpaperFragment searchWallpaperFragment) {
    }

    @Override
    public void injectWallpaperItemFragment(WallpaperItemFragment wallpaperItemFragment) {
    }

    @Override
    public void injectSyleToFragment(SyleToFragment syleToFragment) {
    }

    @Override
    public void injectPreviewVideoFragment(PreviewVideoFragment previewVideoFragment) {
      // Preferences come from a fresh provider call, while the WallpaperManager is the shared
      // singleton.
      previewVideoFragment.preferences = singletonComponent.getSharedPreferences();
      previewVideoFragment.wallpaperManager = singletonComponent.wallpaperManager.get();
    }

    @Override
    public void injectPreviewAdsFragment(PreviewAdsFragment previewAdsFragment) {
    }

    @Override
    public void injectPreviewImage4KFragment(PreviewImage4KFragment previewImage4KFragment) {
      previewImage4KFragment.sharedPreferences = singletonComponent.getSharedPreferences();
      previewImage4KFragment.wallpaperManager = singletonComponent.wallpaperManager.get();
      // Shares the ad manager with App and WallpaperCategoryFragment.
      previewImage4KFragment.interstitialUtils = singletonComponent.interstitialAdManager.get();
    }

    @Override
    public void injectPreviewImageFragment(PreviewImageFragment previewImageFragment) {
      previewImageFragment.wallpaperManager = singletonComponent.wallpaperManager.get();
      previewImageFragment.sharedPreferences = singletonComponent.getSharedPreferences();
      // Builds the SensorManager inline with the same calls as getSensorManager, with no caching,
      // so each injection asks provideSensorManager again.
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule);
      previewImageFragment.sensorManager = Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSensorManager(context));
    }

    @Override
    public void injectFavoriteFragment(FavoriteFragment favoriteFragment) {
    }

    @Override
    public void injectMyDownloadFragment(MyDownloadFragment myDownloadFragment) {
      // Only the preferences are assigned; the fragment gets nothing else here.
      myDownloadFragment.sharedPreferences = singletonComponent.getSharedPreferences();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder per call, carrying this fragment component down to view-level components.
      return new ViewWithFragmentComponentBuilderImpl(singletonComponent, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity so fragments reach ViewModels through the activity's retained
      // component and key set.
      return activityCImpl.getHiltInternalFactoryFactory();
    }
  }

  /**
   * view(...) must be set before build: null throws NullPointerException and a missing view makes
   * build throw IllegalStateException.
   */
  public static final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentSubcomponent.ViewWithFragmentSubcomponentBuilder {
    public final DaggerApp_HiltComponents_SingletonC singletonComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public View view;

    public ViewWithFragmentComponentBuilderImpl(
        DaggerApp_HiltComponents_SingletonC singletonComponent,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonComponent, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * The module is required: the setter rejects null with NullPointerException, a second call
   * replaces the first value, and build throws IllegalStateException if it was never set.
   */
  public static final class Builder {
    public ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public AppComponent build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each build makes a new root component with its own singletons, so the app should keep one
      // instance.
      return new DaggerApp_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  /**
   * view(...) must be set before build, with the same null and missing-value checks as the other
   * builders.
   */
  public static final class ViewComponentBuilderImpl implements ViewSubcomponent.ViewSubcomponentBuilder {
    public final DaggerApp_HiltComponents_SingletonC singletonComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public View view;

    public ViewComponentBuilderImpl(DaggerApp_HiltComponents_SingletonC singletonComponent,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonComponent, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * fragment(...) must be set before build: null throws NullPointerException, and a missing
   * fragment makes build throw IllegalStateException.
   */
  public static final class FragmentComponentBuilderImpl implements FragmentSubcomponent.FragmentSubcomponentBuilder {
    public final DaggerApp_HiltComponents_SingletonC singletonComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentComponentBuilderImpl(DaggerApp_HiltComponents_SingletonC singletonComponent,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The new fragment component shares the activity and retained components passed into this
      // builder.
      return new FragmentCImpl(singletonComponent, activityRetainedCImpl, activityCImpl, fragment);
    }
  }
}
