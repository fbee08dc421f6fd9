/*
 * Packs several unrelated callbacks into one class. Each instance holds one target object and an
 * integer kind, and whichever interface method the caller invokes casts the target to the type
 * that method expects. Consumer.accept and Function.apply switch on kind, while the other methods
 * ignore it. An instance is therefore only usable through a method whose expected target type
 * matches the object it was built with; otherwise the cast fails at call time. The instance keeps
 * no mutable state of its own, so every effect lands on the target, such as an activity's ad
 * field, a view model's live data or a view receiving content.
 */
package app.wallpapers.wrappers;

import android.content.ClipData;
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

  /**
   * Selects the branch in accept and apply: accept treats 2 as the download case and any other
   * value as the success-callback case, and apply has only a default branch.
   */
  public final int kind;

  /**
   * Receives every effect and is never reassigned; its required runtime type depends on which
   * interface method will be called.
   */
  public final Object target;

  public ActionHandler(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override // NativeAd.OnNativeAdLoadedListener
  public void onNativeAdLoaded(NativeAd ad) {
    // Stores the loaded ad on the activity, replacing whatever reference that field held before.
    BaseActivity this$0 = (BaseActivity) this.target;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.nativeAd = ad;
  }

  @Override // Consumer
  public void accept(Object obj) {
    // Kind 2 forwards a downloaded wallpaper to the view model; every other kind runs the target
    // as a no-argument success callback.
    switch (this.kind) {
      case 2:
        BasePreviewViewModel viewModel = (BasePreviewViewModel) this.target;
        WallpaperModel model = (WallpaperModel) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        SingleEventLiveData<WallpaperModel> wallpaperModelLiveData = viewModel.downloadedEvent;
        Intrinsics.checkNotNullExpressionValue(model, "it");
        wallpaperModelLiveData.postValue(model);
        break;
      default:
        Function0 success = (Function0) this.target;
        // The cast only checks the emission type; the value itself is never used.
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(success, "$success");
        success.invoke();
        break;
    }
  }

  @Override // Function
  public Object apply(Object obj) {
    // With only a default branch, every kind maps a search query to a suggestions request.
    switch (this.kind) {
      default:
        SearchWallpaperFragment fragment = (SearchWallpaperFragment) this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Bundle typeArguments = fragment.getArguments();
        // Missing arguments, or an extra of another type, yield null, which is passed on as a null
        // type filter.
        Serializable typeExtra = typeArguments == null ? null : typeArguments.getSerializable("extra_wallpaper_type");
        WallpaperType wallpaperType = typeExtra instanceof WallpaperType ? (WallpaperType) typeExtra : null;
        Bundle categoryArguments = fragment.getArguments();
        String category = categoryArguments == null ? null : categoryArguments.getString("extra_category");
        SearchWallpaperViewModel viewModel = fragment.getViewModel();
        String query = (String) obj;
        Intrinsics.checkNotNullExpressionValue(query, "query");
        // Trims the query twice; the second pass cannot change an already trimmed string, so "
        // sky " becomes "sky".
        String text = StringsKt.trim((CharSequence) StringsKt.trim((CharSequence) query).toString()).toString();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(text, "query");
        WallpaperRepository repository = viewModel.repository;
        Objects.requireNonNull(repository);
        // The request subscribes on the io scheduler and delivers on the main thread.
        // onErrorReturn replaces an error with an item built by ResultMappers.resultMapper, so the
        // stream emits that item instead of an error signal.
        return repository.api.getSuggestions(wallpaperType == null ? null : wallpaperType.getValue(), category, text).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onErrorReturn(ResultMappers.resultMapper);
    }
  }

  @Override // Function3
  public Object apply(Object first, Object second, Object third) {
    // Ignores all three inputs and always returns the captured wallpaper, so any combination of
    // values yields the same instance.
    WallpaperModel wallpaper = (WallpaperModel) this.target;
    Intrinsics.checkNotNullParameter(wallpaper, "$wallpaper");
    return wallpaper;
  }

  @Override // InputConnectionCompat.OnCommitContentListener
  public boolean onCommitContent(InputContentInfoCompat content, int flags, Bundle bundle) {
    Bundle extras;
    View view = (View) this.target;
    // Below API 25, or when the IME granted no read permission, the permission request and the
    // INPUT_CONTENT_INFO extra are both skipped.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
      try {
        // A failed permission request rejects the content by returning false before anything
        // reaches the view.
        content.requestPermission();
      } catch (Exception e) {
        Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
        return false;
      }
      InputContentInfo inputContentInfo = (InputContentInfo) content.unwrap();
      if (bundle == null) {
        extras = new Bundle();
      } else {
        // Copies the caller's bundle so that adding the extra leaves the original unchanged.
        extras = new Bundle(bundle);
      }
      // Attaches the platform InputContentInfo so the receiver can reach the object tied to the
      // permission granted above.
      extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
      bundle = extras;
    }
    // Wraps the single content URI and its description as a one-item clip.
    ClipData clipData = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
    ContentInfoCompat.Builder builder;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      builder = new ContentInfoCompat.Builder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
    } else {
      builder = new ContentInfoCompat.Builder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
    }
    builder.setLinkUri(content.getLinkUri());
    builder.setExtras(bundle);
    // performReceiveContent returns the part of the payload that was not consumed, so true means
    // the view took all of it.
    return ViewCompat.performReceiveContent(view, builder.build()) == null;
  }

  @Override // ListenerSet.Event
  public void invoke(Object obj) {
    // Delivers the captured metadata to each player listener the set iterates over.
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
    // A missing adapter or list gives size 0, so size - 1 is -1 and never matches a page index.
    // With 20 wallpapers, only page 19 counts as the last one.
    int size = wallpaperPagerAdapter != null && (wallpapers = wallpaperPagerAdapter.wallpapers) != null ? wallpapers.size() : 0;
    boolean isLastItem = false;
    if (size - 1 == ((ActivityListPreviewWallpaperBinding) this$0.getBinding()).viewPager.getCurrentItem()) {
      isLastItem = true;
    }
    // Loads more only when show is exactly TRUE, swiping is allowed and the last page is showing;
    // null or false returns without doing anything.
    if (!(Intrinsics.areEqual(show, Boolean.TRUE) && this$0.allowSwipe && isLastItem)) {
      return;
    }
    this$0.getViewModel().loadWallpapers();
    // Requests an ad only when none is held, so repeated page loads do not fetch another one.
    if (this$0.nativeAd == null) {
      this$0.loadNativeAd();
    }
  }
}
