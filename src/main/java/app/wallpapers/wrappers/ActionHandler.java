package app.wallpapers.wrappers;

import android.content.ClipData;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.lifecycle.Observer;

import keys.WallpaperPagerAdapter;

import ads.NativeAdItem;

import analytics.AnalyticsProxy;
import analytics.ConnectorReceiver;

import binding.ListPreviewBinding;

import breadcrumbs.BreadcrumbHandler;

import callbacks.TriFunction;
import callbacks.ValueConsumer;
import callbacks.ValueFunction;

import com.lorvevex.wallpapers.SingleEventLiveData;
import com.lorvevex.wallpapers.base.BaseActivity;
import com.lorvevex.wallpapers.base.BasePreviewViewModel;
import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.ui.screen.listpreview.ListPreviewWallpaperActivity;
import com.lorvevex.wallpapers.ui.screen.search.SearchWallpaperFragment;
import com.lorvevex.wallpapers.ui.screen.search.SearchWallpaperViewModel;

import connector.AnalyticsHub;

import data.WallpaperRepository;

import deferred.DeferredValue;
import deferred.ValueProvider;

import events.BlockingEventLogger;
import events.BreadcrumbReceiver;
import events.OriginEventLogger;

import functions.VoidAction;

import inputmethod.CommitContentListener;
import inputmethod.InputContent;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import lang.Unit;

import listeners.ListenerGroup;

import logging.CrashLogger;

import mappers.ResultMappers;

import media.PlayerEventData;

import metrics.DroppedEvent;

import app.adapters.EventStore;
import persistence.MetricsStorage;

import player.PlayerApi;
import player.SharedCallbacks;

import runtime.Intrinsics;

import rx.Callbacks;

import schedulers.MainThread;

import sync.SyncGuard;

import text.TextHelpers;

import app.wallpaper.WallpaperType;

import upstream.SourceHelper;

import viewsupport.ReceivedContent;
import viewsupport.ViewHelpers;

/**
 * Callback bound to a single target object; the kind value selects the behaviour.
 */
public final class ActionHandler
  implements SyncGuard.CriticalSection, EventStore.DbFunction, ListenerGroup.Event, SourceHelper.Callback,
             NativeAdItem.LoadedListener, TriFunction, ValueFunction, CommitContentListener, DeferredValue.Handler,
             ValueConsumer, Observer {

  public final int kind;

  public final Object target;

  public ActionHandler(Object obj, int kind) {
    this.kind = kind;
    this.target = obj;
  }

  @Override // NativeAdItem.LoadedListener
  public void onLoaded(NativeAdItem ad) {
    BaseActivity this$0 = (BaseActivity) this.target;
    Intrinsics.e(this$0, "this$0");
    this$0.viewBinder = ad;
  }

  @Override // ValueConsumer
  public void accept(Object obj) {
    switch (this.kind) {
      case 2:
        BasePreviewViewModel owner = (BasePreviewViewModel) this.target;
        WallpaperModel model = (WallpaperModel) obj;
        Intrinsics.e(owner, "this$0");
        SingleEventLiveData<WallpaperModel> wallpaperModelLiveData = owner.downloadedEvent;
        Intrinsics.d(model, "it");
        wallpaperModelLiveData.i(model);
        break;
      default:
        VoidAction success = (VoidAction) this.target;
        Unit owner1 = (Unit) obj;
        Intrinsics.e(success, "$success");
        success.invoke();
        break;
    }
  }

  @Override // EventStore.DbFunction
  public Object apply(Object obj) {
    switch (this.kind) {
      case 1:
        EventStore this$0 = (EventStore) this.target;
        Objects.requireNonNull(this$0);
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
          this$0.recordDropped(cursor.getInt(0), DroppedEvent.Reason.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        return null;
      default:
        SearchWallpaperFragment this$02 = (SearchWallpaperFragment) this.target;
        Intrinsics.e(this$02, "this$0");
        Bundle bundle = this$02.u;
        Serializable aVoid = bundle == null ? null : bundle.getSerializable("extra_wallpaper_type");
        WallpaperType arrayList = aVoid instanceof WallpaperType ? (WallpaperType) aVoid : null;
        Bundle bundle2 = this$02.u;
        String arrayList3 = bundle2 == null ? null : bundle2.getString("extra_category");
        SearchWallpaperViewModel viewModel = this$02.getViewModel();
        String query = (String) obj;
        Intrinsics.d(query, "query");
        String text = TextHelpers.normalize(TextHelpers.trim(query).toString()).toString();
        Objects.requireNonNull(viewModel);
        Intrinsics.e(text, "query");
        WallpaperRepository repository = viewModel.repository;
        Objects.requireNonNull(repository);
        return new io.reactivex.rxjava3.internal.operators.observable.q_2<>(repository.api.search(arrayList == null ? null : arrayList.getKey(), arrayList3, text).subscribeOn(Schedulers.io()).observeOn(MainThread.scheduler()).doOnEach(Callbacks.emptyConsumer, SharedCallbacks.errorHandler, Callbacks.emptyAction, Callbacks.emptyAction), ResultMappers.resultMapper);
    }
  }

  @Override // TriFunction
  public Object combine(Object obj, Object obj2, Object obj3) {
    WallpaperModel wallpaper = (WallpaperModel) this.target;
    Intrinsics.e(wallpaper, "$wallpaper");
    return wallpaper;
  }

  @Override // DeferredValue.Handler
  public void handle(ValueProvider provider) {
    AnalyticsProxy crashlyticsManager = (AnalyticsProxy) this.target;
    Objects.requireNonNull(crashlyticsManager);
    CrashLogger logger = CrashLogger.DEFAULT;
    logger.debug("AnalyticsConnector now available.");
    final AnalyticsHub listener = (AnalyticsHub) provider.get();
    OriginEventLogger crashlyticsOriginEventListener = new OriginEventLogger(listener);
    ConnectorReceiver listenerRegisteredEventListener = new ConnectorReceiver();
    AnalyticsHub.Handle listenerHandle = listener.register("clx", listenerRegisteredEventListener);
    if (listenerHandle == null) {
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
        Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
      }
      if ((listenerHandle = listener.register("crash", listenerRegisteredEventListener)) != null) {
        Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
      }
    }
    if (listenerHandle != null) {
      logger.debug("Registered Firebase Analytics listener.");
      BreadcrumbReceiver onOrderedEventListener = new BreadcrumbReceiver();
      BlockingEventLogger eventThrottler = new BlockingEventLogger(crashlyticsOriginEventListener, 500, TimeUnit.MILLISECONDS);
      synchronized (crashlyticsManager) {
        for (BreadcrumbHandler handler : crashlyticsManager.breadcrumbHandlers) {
          onOrderedEventListener.addHandler(handler);
        }
        listenerRegisteredEventListener.breadcrumbReceiver = onOrderedEventListener;
        listenerRegisteredEventListener.eventLogger = eventThrottler;
        crashlyticsManager.breadcrumbSource = onOrderedEventListener;
        crashlyticsManager.eventLogger = eventThrottler;
      }
      return;
    }
    logger.warn("Could not register Firebase Analytics listener; a listener is already registered.");
  }

  @Override // CommitContentListener
  public boolean onCommitContent(InputContent content, int flags, Bundle bundle) {
    Bundle bundle2;
    View view = (View) this.target;
    if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
      try {
        content.impl.requestPermission();
      } catch (Exception e) {
        Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
        return false;
      }
      InputContentInfo obj = (InputContentInfo) content.impl.unwrap();
      if (bundle == null) {
        bundle2 = new Bundle();
      } else {
        bundle2 = new Bundle(bundle);
      }
      bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", obj);
      bundle = bundle2;
    }
    ClipData clipData = new ClipData(content.impl.getDescription(), new ClipData.Item(content.impl.getContentUri()));
    ReceivedContent.Builder builder;
    if (Build.VERSION.SDK_INT >= 31) {
      builder = new ReceivedContent.PlatformBuilder(clipData, 2);
    } else {
      builder = new ReceivedContent.CompatBuilder(clipData, 2);
    }
    builder.setLinkUri(content.impl.getLinkUri());
    builder.setExtras(bundle);
    return ViewHelpers.performReceiveContent(view, builder.build()) == null;
  }

  @Override // ListenerGroup.Event
  public void invoke(Object obj) {
    PlayerEventData eventData = (PlayerEventData) this.target;
    ((PlayerApi.Listener) obj).onMediaEvent(eventData);
  }

  @Override // Observer
  public void onChanged(Object obj) {
    ListPreviewWallpaperActivity this$0 = (ListPreviewWallpaperActivity) this.target;
    Boolean show = (Boolean) obj;
    Intrinsics.e(this$0, "this$0");
    WallpaperPagerAdapter wallpaperPagerAdapter = this$0.pagerAdapter;
    List<WallpaperModel> wallpapers;
    int size = wallpaperPagerAdapter != null && (wallpapers = wallpaperPagerAdapter.wallpapers) != null ? wallpapers.size() : 0;
    boolean isLastItem = false;
    if (size - 1 == ((ListPreviewBinding) this$0.getBinding()).viewPager.getCurrentItem()) {
      isLastItem = true;
    }
    if (!(Intrinsics.a(show, Boolean.TRUE) && this$0.allowSwipe && isLastItem)) {
      return;
    }
    this$0.getViewModel().loadNextPage();
    if (this$0.viewBinder == null) {
      this$0.loadNativeAd();
    }
  }

  @Override // SyncGuard.CriticalSection
  public Object execute() {
    return ((MetricsStorage) this.target).loadMetrics();
  }
}
