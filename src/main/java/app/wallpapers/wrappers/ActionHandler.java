package app.wallpapers.wrappers;

import android.content.ClipData;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.lifecycle.Observer;

import keys.WallpaperPagerAdapter;

import binding.ActivityListPreviewWallpaperBinding;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.nativead.NativeAd;

import com.lorvevex.wallpapers.SingleEventLiveData;
import com.lorvevex.wallpapers.base.BaseActivity;
import com.lorvevex.wallpapers.base.BasePreviewViewModel;
import com.lorvevex.wallpapers.data.model.WallpaperModel;
import com.lorvevex.wallpapers.ui.screen.listpreview.ListPreviewWallpaperActivity;
import com.lorvevex.wallpapers.ui.screen.search.SearchWallpaperFragment;
import com.lorvevex.wallpapers.ui.screen.search.SearchWallpaperViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function3;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import mappers.ResultMappers;

import repository.WallpaperRepository;

import app.wallpaper.WallpaperType;

/**
 * Callback bound to a single target object; the kind value selects the behaviour.
 */
public final class ActionHandler
  implements ListenerSet.Event, NativeAd.OnNativeAdLoadedListener, Function3, Function,
             InputConnectionCompat.OnCommitContentListener, Consumer, Observer {

  public final int kind;

  public final Object target;

  public ActionHandler(Object obj, int kind) {
    this.kind = kind;
    this.target = obj;
  }

  @Override // NativeAdItem.LoadedListener
  public void onNativeAdLoaded(NativeAd ad) {
    BaseActivity this$0 = (BaseActivity) this.target;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.viewBinder = ad;
  }

  @Override // ValueConsumer
  public void accept(Object obj) {
    switch (this.kind) {
      case 2:
        BasePreviewViewModel owner = (BasePreviewViewModel) this.target;
        WallpaperModel model = (WallpaperModel) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        SingleEventLiveData<WallpaperModel> wallpaperModelLiveData = owner.downloadedEvent;
        Intrinsics.checkNotNullExpressionValue(model, "it");
        wallpaperModelLiveData.postValue(model);
        break;
      default:
        Function0 success = (Function0) this.target;
        Unit owner1 = (Unit) obj;
        Intrinsics.checkNotNullParameter(success, "$success");
        success.invoke();
        break;
    }
  }

  @Override // EventStore.DbFunction
  public Object apply(Object obj) {
    switch (this.kind) {
      default:
        SearchWallpaperFragment this$02 = (SearchWallpaperFragment) this.target;
        Intrinsics.checkNotNullParameter(this$02, "this$0");
        Bundle bundle = this$02.getArguments();
        Serializable aVoid = bundle == null ? null : bundle.getSerializable("extra_wallpaper_type");
        WallpaperType arrayList = aVoid instanceof WallpaperType ? (WallpaperType) aVoid : null;
        Bundle bundle2 = this$02.getArguments();
        String arrayList3 = bundle2 == null ? null : bundle2.getString("extra_category");
        SearchWallpaperViewModel viewModel = this$02.getViewModel();
        String query = (String) obj;
        Intrinsics.checkNotNullExpressionValue(query, "query");
        String text = StringsKt.trim((CharSequence) StringsKt.trim((CharSequence) query).toString()).toString();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(text, "query");
        WallpaperRepository repository = viewModel.repository;
        Objects.requireNonNull(repository);
        return repository.api.getSuggestions(arrayList == null ? null : arrayList.getKey(), arrayList3, text).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onErrorReturn(ResultMappers.resultMapper);
    }
  }

  @Override // TriFunction
  public Object apply(Object obj, Object obj2, Object obj3) {
    WallpaperModel wallpaper = (WallpaperModel) this.target;
    Intrinsics.checkNotNullParameter(wallpaper, "$wallpaper");
    return wallpaper;
  }

  @Override // CommitContentListener
  public boolean onCommitContent(InputContentInfoCompat content, int flags, Bundle bundle) {
    Bundle bundle2;
    View view = (View) this.target;
    if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
      try {
        content.requestPermission();
      } catch (Exception e) {
        Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
        return false;
      }
      InputContentInfo obj = (InputContentInfo) content.unwrap();
      if (bundle == null) {
        bundle2 = new Bundle();
      } else {
        bundle2 = new Bundle(bundle);
      }
      bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", obj);
      bundle = bundle2;
    }
    ClipData clipData = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
    ContentInfoCompat.Builder builder;
    if (Build.VERSION.SDK_INT >= 31) {
      builder = new ContentInfoCompat.Builder(clipData, 2);
    } else {
      builder = new ContentInfoCompat.Builder(clipData, 2);
    }
    builder.setLinkUri(content.getLinkUri());
    builder.setExtras(bundle);
    return ViewCompat.performReceiveContent(view, builder.build()) == null;
  }

  @Override // ListenerGroup.Event
  public void invoke(Object obj) {
    Metadata eventData = (Metadata) this.target;
    ((Player.Listener) obj).onMetadata(eventData);
  }

  @Override // Observer
  public void onChanged(Object obj) {
    ListPreviewWallpaperActivity this$0 = (ListPreviewWallpaperActivity) this.target;
    Boolean show = (Boolean) obj;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    WallpaperPagerAdapter wallpaperPagerAdapter = this$0.pagerAdapter;
    List<WallpaperModel> wallpapers;
    int size = wallpaperPagerAdapter != null && (wallpapers = wallpaperPagerAdapter.wallpapers) != null ? wallpapers.size() : 0;
    boolean isLastItem = false;
    if (size - 1 == ((ActivityListPreviewWallpaperBinding) this$0.getBinding()).viewPager.getCurrentItem()) {
      isLastItem = true;
    }
    if (!(Intrinsics.areEqual(show, Boolean.TRUE) && this$0.allowSwipe && isLastItem)) {
      return;
    }
    this$0.getViewModel().loadWallpapers();
    if (this$0.viewBinder == null) {
      this$0.loadNativeAd();
    }
  }
}
