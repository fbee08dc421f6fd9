/*
 * Holds two captured objects and serves three callbacks. apply records a saved file's location on
 * a wallpaper, invoke reports a DRM session error to analytics listeners, and accept puts a view
 * model into a loading state when a subscription starts. Only apply reads kind, and it has no
 * branch except the default.
 */
package app.wallpapers.wrappers;

import android.content.Context;
import android.media.MediaScannerConnection;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import com.lorvevex.wallpapers.base.BasePreviewViewModel;
import com.lorvevex.wallpapers.data.model.WallpaperModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import app.wallpaper.WallpaperType;

/**
 * Callback bound to two target objects; the kind value selects the behaviour.
 */
public final class TaskRunner
  implements ListenerSet.Event,
             Consumer,
             Function {

  /**
   * Only apply switches on this, and with just a default branch every value behaves the same.
   */
  public final int kind;

  public final Object first;

  /**
   * Its type depends on the method: the wallpaper for apply, the exception for invoke, and the
   * view model for accept.
   */
  public final Object second;

  public TaskRunner(Object first, Object second, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public Object apply(Object obj) {
    switch (this.kind) {
      default:
        Context context = (Context) this.first;
        WallpaperModel wallpaper = (WallpaperModel) this.second;
        // The triple is read as local URI, local path and file path to scan, in that order.
        Triple triple = (Triple) obj;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(wallpaper, "$wallpaper");
        // Asks the media scanner to index the saved file; the null MIME types and callback mean
        // completion is not observed.
        MediaScannerConnection.scanFile(context, new String[]{(String) triple.getThird()}, null, null);
        Object localUri = triple.getFirst();
        Intrinsics.checkNotNullExpressionValue(localUri, "it.first");
        wallpaper.setLocalUri((String) localUri);
        wallpaper.setLocalPath((String) triple.getSecond());
        // The wallpaper is changed in place and re-emitted as a one-item observable, so downstream
        // receives the same instance.
        return new ObservableJust<>(wallpaper);
    }
  }

  @Override // ListenerSet.Event
  public void invoke(Object obj) {
    AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
    ((AnalyticsListener) obj).onDrmSessionManagerError(eventTime, (Exception) this.second);
  }

  @Override // Consumer
  public void accept(Object obj) {
    // Runs when a subscription starts; the received Disposable is cast but not used.
    WallpaperModel wallpaper = (WallpaperModel) this.first;
    BasePreviewViewModel this$0 = (BasePreviewViewModel) this.second;
    Disposable disposable = (Disposable) obj;
    Intrinsics.checkNotNullParameter(wallpaper, "$wallpaper");
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    // Video wallpapers set the loading flag directly, while every other type goes through
    // showLoading.
    if (wallpaper.getType() == WallpaperType.TYPE_VIDEO) {
      this$0.loadingState.setValue(Boolean.TRUE);
    } else {
      this$0.showLoading();
    }
  }
}
