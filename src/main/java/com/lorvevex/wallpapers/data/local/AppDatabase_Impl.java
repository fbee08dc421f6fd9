/*
 * Concrete Room database for three tables: wallpaper_category, tag_searched and wallpaper.
 * createOpenHelper wires a RoomOpenHelper delegate that creates the tables on first open, drops
 * them when Room asks, and validates the on-disk schema against the expected columns and indices.
 * The delegate also sets up invalidation tracking when the database opens. clearAllTables empties
 * all three tables in one transaction and then compacts the file, and each DAO accessor lazily
 * builds a single instance on first use. Table names, columns and the identity hash must stay
 * identical across createAllTables, onValidateSchema, clearAllTables and
 * createInvalidationTracker.
 */
package com.lorvevex.wallpapers.data.local;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.wallpapers.dao.WallpaperDao;
import app.wallpapers.dao.WallpaperDaoImpl;
import app.wallpapers.dao.WallpaperTagDao;
import app.wallpapers.dao.WallpaperTagDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
	/**
	 * Written once under the lock in the accessors and read without it on the fast path; volatile
	 * makes the fully built DAO visible to other threads.
	 */
	public volatile WallpaperTagDao wallpaperTagDaoInstance;
	public volatile WallpaperDao wallpaperDaoInstance;

	@Override
	public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
		// Delegate version 1 is the schema version. The first string after the delegate is the
		// same identity hash that createAllTables writes into room_master_table, so the two
		// literals must be changed together.
		final RoomOpenHelper _openHelper = new RoomOpenHelper(config,
				new RoomOpenHelper.Delegate(1) {
					@Override
					public void createAllTables(SupportSQLiteDatabase _db) {
						// id is the primary key; thumbnailUrl and previewItems are the only
						// nullable columns.
						_db.execSQL("CREATE TABLE IF NOT EXISTS `wallpaper_category` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `totalItems` INTEGER NOT NULL, `thumbnailUrl` TEXT, `previewItems` TEXT, PRIMARY KEY(`id`))");
						// rowId is the autoincrementing primary key, so id here is an ordinary
						// required column that may repeat; uniqueness comes from the tag index
						// below.
						_db.execSQL("CREATE TABLE IF NOT EXISTS `tag_searched` (`id` TEXT NOT NULL, `rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tag` TEXT NOT NULL)");
						// Inserting a second row with an existing tag violates this unique index.
						_db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tag_searched_tag` ON `tag_searched` (`tag`)");
						// layerUrls, wallpaperUrl, videoPreviewUrl and tags are the nullable
						// columns, matching downloadWallpaper's null checks on the layer list and
						// the wallpaper URL. Flags such as isFavorite are stored as INTEGER.
						_db.execSQL("CREATE TABLE IF NOT EXISTS `wallpaper` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `thumbUrl` TEXT NOT NULL, `layerUrls` TEXT, `wallpaperUrl` TEXT, `videoPreviewUrl` TEXT, `name` TEXT NOT NULL, `downloadCount` INTEGER NOT NULL, `tags` TEXT, `staticLayer` INTEGER NOT NULL, `isDownload` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isPopular` INTEGER NOT NULL, `downloadTimestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
						_db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
						// The fixed row id with INSERT OR REPLACE keeps exactly one row holding
						// the identity hash.
						_db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e72aed4ad2de4ee0f2658d0aab93fef0')");
					}

					@Override
					public void dropAllTables(SupportSQLiteDatabase _db) {
						_db.execSQL("DROP TABLE IF EXISTS `wallpaper_category`");
						_db.execSQL("DROP TABLE IF EXISTS `tag_searched`");
						_db.execSQL("DROP TABLE IF EXISTS `wallpaper`");
						// Each registered callback is only null-checked here, so a null entry
						// throws NullPointerException.
						if (AppDatabase_Impl.this.mCallbacks != null) {
							for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
								Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
							}
						}
					}

					@Override
					public void onCreate(SupportSQLiteDatabase _db) {
						// Same null-only check as in dropAllTables.
						if (AppDatabase_Impl.this.mCallbacks != null) {
							for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
								Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
							}
						}
					}

					@Override
					public void onOpen(SupportSQLiteDatabase _db) {
						// mDatabase is stored and the invalidation tracker initialised before any
						// callback's onOpen runs. Callbacks therefore run with tracking already
						// set up.
						AppDatabase_Impl.this.mDatabase = _db;
						internalInitInvalidationTracker(_db);
						if (AppDatabase_Impl.this.mCallbacks != null) {
							for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
								AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
							}
						}
					}

					@Override
					public void onPreMigrate(SupportSQLiteDatabase _db) {
					}

					@Override
					public void onPostMigrate(SupportSQLiteDatabase _db) {
						// Runs after migration steps finish and removes FTS sync triggers through
						// Room's DBUtil.
						DBUtil.dropFtsSyncTriggers(_db);
					}

					@Override
					public RoomOpenHelper.ValidationResult onValidateSchema(
							SupportSQLiteDatabase _db) {
						final HashMap<String, TableInfo.Column> _columnsWallpaperCategory = new HashMap<String, TableInfo.Column>(6);
						// Primary-key position 1 marks id as the sole key column; 0 means a column
						// is not part of the key.
						_columnsWallpaperCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
						_columnsWallpaperCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
						_columnsWallpaperCategory.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
						_columnsWallpaperCategory.put("totalItems", new TableInfo.Column("totalItems", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
						_columnsWallpaperCategory.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
						_columnsWallpaperCategory.put("previewItems", new TableInfo.Column("previewItems", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
						final HashSet<TableInfo.ForeignKey> _foreignKeysWallpaperCategory = new HashSet<TableInfo.ForeignKey>(0);
						final HashSet<TableInfo.Index> _indicesWallpaperCategory = new HashSet<TableInfo.Index>(0);
						final TableInfo _infoWallpaperCategory = new TableInfo("wallpaper_category", _columnsWallpaperCategory, _foreignKeysWallpaperCategory, _indicesWallpaperCategory);
						final TableInfo _existingWallpaperCategory = TableInfo.read(_db, "wallpaper_category");
						if (!_infoWallpaperCategory.equals(_existingWallpaperCategory)) {
							// Any column, index or foreign-key difference ends validation here,
							// before the remaining tables are checked.
							return new RoomOpenHelper.ValidationResult(false, "wallpaper_category(com.lorvevex.wallpaper.data.model.WallpaperCategory).\n"
									+ " Expected:\n" + _infoWallpaperCategory + "\n"
									+ " Found:\n" + _existingWallpaperCategory);
						}
						final HashMap<String, TableInfo.Column> _columnsTagSearched = new HashMap<String, TableInfo.Column>(3);
						_columnsTagSearched.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
						// rowId, not id, carries key position 1, matching the PRIMARY KEY
						// AUTOINCREMENT in createAllTables.
						_columnsTagSearched.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
						_columnsTagSearched.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
						final HashSet<TableInfo.ForeignKey> _foreignKeysTagSearched = new HashSet<TableInfo.ForeignKey>(0);
						final HashSet<TableInfo.Index> _indicesTagSearched = new HashSet<TableInfo.Index>(1);
						// Unique ascending index on tag, matching index_tag_searched_tag; dropping
						// the index or its unique flag fails validation.
						_indicesTagSearched.add(new TableInfo.Index("index_tag_searched_tag", true, Arrays.asList("tag"), Arrays.asList("ASC")));
						final TableInfo _infoTagSearched = new TableInfo("tag_searched", _columnsTagSearched, _foreignKeysTagSearched, _indicesTagSearched);
						final TableInfo _existingTagSearched = TableInfo.read(_db, "tag_searched");
						if (!_infoTagSearched.equals(_existingTagSearched)) {
							return new RoomOpenHelper.ValidationResult(false, "tag_searched(com.lorvevex.wallpaper.data.model.WallpaperTag).\n"
									+ " Expected:\n" + _infoTagSearched + "\n"
									+ " Found:\n" + _existingTagSearched);
						}
						// Capacity 15 matches the fifteen wallpaper columns, each of which must
						// mirror the CREATE statement exactly.
						final HashMap<String, TableInfo.Column> _columnsWallpaper = new HashMap<String, TableInfo.Column>(15);
						_columnsWallpaper.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
						_columnsWallpaper.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
						_columnsWallpaper.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
						_columnsWallpaper.put("thumbUrl", new TableInfo.Column("thumbUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
						_columnsWallpaper.put("layerUrls", new TableInfo.Column("layerUrls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
						_columnsWallpaper.put("wallpaperUrl", new TableInfo.Column("wallpaperUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
						_columnsWallpaper.put("videoPreviewUrl", new TableInfo.Column("videoPreviewUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
						_columnsWallpaper.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
						_columnsWallpaper.put("downloadCount", new TableInfo.Column("downloadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
						_columnsWallpaper.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
						_columnsWallpaper.put("staticLayer", new TableInfo.Column("staticLayer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
						_columnsWallpaper.put("isDownload", new TableInfo.Column("isDownload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
						_columnsWallpaper.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
						_columnsWallpaper.put("isPopular", new TableInfo.Column("isPopular", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
						_columnsWallpaper.put("downloadTimestamp", new TableInfo.Column("downloadTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
						final HashSet<TableInfo.ForeignKey> _foreignKeysWallpaper = new HashSet<TableInfo.ForeignKey>(0);
						final HashSet<TableInfo.Index> _indicesWallpaper = new HashSet<TableInfo.Index>(0);
						final TableInfo _infoWallpaper = new TableInfo("wallpaper", _columnsWallpaper, _foreignKeysWallpaper, _indicesWallpaper);
						final TableInfo _existingWallpaper = TableInfo.read(_db, "wallpaper");
						if (!_infoWallpaper.equals(_existingWallpaper)) {
							return new RoomOpenHelper.ValidationResult(false, "wallpaper(com.lorvevex.wallpaper.data.model.WallpaperModel).\n"
									+ " Expected:\n" + _infoWallpaper + "\n"
									+ " Found:\n" + _existingWallpaper);
						}
						// Reached only when all three tables matched.
						return new RoomOpenHelper.ValidationResult(true, null);
					}
				}, "e72aed4ad2de4ee0f2658d0aab93fef0", "6ae1bdf793ed372e72c6d85d225324f9");
		final Context _context = config.context;
		final String _name = config.name;
		// A null context throws IllegalArgumentException before any SQLite helper is built.
		if (_context == null) {
			throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
		}
		// config.name is the database name, and noBackupDirectory(false) keeps the file in the
		// regular database location.
		final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openHelper).noBackupDirectory(false).build();
		// The factory from the configuration builds the actual SupportSQLiteOpenHelper, with the
		// RoomOpenHelper above as its callback.
		final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
		return _helper;
	}

	@Override
	public void clearAllTables() {
		// assertNotMainThread throws when called on the main thread, so callers must clear tables
		// from a background thread.
		super.assertNotMainThread();
		final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
		try {
			// All three deletes share one transaction. If any of them fails,
			// setTransactionSuccessful is skipped and endTransaction rolls them all back.
			super.beginTransaction();
			_db.execSQL("DELETE FROM `wallpaper_category`");
			_db.execSQL("DELETE FROM `tag_searched`");
			_db.execSQL("DELETE FROM `wallpaper`");
			super.setTransactionSuccessful();
		} finally {
			super.endTransaction();
			// Runs in finally, so the checkpoint happens after success or failure; the returned
			// cursor is closed at once.
			_db.query("PRAGMA wal_checkpoint(FULL)").close();
			// SQLite cannot VACUUM inside a transaction, so this step is skipped while a
			// transaction the caller opened is still active.
			if (!_db.inTransaction()) {
				_db.execSQL("VACUUM");
			}
		}
	}

	@Override
	public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
		// Both DAOs map to an empty list, so neither requires a type converter.
		final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
		_typeConvertersMap.put(WallpaperTagDao.class, Collections.<Class<?>>emptyList());
		_typeConvertersMap.put(WallpaperDao.class, Collections.<Class<?>>emptyList());
		return _typeConvertersMap;
	}

	@Override
	public InvalidationTracker createInvalidationTracker() {
		final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
		final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
		// Tracks changes to the three tables; no shadow tables or views are mapped.
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "wallpaper_category","tag_searched","wallpaper");
	}

	@Override
	public List<Migration> getAutoMigrations(
	Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
		// No auto migrations are defined, so no auto-migration specs are required below.
		return Arrays.asList();
	}

	@Override
	public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
		final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
		return _autoMigrationSpecsSet;
	}

	@Override
	public WallpaperTagDao wallpaperTagDao() {
		// Double-checked locking: the unlocked read serves the common case. The second check
		// inside synchronized stops two racing threads from each creating an instance.
		if (wallpaperTagDaoInstance != null) {
			return wallpaperTagDaoInstance;
		} else {
			synchronized(this) {
				if(wallpaperTagDaoInstance == null) {
					wallpaperTagDaoInstance = new WallpaperTagDaoImpl(this);
				}
				return wallpaperTagDaoInstance;
			}
		}
	}

	@Override
	public WallpaperDao wallpaperDao() {
		// Same one-instance rule as wallpaperTagDao, guarded by the same lock.
		if (wallpaperDaoInstance != null) {
			return wallpaperDaoInstance;
		} else {
			synchronized(this) {
				if(wallpaperDaoInstance == null) {
					wallpaperDaoInstance = new WallpaperDaoImpl(this);
				}
				return wallpaperDaoInstance;
			}
		}
	}
}
