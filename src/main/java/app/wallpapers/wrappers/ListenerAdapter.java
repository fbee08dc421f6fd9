package app.wallpapers.wrappers;

import androidx.lifecycle.Observer;

import app.binding.SearchScreenBinding;

import callbacks.ValueConsumer;

import codec.CodecInfo;
import codec.CodecSelector;

import collections.IterableHelpers;

import com.lorvevex.wallpapers.data.model.WallpaperTag;
import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KViewModel;
import com.lorvevex.wallpapers.ui.screen.search.SearchWallpaperFragment;
import com.lorvevex.wallpapers.ui.widget.SearchView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import persistence.MetricsStorage;

import player.TrackFormat;

import runtime.Intrinsics;

import support.Callback;

import sync.SyncGuard;

import ui.KeyboardHelper;

/**
 * Callback bound to a single target object, serving several listener interfaces.
 */
public final class ListenerAdapter
  implements SyncGuard.CriticalSection, CodecSelector.Scorer, Callback, ValueConsumer, Observer {

  public final Object target;

  public ListenerAdapter(Object obj) {
    this.target = obj;
  }

  @Override // CodecSelector.Scorer
  public int score(Object obj) {
    TrackFormat onError = (TrackFormat) this.target;
    CodecInfo onNext = (CodecInfo) obj;
    try {
      return onNext.supportsFormat(onError) ? 1 : 0;
    } catch (CodecSelector.QueryException e) {
      return -1;
    }
  }

  @Override // ValueConsumer
  public void accept(Object obj) {
    PreviewImage4KViewModel this$0 = (PreviewImage4KViewModel) this.target;
    Throwable it = (Throwable) obj;
    Intrinsics.e(this$0, "this$0");
    this$0.bitmapLiveData.i(null);
  }

  @Override // Observer
  public void onChanged(Object obj) {
    SearchWallpaperFragment companion = (SearchWallpaperFragment) this.target;
    List it = (List) obj;
    Intrinsics.e(companion, "this$0");
    Intrinsics.d(it, "it");
    ArrayList arrayList = new ArrayList(IterableHelpers.sizeOrDefault(it, 10));
    Iterator iterator = it.iterator();
    while (iterator.hasNext()) {
      arrayList.add(((WallpaperTag) iterator.next()).getTag());
    }
    ((SearchScreenBinding) companion.getBinding()).contentLayout.setVisibility(arrayList.isEmpty() ? 8 : 0);
    ((SearchScreenBinding) companion.getBinding()).tagLayout.setTags(arrayList);
    if (arrayList.isEmpty()) {
      SearchView findViewById = ((SearchScreenBinding) companion.getBinding()).searchBar;
      findViewById.binding.searchInput.requestFocus();
      KeyboardHelper.showKeyboard(findViewById);
    }
  }

  @Override // SyncGuard.CriticalSection
  public Object execute() {
    MetricsStorage owner = ((EventUploader) this.target).metricsStore;
    owner.resetMetrics();
    return null;
  }
}
