package app.wallpapers.wrappers;

import androidx.lifecycle.Observer;

import app.apiclient.ViewUtils;
import app.binding.SearchScreenBinding;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import com.lorvevex.wallpapers.data.model.WallpaperTag;
import com.lorvevex.wallpapers.ui.screen.previewimage.PreviewImage4KViewModel;
import com.lorvevex.wallpapers.ui.screen.search.SearchWallpaperFragment;
import com.lorvevex.wallpapers.ui.widget.SearchView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback bound to a single target object, serving several listener interfaces.
 */
public final class ListenerAdapter
  implements Consumer, Observer {

  public final Object target;

  public ListenerAdapter(Object obj) {
    this.target = obj;
  }

  // MediaCodecUtil.ScoreProvider (private in ExoPlayer)
  public int score(Object obj) {
    Format onError = (Format) this.target;
    MediaCodecInfo onNext = (MediaCodecInfo) obj;
    try {
      return onNext.isFormatSupported(onError) ? 1 : 0;
    } catch (MediaCodecUtil.DecoderQueryException e) {
      return -1;
    }
  }

  @Override // ValueConsumer
  public void accept(Object obj) {
    PreviewImage4KViewModel this$0 = (PreviewImage4KViewModel) this.target;
    Throwable it = (Throwable) obj;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.bitmapLiveData.postValue(null);
  }

  @Override // Observer
  public void onChanged(Object obj) {
    SearchWallpaperFragment companion = (SearchWallpaperFragment) this.target;
    List it = (List) obj;
    Intrinsics.checkNotNullParameter(companion, "this$0");
    Intrinsics.checkNotNullExpressionValue(it, "it");
    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(it, 10));
    Iterator iterator = it.iterator();
    while (iterator.hasNext()) {
      arrayList.add(((WallpaperTag) iterator.next()).getTag());
    }
    ((SearchScreenBinding) companion.getBinding()).contentLayout.setVisibility(arrayList.isEmpty() ? 8 : 0);
    ((SearchScreenBinding) companion.getBinding()).tagLayout.setTags(arrayList);
    if (arrayList.isEmpty()) {
      SearchView findViewById = ((SearchScreenBinding) companion.getBinding()).searchView;
      findViewById.binding.editText.requestFocus();
      ViewUtils.showKeyboard(findViewById);
    }
  }
}
