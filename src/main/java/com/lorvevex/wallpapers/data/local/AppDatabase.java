package com.lorvevex.wallpapers.data.local;

import androidx.room.RoomDatabase;

import app.wallpapers.dao.WallpaperDao;
import app.wallpapers.dao.WallpaperTagDao;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Room database over the wallpaper_category, tag_searched and wallpaper tables. Its implementation
 * is AppDatabase_Impl.
 */
public abstract class AppDatabase extends RoomDatabase {

	static {
		new Companion(null);
	}

	/**
	 * Room implements both accessors. Each returns the DAO type declared here.
	 */
	public abstract WallpaperTagDao categoryDao();

	public abstract WallpaperDao tagSearchedDao();

	// The names the callers use: categoryDao holds the searched tags, tagSearchedDao the wallpapers.
	public WallpaperTagDao wallpaperTagDao() {
		return categoryDao();
	}

	public WallpaperDao wallpaperDao() {
		return tagSearchedDao();
	}

	// RoomDatabase's own methods under the short names the DAO implementations call.
	public final void b() {
		assertNotSuspendingTransaction();
	}

	public final void a() {
		assertNotMainThread();
	}

	public final void i() {
		beginTransaction();
	}

	public final void n() {
		setTransactionSuccessful();
	}

	public final void j() {
		endTransaction();
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}
}
