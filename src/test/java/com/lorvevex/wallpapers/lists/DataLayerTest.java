/*
 * Calls the app's own repository, taken from the Hilt singleton component, against the default
 * test data. Network calls go through repository.api and blockingGet inside Ui.io. DAO LiveData is
 * observed forever so Room keeps pushing values that Ui.until polls. The favourite and download
 * tests drive the repository through ToggleFavoriteCallable and MarkDownloadedCallable.
 */
package com.lorvevex.wallpapers.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.lorvevex.wallpapers.App;
import com.lorvevex.wallpapers.DaggerApp_HiltComponents_SingletonC;
import com.lorvevex.wallpapers.data.model.WallpaperCategory;
import com.lorvevex.wallpapers.data.model.WallpaperModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import repository.MarkDownloadedCallable;
import repository.ToggleFavoriteCallable;
import repository.WallpaperRepository;

/** Issue 4: the repository and DAOs of the app's graph against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    @Rule
    public SharedBackend backend = new SharedBackend();

    /**
     * Taken from the app's singleton component, so it is wired with the app's database and API
     * client.
     */
    private final WallpaperRepository repository =
            ((DaggerApp_HiltComponents_SingletonC) ((App) RuntimeEnvironment.getApplication()).generatedComponent()).wallpaperRepository.get();

    private List<WallpaperModel> page(int offset) {
        // Three wallpapers of 4k-nature starting at offset; blockingGet waits for the response on
        // the Ui.io thread.
        return Ui.io(() -> repository.api.getWallpapers("4k-nature", offset, 3).blockingGet().wallpapers);
    }

    private static <T> List<T> ids(LiveData<List<WallpaperModel>> live) {
        List<T> out = new ArrayList<>();
        List<WallpaperModel> value = live.getValue();
        // A LiveData with no value yet counts as an empty list.
        for (WallpaperModel model : value == null ? new ArrayList<WallpaperModel>() : value) {
            out.add((T) model.getId());
        }
        return out;
    }

    @Test
    public void categoryListAndItsSecondPage() {
        // Language es returns the Spanish category name.
        List<WallpaperCategory> categories = Ui.io(() -> repository.api.getCategories("4k", "es").blockingGet());
        assertEquals("Naturaleza", categories.get(0).getName());
        // 4k-nature has 5 wallpapers, and 4 of them come as preview items.
        assertEquals(5, categories.get(0).getTotalItems());
        assertEquals(4, categories.get(0).getPreviewItems().size());
        List<WallpaperModel> first = page(0);
        List<WallpaperModel> second = page(3);
        assertEquals(3, first.size());
        assertEquals(2, second.size());
        // The 5 items split into pages of 3 and 2. The last id of the first page sorts before the
        // first id of the second, so paging follows id order.
        assertTrue(first.get(2).getId().compareTo(second.get(0).getId()) < 0);
    }

    @Test
    public void favouriteToggledIsReadBackThroughTheFavouritesLiveData() throws Exception {
        LiveData<List<WallpaperModel>> favourites = repository.localDataSource.database.wallpaperDao().observeFavoriteWallpapers(true);
        // A no-op observer keeps the LiveData active, so Room updates its value.
        favourites.observeForever(list -> { });
        WallpaperModel model = page(0).get(1);
        // The first toggle stores the wallpaper as a favourite; the second removes it.
        Ui.io(new ToggleFavoriteCallable(repository, model));
        assertTrue(Ui.until(() -> ids(favourites).equals(List.of(model.getId()))));
        // the stored favourite and the same wallpaper fetched again (not marked) are one key, as equals says
        assertEquals(1, new HashSet<>(List.of(favourites.getValue().get(0), page(0).get(1))).size());
        Ui.io(new ToggleFavoriteCallable(repository, model));
        assertTrue(Ui.until(() -> ids(favourites).isEmpty()));
    }

    @Test
    public void downloadsAreRecordedAndListedNewestFirst() throws Exception {
        LiveData<List<WallpaperModel>> downloads = repository.localDataSource.database.wallpaperDao().observeDownloadedWallpapers(true);
        downloads.observeForever(list -> { });
        List<WallpaperModel> models = page(0);
        Ui.io(new ToggleFavoriteCallable(repository, models.get(2))); // already stored: keeps its row
        for (WallpaperModel model : models) {
            Ui.io(new MarkDownloadedCallable(repository, model));
            // Marked in order 0, 1, 2 with 5 ms between them, so newest first expects 2, 1, 0.
            Thread.sleep(5);
        }
        assertTrue(Ui.until(() -> ids(downloads).equals(List.of(models.get(2).getId(), models.get(1).getId(), models.get(0).getId()))));
    }
}
