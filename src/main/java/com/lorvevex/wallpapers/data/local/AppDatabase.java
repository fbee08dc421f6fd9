/*
 * Room database type declaring the two DAO accessors; AppDatabase_Impl supplies the schema and the
 * instances.
 */
package com.lorvevex.wallpapers.data.local;

import androidx.room.RoomDatabase;

import app.wallpapers.dao.WallpaperDao;
import app.wallpapers.dao.WallpaperTagDao;

public abstract class AppDatabase extends RoomDatabase {

	public abstract WallpaperTagDao wallpaperTagDao();

	public abstract WallpaperDao wallpaperDao();
}
