/*
 * Adapts one captured target to three callbacks: a codec score for a captured format, an error
 * consumer that clears a preview's bitmap, and an observer that turns search tags into the visible
 * tag list. There is no kind value, so the target's runtime type must match whichever method is
 * called.
 */
package app.wallpapers.wrappers;

import android.view.View;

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

  public ListenerAdapter(Object target) {
    this.target = target;
  }

  // MediaCodecUtil.ScoreProvider (private in ExoPlayer)
  public int score(Object obj) {
    Format format = (Format) this.target;
    MediaCodecInfo codecInfo = (MediaCodecInfo) obj;
    try {
      // Scores 1 when the codec supports the format and 0 when it does not. A failed capability
      // query scores -1, ranking that codec below unsupported ones.
      return codecInfo.isFormatSupported(format) ? 1 : 0;
    } catch (MediaCodecUtil.DecoderQueryException e) {
      return -1;
    }
  }

  @Override // Consumer
  public void accept(Object obj) {
    PreviewImage4KViewModel this$0 = (PreviewImage4KViewModel) this.target;
    Throwable it = (Throwable) obj;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    // Any error clears the bitmap; the throwable itself is never inspected.
    this$0.bitmapLiveData.postValue(null);
  }

  @Override // Observer
  public void onChanged(Object obj) {
    SearchWallpaperFragment fragment = (SearchWallpaperFragment) this.target;
    List it = (List) obj;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullExpressionValue(it, "it");
    // Presizes the result to the input size, since each tag maps to exactly one string.
    ArrayList tags = new ArrayList(CollectionsKt.collectionSizeOrDefault(it, 10));
    Iterator iterator = it.iterator();
    while (iterator.hasNext()) {
      tags.add(((WallpaperTag) iterator.next()).getTag());
    }
    ((SearchScreenBinding) fragment.getBinding()).contentLayout.setVisibility(tags.isEmpty() ? View.GONE : View.VISIBLE);
    ((SearchScreenBinding) fragment.getBinding()).tagLayout.setTags(tags);
    // With no tags the content area has just been hidden, so focus moves to the search text field
    // and the keyboard is shown for typing.
    if (tags.isEmpty()) {
      SearchView searchView = ((SearchScreenBinding) fragment.getBinding()).searchView;
      searchView.binding.editText.requestFocus();
      ViewUtils.showKeyboard(searchView);
    }
  }
}
