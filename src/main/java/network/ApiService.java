package network;

import app.response.WallpaperListResult;

import com.lorvevex.wallpapers.data.model.WallpaperCategory;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import okhttp3.ResponseBody;

import query.QueryParams;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import search.SearchResult;

/**
 * Calls of the wallpaper backend, relative to the base URL (string resource base_url). A null
 * type or category is left out of the query and means "all".
 */
public interface ApiService {

    /** Categories of a type ("4k", "video", "3d", "4d"), names in the given language. */
    @GET("categories")
    Single<List<WallpaperCategory>> getCategories(@Query("type") String type, @Query("lang") String lang);

    /** One page of a category's wallpapers. */
    @GET("categories/{id}/wallpapers")
    Single<WallpaperListResult> getWallpapers(@Path("id") String categoryId, @Query("offset") int offset, @Query("limit") int limit);

    /** Most downloaded wallpapers of all types. */
    @GET("wallpapers/top")
    Single<WallpaperListResult> getTopWallpapers();

    /** One page of the wallpapers whose name or tags contain the keyword. */
    @GET("wallpapers/search")
    Observable<WallpaperListResult> searchWallpapers(@Query("type") String type, @Query("category") String category, @Query("keyword") String keyword, @Query("offset") int offset, @Query("limit") int limit);

    /** Keyword suggestions for the typed text. */
    @GET("search/suggestions")
    Observable<SearchResult> getSuggestions(@Query("type") String type, @Query("category") String category, @Query("q") String text);

    /** Reports one download of the wallpaper. */
    @POST("wallpapers/{id}/download")
    Observable<ResponseBody> reportDownload(@Path("id") String id, @Body QueryParams params);
}
