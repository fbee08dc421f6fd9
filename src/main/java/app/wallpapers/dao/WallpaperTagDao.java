/*
 * Declares searched-tag storage: inserting one tag and observing the newest tags, up to a limit.
 */
package app.wallpapers.dao;

import androidx.lifecycle.LiveData;

import com.lorvevex.wallpapers.data.model.WallpaperTag;

import java.util.List;

public interface WallpaperTagDao {

    long insertTag(WallpaperTag tag);

    LiveData<List<WallpaperTag>> observeRecentTags(short limit);


}
