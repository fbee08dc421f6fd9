/*
 * Plain holder of four collaborators with no behaviour of its own; the task classes read its
 * public fields directly, for example okHttpClient for file downloads and localDataSource for
 * database access.
 */
package repository;

import app.wallpapers.dao.WallpaperLocalSource;

import okhttp3.OkHttpClient;

import network.ApiService;

/**
 * The app's single source of wallpapers: the backend (api), the two HTTP clients used for file
 * downloads, and the Room database (localDataSource). The work itself
 * is done by the task classes of this package (and repo, datasource, app.repository), which
 * take the repository as their first argument.
 */
public final class WallpaperRepository {

    /**
     * Every field is final and set once by the constructor; nothing here checks them for null.
     */
    public final ApiService api;
    public final OkHttpClient okHttpClient;
    public final OkHttpClient authOkHttpClient;
    public final WallpaperLocalSource localDataSource;

    public WallpaperRepository(ApiService api, OkHttpClient okHttpClient, OkHttpClient authOkHttpClient, WallpaperLocalSource localDataSource) {
        this.api = api;
        this.okHttpClient = okHttpClient;
        this.authOkHttpClient = authOkHttpClient;
        this.localDataSource = localDataSource;
    }
}
