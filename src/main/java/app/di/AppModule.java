/*
 * Dagger module for the singleton component: from the application Context it provides preferences,
 * the sensor and wallpaper system services, ad managers, the HTTP stack and the Room database. The
 * network path runs HttpLoggingInterceptor into OkHttpClient, then OkHttpClient and
 * RxErrorHandlingCallAdapterFactory into a Retrofit instance that creates ApiService.
 */
package app.di;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.SensorManager;

import androidx.room.Room;

import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.data.local.AppDatabase;

import ads.AppOpenAdManager;
import ads.InterstitialAdManager;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import network.ApiService;
import network.RxErrorHandlingCallAdapterFactory;

/**
 * Application-wide bindings. The live-wallpaper services read the same preferences file through
 * the component's getSharedPreferences.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class AppModule {
    public static final AppModule INSTANCE = new AppModule();
    /**
     * Name of the private preferences file; anything that opens the same name reads and writes the
     * same data.
     */
    public static final String PREFERENCES_NAME = "wallpapers_prefs";
    /**
     * File name of the Room database in the app's database directory.
     */
    public static final String DATABASE_NAME = "wallpapers.db";

    private AppModule() {
    }

    @Provides
    public SharedPreferences provideSharedPreference(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @Provides
    public SensorManager provideSensorManager(Context context) {
        return (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    @Provides
    @Singleton
    public InterstitialAdManager provideInterstitialUtils() {
        return new InterstitialAdManager();
    }

    @Provides
    public AppOpenAdManager provideAppOpenManager() {
        return new AppOpenAdManager();
    }

    @Provides
    @Singleton
    public WallpaperManager provideWallpaperManager(Context context) {
        return WallpaperManager.getInstance(context);
    }

    @Provides
    @Singleton
    public HttpLoggingInterceptor provideLoggingInterceptor() {
        // BASIC logs only the request and response lines, without headers or bodies.
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
    }

    @Provides
    @Singleton
    public OkHttpClient provideUnAuthOkHttpClient(HttpLoggingInterceptor interceptor) {
        return new OkHttpClient.Builder().addInterceptor(interceptor).connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).build();
    }

    @Provides
    @Singleton
    public OkHttpClient provideAuthOkHttpClient(HttpLoggingInterceptor interceptor) {
        // Same setup as the client above but with 60-second connect and read timeouts.
        return new OkHttpClient.Builder().addInterceptor(interceptor).connectTimeout(60L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS).build();
    }

    @Provides
    @Singleton
    public RxErrorHandlingCallAdapterFactory provideRxErrorHandlingFactory() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    @Provides
    @Singleton
    public ApiService provideNetworkDataSource(Context context, OkHttpClient client, RxErrorHandlingCallAdapterFactory callAdapterFactory) {
        // baseUrl throws IllegalArgumentException unless the base_url string's path ends with a
        // slash.
        return new Retrofit.Builder().baseUrl(context.getString(R.string.base_url)).client(client)
                .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(callAdapterFactory)
                .build().create(ApiService.class);
    }

    @Provides
    @Singleton
    public AppDatabase provideAppDatabase(Context context) {
        // No migrations are added, so Room throws IllegalStateException when it opens an existing
        // database with a different schema version.
        return Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME).build();
    }
}
