/*
 * Stores wallpapers and wallpaper categories in two SQLite tables and reads them back as model
 * objects. The constructor builds two entity writers that hold INSERT text and column binding,
 * plus one statement holder for each single-statement UPDATE or DELETE; each write method takes a
 * statement from its writer or holder, binds arguments and executes it. Reads acquire a
 * RoomSQLiteQuery, map each cursor row to a WallpaperModel or WallpaperCategory through column
 * indexes looked up by name, and release the query afterwards. The two observe methods instead
 * keep their query alive inside LiveData that re-runs when the wallpaper table changes. List
 * columns pass through Gson JSON and the type column through the enum converters, so writers and
 * readers must agree on both formats.
 */
package app.wallpapers.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.wallpaper.WallpaperType;

import com.lorvevex.wallpapers.data.local.AppDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.support.SharedStatementHolder;
import app.support.EntityWriter;

import com.lorvevex.wallpapers.data.model.WallpaperCategory;
import com.lorvevex.wallpapers.data.model.WallpaperModel;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

/**
 * Data access for the wallpaper and wallpaper_category tables. Each write runs its statements
 * between assertNotMainThread()/beginTransaction() and endTransaction(), and calls
 * setTransactionSuccessful() only after the last statement has returned. endTransaction() sits in
 * finally, so it runs on every path. Types are stored as enum constant names through the two
 * converters at the bottom.
 */
public final class WallpaperDaoImpl implements WallpaperDao {
   /**
    * The database every method in this class goes through, both for the thread and transaction
    * checks and for running queries; the writers and holders below are built on this same
    * instance.
    */
   public final AppDatabase __db;
   /**
    * Writer for wallpaper_category rows, used only by insertCategories; it supplies the INSERT OR
    * REPLACE text and binds all six columns of one category per call.
    */
   public final EntityWriter<WallpaperCategory> __insertionAdapterOfWallpaperCategory;
   /**
    * Writer for wallpaper rows, used by insertWallpaper; its INSERT OR ABORT text means a row
    * whose key already exists is rejected rather than overwritten.
    */
   public final EntityWriter<WallpaperModel> __insertionAdapterOfWallpaperModel;
   /**
    * Each holder below serves exactly one write method and supplies that method's SQL through
    * createQuery; the methods read its cachedStatement and inUse fields in their finally blocks
    * after executing.
    */
   public final SharedStatementHolder __preparedStmtOfDeleteCategoriesByType;
   public final SharedStatementHolder __preparedStmtOfDeleteWallpaper;
   public final SharedStatementHolder __preparedStmtOfSetDownloaded;
   /**
    * Holder for the three-argument setDownloaded; unlike the other holders, its statement is
    * handed back through release() instead of the cachedStatement comparison.
    */
   public final SharedStatementHolder __preparedStmtOfSetDownloadedAt;
   public final SharedStatementHolder __preparedStmtOfSetFavorite;
   public final SharedStatementHolder __preparedStmtOfSetPopular;
   public final SharedStatementHolder __preparedStmtOfUpdateDownloadCount;

   /**
    * The constructor only stores the database and creates the writer and holder objects; each
    * one's createQuery gives the SQL text that its statement is built from.
    */
   public WallpaperDaoImpl(AppDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfWallpaperCategory = new EntityWriter<WallpaperCategory>(__db) {
         @Override
         public String createQuery() {
            // The six placeholders follow the column list in order, so bind must fill position 1
            // with id, 2 with name and so on through 6 with previewItems; reordering either side
            // would put values into the wrong columns.
            return "INSERT OR REPLACE INTO `wallpaper_category` (`id`,`name`,`type`,`totalItems`,`thumbnailUrl`,`previewItems`) VALUES (?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, final WallpaperCategory entity) {
            // Nullable string fields take bindNull instead of bindString, so a category with no id
            // or name is written with SQL NULL in that column.
            if (entity.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getId());
            }
            if (entity.getName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getName());
            }
            if (entity.getType() == null) {
               statement.bindNull(3);
            } else {
               // The type is stored as the constant's name, for example TYPE_4K becomes the text
               // "TYPE_4K"; getCategories and deleteCategoriesByType filter on that same text, so
               // all three must use this converter.
               statement.bindString(3, __WallpaperCategory_category_WallpaperType_enumToString(entity.getType()));
            }
            // totalItems is bound directly as a number with no null branch.
            statement.bindLong(4, entity.getTotalItems());
            if (entity.getThumbnailUrl() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getThumbnailUrl());
            }
            // previewItems is written as JSON from gson.toJson, and getCategories parses it back
            // with WallpaperListTypeToken, so what is written here must fit that token's type.
            // When toJson returns null, column 6 takes the bindNull branch like the other nullable
            // fields.
            final String _tmp = StringListConverter.gson.toJson(entity.getPreviewItems());
            if (_tmp == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, _tmp);
            }
         }
      };
      this.__insertionAdapterOfWallpaperModel = new EntityWriter<WallpaperModel>(__db) {
         @Override
         public String createQuery() {
            // Fifteen placeholders in the listed column order; bind below fills positions 1 to 15
            // in the same sequence. OR ABORT makes a duplicate key fail the statement, unlike the
            // OR REPLACE used for categories.
            return "INSERT OR ABORT INTO `wallpaper` (`id`,`type`,`categoryId`,`thumbUrl`,`layerUrls`,`wallpaperUrl`,`videoPreviewUrl`,`name`,`downloadCount`,`tags`,`staticLayer`,`isDownload`,`isFavorite`,`isPopular`,`downloadTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, final WallpaperModel entity) {
            if (entity.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getId());
            }
            if (entity.getType() == null) {
               statement.bindNull(2);
            } else {
               // Uses the same enum-to-name converter as categories, so both tables store types as
               // the same constant names.
               statement.bindString(2, __WallpaperCategory_category_WallpaperType_enumToString(entity.getType()));
            }
            if (entity.getCategoryId() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getCategoryId());
            }
            if (entity.getThumbUrl() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getThumbUrl());
            }
            // layerUrls is written as JSON text from gson.toJson; the read methods turn it back
            // with StringListConverter.stringToList, so the two must keep matching formats.
            final String _tmp = StringListConverter.gson.toJson(entity.getLayerUrls());
            if (_tmp == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, _tmp);
            }
            if (entity.getWallpaperUrl() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getWallpaperUrl());
            }
            if (entity.getVideoPreviewUrl() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getVideoPreviewUrl());
            }
            if (entity.getName() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.getName());
            }
            statement.bindLong(9, entity.getDownloadCount());
            // tags follows the same JSON path as layerUrls and is read back through stringToList
            // as well.
            final String _tmp_1 = StringListConverter.gson.toJson(entity.getTags());
            if (_tmp_1 == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, _tmp_1);
            }
            // staticLayer is stored as a plain integer with no null branch and read back with
            // getInt.
            statement.bindLong(11, entity.getStaticLayer());
            // Booleans are stored as 1 or 0; every read method treats any nonzero value as true,
            // so a row holding 1 comes back with isDownload true.
            final int _tmp_2 = entity.isDownload() ? 1 : 0;
            statement.bindLong(12, _tmp_2);
            final int _tmp_3 = entity.isFavorite() ? 1 : 0;
            statement.bindLong(13, _tmp_3);
            final int _tmp_4 = entity.isPopular() ? 1 : 0;
            statement.bindLong(14, _tmp_4);
            // downloadTimestamp is bound as a long; observeDownloadedWallpapers sorts on this
            // column newest first.
            statement.bindLong(15, entity.getDownloadTimestamp());
          }
      };
      this.__preparedStmtOfDeleteCategoriesByType = new SharedStatementHolder(__db) {
         @Override
         public String createQuery() {
            // The single placeholder takes the type's constant name, the same text the category
            // writer stores, so the delete matches rows by exact name.
            final String _query = "DELETE FROM wallpaper_category WHERE type = ?";
            return _query;
          }
      };
      this.__preparedStmtOfDeleteWallpaper = new SharedStatementHolder(__db) {
         @Override
         public String createQuery() {
            // Deletes by id; a row whose id differs in any character is left in place.
            final String _query = "DELETE FROM wallpaper WHERE id = ?";
            return _query;
          }
      };
      this.__preparedStmtOfSetDownloaded = new SharedStatementHolder(__db) {
         @Override
         public String createQuery() {
            // Changes only the isDownload column; downloadTimestamp keeps its earlier value,
            // unlike the three-argument setDownloaded.
            final String _query = "UPDATE wallpaper SET isDownload = ? WHERE id = ?";
            return _query;
          }
      };
      this.__preparedStmtOfSetDownloadedAt = new SharedStatementHolder(__db) {
         @Override
         public String createQuery() {
            // Placeholders are flag, timestamp, id in that order, matching the bind positions used
            // by the three-argument setDownloaded.
            final String _query = "UPDATE wallpaper SET isDownload = ?, downloadTimestamp = ? WHERE id = ?";
            return _query;
          }
      };
      this.__preparedStmtOfSetFavorite = new SharedStatementHolder(__db) {
         @Override
         public String createQuery() {
            // Writes only isFavorite; observeFavoriteWallpapers filters on this column.
            final String _query = "UPDATE wallpaper SET isFavorite = ? WHERE id = ?";
            return _query;
          }
      };
      this.__preparedStmtOfSetPopular = new SharedStatementHolder(__db) {
         @Override
         public String createQuery() {
            // Writes only isPopular; getWallpapers filters on this column.
            final String _query = "UPDATE wallpaper SET isPopular = ? WHERE id = ?";
            return _query;
          }
      };
      this.__preparedStmtOfUpdateDownloadCount = new SharedStatementHolder(__db) {
         @Override
         public String createQuery() {
            // Sets downloadCount to the bound value as a whole, so the caller supplies the new
            // total rather than an amount to add.
            final String _query = "UPDATE wallpaper SET downloadCount = ? WHERE id = ?";
            return _query;
          }
      };
   }

   /**
    * Runs a single insert between beginTransaction() and endTransaction().
    * setTransactionSuccessful() is reached only if writeAndReturnId returns normally; if it
    * throws, setTransactionSuccessful() is skipped and the exception propagates after
    * endTransaction() runs.
    */
   @Override
   public long insertWallpaper(final WallpaperModel wallpaper) {
      // Both checks run before beginTransaction(), so when one of them fails no transaction has
      // been opened that would need ending.
      this.__db.assertNotSuspendingTransaction();
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();
      try {
        // The returned id comes straight from the writer and is passed back unchanged once the
        // transaction has been marked successful.
        final long _result = this.__insertionAdapterOfWallpaperModel.writeAndReturnId(wallpaper);
        this.__db.setTransactionSuccessful();
        return _result;
       } finally {
        this.__db.endTransaction();
      }
   }

   /**
    * The whole syncWallpapers call runs between one beginTransaction() and endTransaction(), and
    * setTransactionSuccessful() is reached only if it returns without throwing.
    */
   @Override
   public void insertAll(final List<WallpaperModel> wallpapers) {
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();
      try {
        // The helper receives this DAO instance, so any calls it makes back into this class's
        // write methods open their own transactions nested inside the one begun here, and they
        // commit or roll back together with it.
        WallpaperDao.WallpaperSyncHelper.syncWallpapers(WallpaperDaoImpl.this, wallpapers);
        this.__db.setTransactionSuccessful();
       } finally {
        this.__db.endTransaction();
      }
   }

   /**
    * Runs every category through one statement taken from the adapter, calling executeInsert once
    * per item. The SQL is INSERT OR REPLACE, so a category that conflicts with an existing row on a
    * unique or primary key replaces that row rather than failing. An empty list runs no insert but
    * still reaches setTransactionSuccessful(). A null list throws from iterator() after
    * beginTransaction(), and endTransaction() still runs.
    */
   public void insertCategories(final List<WallpaperCategory> categories) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();
      try {
        // One statement is taken from the writer for the whole list, rather than one per category,
        // and is reused for every insert in the loop.
        final EntityWriter<WallpaperCategory> _adapter = this.__insertionAdapterOfWallpaperCategory;
        final SupportSQLiteStatement _stmt = _adapter.acquire();
        try {
          final Iterator<WallpaperCategory> _iterator = categories.iterator();
          while (_iterator.hasNext()) {
            // bind fills all six positions for every category on every path, either with a value
            // or with NULL, so no value from the previous category is left on the reused
            // statement.
            _adapter.bind(_stmt, _iterator.next());
            // Under INSERT OR REPLACE a category whose key is already stored replaces the old row;
            // for example, inserting the same id twice leaves one row holding the second
            // category's values.
            _stmt.executeInsert();
          }
        } finally {
          // release(_stmt) sits in its own finally, so it is reached even when binding or
          // executeInsert throws partway through the list. It runs before the outer
          // endTransaction().
          _adapter.release(_stmt);
        }
        // Reached only after every insert has run and the statement has been released, so a
        // failure on any single category leaves the transaction unmarked.
        this.__db.setTransactionSuccessful();
       } finally {
        this.__db.endTransaction();
      }
   }

   @Override
   public void setFavorite(final String id, final boolean isFavorite) {
      this.__db.assertNotSuspendingTransaction();
      // Arguments are bound before assertNotMainThread() and beginTransaction(). Argument 1 is the
      // flag as 1 or 0, argument 2 the id, matching the placeholder order in the UPDATE text. This
      // method writes the isFavorite column.
      final SupportSQLiteStatement _stmt = this.__preparedStmtOfSetFavorite.acquire();
      final int _argIndex = 1;
      final int _tmp = isFavorite ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      int _argIndex_1 = 2;
      // A null id binds SQL NULL, and the comparison id = NULL is never true in SQL, so a null id
      // updates no rows instead of failing.
      if (id == null) {
         _stmt.bindNull(_argIndex_1);
      } else {
         _stmt.bindString(_argIndex_1, id);
      }
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();
      try {
        // The number of changed rows is not returned, so an id with no matching row completes
        // quietly with nothing written.
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
       } finally {
        this.__db.endTransaction();
        SharedStatementHolder _preparedStmt = this.__preparedStmtOfSetFavorite;
        // inUse is cleared only when the statement used here is the one held in cachedStatement;
        // any other instance returned by acquire() leaves inUse as it was. This check runs after
        // endTransaction() in the same finally, so it happens when the update throws too.
        if (_stmt == _preparedStmt.cachedStatement) {
          _preparedStmt.inUse.set(false);
        }
      }
   }

   @Override
   public void setDownloaded(final String id, final boolean isDownloaded) {
      this.__db.assertNotSuspendingTransaction();
      // Writes the isDownload column. A row set to 0 here matches
      // observeDownloadedWallpapers(false) instead of observeDownloadedWallpapers(true).
      final SupportSQLiteStatement _stmt = this.__preparedStmtOfSetDownloaded.acquire();
      final int _argIndex = 1;
      final int _tmp = isDownloaded ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      int _argIndex_1 = 2;
      // Same null handling as setFavorite: a null id makes the UPDATE match no rows.
      if (id == null) {
         _stmt.bindNull(_argIndex_1);
      } else {
         _stmt.bindString(_argIndex_1, id);
      }
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();
      try {
        // The affected row count is discarded, so callers cannot tell whether the id existed.
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
       } finally {
        this.__db.endTransaction();
        SharedStatementHolder _preparedStmt = this.__preparedStmtOfSetDownloaded;
        if (_stmt == _preparedStmt.cachedStatement) {
          _preparedStmt.inUse.set(false);
        }
      }
   }

   @Override
   public void setDownloaded(final String id, final boolean isDownloaded, final long downloadTimestamp) {
      this.__db.assertNotSuspendingTransaction();
      final SupportSQLiteStatement _stmt = this.__preparedStmtOfSetDownloadedAt.acquire();
      // Argument order is flag, timestamp, id; for example setDownloaded("a", true, 5000) binds 1,
      // then 5000, then "a" to match the SQL text.
      _stmt.bindLong(1, isDownloaded ? 1 : 0);
      _stmt.bindLong(2, downloadTimestamp);
      _stmt.bindString(3, id);
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
       } finally {
        this.__db.endTransaction();
        // The statement goes back to its holder through release() after endTransaction(), in the
        // same finally, so it happens whether the update succeeded or threw.
        this.__preparedStmtOfSetDownloadedAt.release(_stmt);
      }
   }

   /**
    * Marks a wallpaper popular or not; getWallpapers(true) afterwards returns the rows this call
    * set to 1.
    */
   public void setPopular(final String id, final boolean isPopular) {
      this.__db.assertNotSuspendingTransaction();
      final SupportSQLiteStatement _stmt = this.__preparedStmtOfSetPopular.acquire();
      final int _argIndex = 1;
      final int _tmp = isPopular ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      int _argIndex_1 = 2;
      // A null id binds NULL, which matches no row, so nothing is updated.
      if (id == null) {
         _stmt.bindNull(_argIndex_1);
      } else {
         _stmt.bindString(_argIndex_1, id);
      }
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();
      try {
        // The update count is ignored here as in the other setters.
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
       } finally {
        this.__db.endTransaction();
        SharedStatementHolder _preparedStmt = this.__preparedStmtOfSetPopular;
        if (_stmt == _preparedStmt.cachedStatement) {
          _preparedStmt.inUse.set(false);
        }
      }
   }

   /**
    * Replaces downloadCount with the given value; for example, calling with 7 stores 7 regardless
    * of what the row held before.
    */
   public void updateDownloadCount(final String id, final int count) {
      this.__db.assertNotSuspendingTransaction();
      final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateDownloadCount.acquire();
      int _argIndex = 1;
      // The int count is widened to a long for binding; any int fits without change.
      _stmt.bindLong(_argIndex, count);
      int _argIndex_1 = 2;
      if (id == null) {
         _stmt.bindNull(_argIndex_1);
      } else {
         _stmt.bindString(_argIndex_1, id);
      }
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
       } finally {
        this.__db.endTransaction();
        SharedStatementHolder _preparedStmt = this.__preparedStmtOfUpdateDownloadCount;
        if (_stmt == _preparedStmt.cachedStatement) {
          _preparedStmt.inUse.set(false);
        }
      }
   }

   /**
    * Removes the wallpaper row with this id; the two observe methods track the wallpaper table, so
    * their LiveData re-runs its query after the change is committed.
    */
   public void deleteWallpaper(final String id) {
      this.__db.assertNotSuspendingTransaction();
      final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteWallpaper.acquire();
      int _argIndex = 1;
      // A null id binds NULL, and since id = NULL is never true the delete removes nothing.
      if (id == null) {
         _stmt.bindNull(_argIndex);
      } else {
         _stmt.bindString(_argIndex, id);
      }
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
       } finally {
        this.__db.endTransaction();
        SharedStatementHolder _preparedStmt = this.__preparedStmtOfDeleteWallpaper;
        if (_stmt == _preparedStmt.cachedStatement) {
          _preparedStmt.inUse.set(false);
        }
      }
   }

   /**
    * Removes every category row whose stored type text equals this type's constant name.
    */
   public void deleteCategoriesByType(final WallpaperType type) {
      this.__db.assertNotSuspendingTransaction();
      final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteCategoriesByType.acquire();
      int _argIndex = 1;
      // A null type binds NULL, which matches no row, so no categories are deleted.
      if (type == null) {
         _stmt.bindNull(_argIndex);
      } else {
         // Converting through the same enum-to-name helper the writer uses keeps the deleted text
         // identical to the stored text, for example TYPE_3D matching "TYPE_3D".
         _stmt.bindString(_argIndex, __WallpaperCategory_category_WallpaperType_enumToString(type));
      }
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
       } finally {
        this.__db.endTransaction();
        SharedStatementHolder _preparedStmt = this.__preparedStmtOfDeleteCategoriesByType;
        if (_stmt == _preparedStmt.cachedStatement) {
          _preparedStmt.inUse.set(false);
        }
      }
   }

   /**
    * Deletes the given type's categories, then inserts the new list, all between one outer
    * beginTransaction() and endTransaction(). The order matters: inserting first would let the
    * delete remove any new category whose type matches. Each inner call runs its own
    * assertNotMainThread()/beginTransaction()…setTransactionSuccessful()/endTransaction() sequence
    * nested inside this one.
    * An empty list leaves the type with no categories.
    */
   @Override
   public void replaceCategories(final WallpaperType type, final List<WallpaperCategory> categories) {
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();
      try {
        deleteCategoriesByType(type);
        insertCategories(categories);
        // If either inner call throws, this line is skipped and the outer transaction ends
        // unmarked, so the delete is not committed without the inserts.
        this.__db.setTransactionSuccessful();
       } finally {
        this.__db.endTransaction();
      }
   }

   /**
    * Returns null when no row has this id. If several rows match, only the first one read is used.
    * The cursor is closed and _statement.release() runs in finally on both paths.
    */
   @Override
   public WallpaperModel getWallpaperById(final String id) {
      // Selects every column, so the column-index lookups below must cover the full wallpaper
      // schema that the writer fills.
      final String _sql = "SELECT * FROM wallpaper WHERE id = ?";
      // The 1 is the number of arguments the query takes, matching its single placeholder.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      if (id == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, id);
      }
      this.__db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
      try {
        // Indexes are looked up once by column name before any row is read; getColumnIndexOrThrow
        // fails here if a column was renamed or dropped, before any model is built.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
        final int _cursorIndexOfLayerUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "layerUrls");
        final int _cursorIndexOfWallpaperUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaperUrl");
        final int _cursorIndexOfVideoPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPreviewUrl");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadCount");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfStaticLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "staticLayer");
        final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
        final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
        final int _cursorIndexOfIsPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "isPopular");
        final int _cursorIndexOfDownloadTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTimestamp");
        final WallpaperModel _result;
        // moveToFirst() returns false on an empty cursor, which leads to the null result; when it
        // returns true only that first row is mapped.
        if (_cursor.moveToFirst()) {
          _result = new WallpaperModel();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _result.setId(_tmpId);
          final WallpaperType _tmpType;
          // type is read without an isNull check; the converter maps a null string to null and
          // throws on any text that is not one of the known constant names.
          _tmpType = __WallpaperCategory_category_WallpaperType_stringToEnum(_cursor.getString(_cursorIndexOfType));
          _result.setType(_tmpType);
          final String _tmpCategoryId;
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
          }
          _result.setCategoryId(_tmpCategoryId);
          final String _tmpThumbUrl;
          if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
            _tmpThumbUrl = null;
          } else {
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
          }
          _result.setThumbUrl(_tmpThumbUrl);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfLayerUrls)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfLayerUrls);
          }
          final List<String> _tmpLayerUrls;
          // The JSON text, or null when the column is NULL, is handed to
          // StringListConverter.stringToList, the reading side of the gson.toJson call in the
          // wallpaper writer.
          _tmpLayerUrls = StringListConverter.stringToList(_tmp);
          _result.setLayerUrls(_tmpLayerUrls);
          final String _tmpWallpaperUrl;
          if (_cursor.isNull(_cursorIndexOfWallpaperUrl)) {
            _tmpWallpaperUrl = null;
          } else {
            _tmpWallpaperUrl = _cursor.getString(_cursorIndexOfWallpaperUrl);
          }
          _result.setWallpaperUrl(_tmpWallpaperUrl);
          final String _tmpVideoPreviewUrl;
          if (_cursor.isNull(_cursorIndexOfVideoPreviewUrl)) {
            _tmpVideoPreviewUrl = null;
          } else {
            _tmpVideoPreviewUrl = _cursor.getString(_cursorIndexOfVideoPreviewUrl);
          }
          _result.setVideoPreviewUrl(_tmpVideoPreviewUrl);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _result.setName(_tmpName);
          final int _tmpDownloadCount;
          // Numeric columns are read with getInt and no null branch, unlike the string columns
          // above.
          _tmpDownloadCount = _cursor.getInt(_cursorIndexOfDownloadCount);
          _result.setDownloadCount(_tmpDownloadCount);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfTags)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfTags);
          }
          final List<String> _tmpTags;
          _tmpTags = StringListConverter.stringToList(_tmp_1);
          _result.setTags(_tmpTags);
          final int _tmpStaticLayer;
          _tmpStaticLayer = _cursor.getInt(_cursorIndexOfStaticLayer);
          _result.setStaticLayer(_tmpStaticLayer);
          final boolean _tmpIsDownload;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownload);
          // Any nonzero stored value becomes true; 1 gives true and 0 gives false.
          _tmpIsDownload = _tmp_2 != 0;
          _result.setDownload(_tmpIsDownload);
          final boolean _tmpIsFavorite;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
          _tmpIsFavorite = _tmp_3 != 0;
          _result.setFavorite(_tmpIsFavorite);
          final boolean _tmpIsPopular;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsPopular);
          _tmpIsPopular = _tmp_4 != 0;
          _result.setPopular(_tmpIsPopular);
          final long _tmpDownloadTimestamp;
          // getLong keeps the timestamp's full width, matching the bindLong used when it is
          // written.
          _tmpDownloadTimestamp = _cursor.getLong(_cursorIndexOfDownloadTimestamp);
          _result.setDownloadTimestamp(_tmpDownloadTimestamp);
        } else {
          _result = null;
        }
        return _result;
       } finally {
        // The cursor is closed before the query is released, and both run on the return path and
        // when mapping throws.
        _cursor.close();
        _statement.release();
      }
   }

   @Override
   public LiveData<List<WallpaperModel>> observeDownloadedWallpapers(final boolean isDownload) {
      // Rows come back newest first by downloadTimestamp; for example, rows with timestamps 300
      // and 100 are returned in that order.
      final String _sql = "SELECT * FROM wallpaper WHERE isDownload = ? ORDER BY downloadTimestamp DESC";
      // The query is acquired and bound once, here, and then reused for every run of the Callable
      // for as long as the LiveData lives.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      final int _tmp = isDownload ? 1 : 0;
      _statement.bindLong(_argIndex, _tmp);
      // The LiveData re-runs call() whenever the wallpaper table is invalidated, so a setter,
      // insert or delete on that table refreshes the observed list; false means the query is not
      // run inside a transaction.
      return __db.getInvalidationTracker().createLiveData(new String[] {
          "wallpaper"
      }, false, new Callable<List<WallpaperModel>>() {
          @Override
         public List<WallpaperModel> call() throws Exception {
            // Each run opens a new cursor from the same bound query, so every refresh reads the
            // table as it is at that moment.
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
              final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
              final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
              final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
              final int _cursorIndexOfLayerUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "layerUrls");
              final int _cursorIndexOfWallpaperUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaperUrl");
              final int _cursorIndexOfVideoPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPreviewUrl");
              final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
              final int _cursorIndexOfDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadCount");
              final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
              final int _cursorIndexOfStaticLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "staticLayer");
              final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
              final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
              final int _cursorIndexOfIsPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "isPopular");
              final int _cursorIndexOfDownloadTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTimestamp");
              // The list is sized from the cursor's row count so it does not need to grow while
              // rows are added.
              final List<WallpaperModel> _result = new ArrayList<WallpaperModel>(_cursor.getCount());
              // The cursor starts before the first row, so moveToNext() visits each row once; a
              // query with no matches returns an empty list, not null.
              while (_cursor.moveToNext()) {
                final WallpaperModel _item;
                _item = new WallpaperModel();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final WallpaperType _tmpType;
                // Same type mapping as getWallpaperById: null text gives a null type, unknown text
                // throws and ends this run.
                _tmpType = __WallpaperCategory_category_WallpaperType_stringToEnum(_cursor.getString(_cursorIndexOfType));
                _item.setType(_tmpType);
                final String _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                  _tmpCategoryId = null;
                } else {
                  _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                }
                _item.setCategoryId(_tmpCategoryId);
                final String _tmpThumbUrl;
                if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
                  _tmpThumbUrl = null;
                } else {
                  _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
                }
                _item.setThumbUrl(_tmpThumbUrl);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfLayerUrls)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfLayerUrls);
                }
                final List<String> _tmpLayerUrls;
                _tmpLayerUrls = StringListConverter.stringToList(_tmp);
                _item.setLayerUrls(_tmpLayerUrls);
                final String _tmpWallpaperUrl;
                if (_cursor.isNull(_cursorIndexOfWallpaperUrl)) {
                  _tmpWallpaperUrl = null;
                } else {
                  _tmpWallpaperUrl = _cursor.getString(_cursorIndexOfWallpaperUrl);
                }
                _item.setWallpaperUrl(_tmpWallpaperUrl);
                final String _tmpVideoPreviewUrl;
                if (_cursor.isNull(_cursorIndexOfVideoPreviewUrl)) {
                  _tmpVideoPreviewUrl = null;
                } else {
                  _tmpVideoPreviewUrl = _cursor.getString(_cursorIndexOfVideoPreviewUrl);
                }
                _item.setVideoPreviewUrl(_tmpVideoPreviewUrl);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final int _tmpDownloadCount;
                _tmpDownloadCount = _cursor.getInt(_cursorIndexOfDownloadCount);
                _item.setDownloadCount(_tmpDownloadCount);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfTags);
                }
                final List<String> _tmpTags;
                _tmpTags = StringListConverter.stringToList(_tmp_1);
                _item.setTags(_tmpTags);
                final int _tmpStaticLayer;
                _tmpStaticLayer = _cursor.getInt(_cursorIndexOfStaticLayer);
                _item.setStaticLayer(_tmpStaticLayer);
                final boolean _tmpIsDownload;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownload);
                // Nonzero means true, the same rule as in every other read method here.
                _tmpIsDownload = _tmp_2 != 0;
                _item.setDownload(_tmpIsDownload);
                final boolean _tmpIsFavorite;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
                _tmpIsFavorite = _tmp_3 != 0;
                _item.setFavorite(_tmpIsFavorite);
                final boolean _tmpIsPopular;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsPopular);
                _tmpIsPopular = _tmp_4 != 0;
                _item.setPopular(_tmpIsPopular);
                final long _tmpDownloadTimestamp;
                _tmpDownloadTimestamp = _cursor.getLong(_cursorIndexOfDownloadTimestamp);
                _item.setDownloadTimestamp(_tmpDownloadTimestamp);
                // Items are added in cursor order, which follows the ORDER BY on
                // downloadTimestamp.
                _result.add(_item);
              }
              return _result;
             } finally {
              _cursor.close();
            }
          }

          @Override
          public void finalize() {
            // The query is released only when the Callable is finalized, not after each call(),
            // because every later refresh must still use it.
            _statement.release();
          }
      });
   }

   /**
    * Same row mapping as observeDownloadedWallpapers, but filtered on isFavorite and with no ORDER
    * BY, so SQLite guarantees no order. Callers that need a stable order must sort the list
    * themselves.
    */
   @Override
   public LiveData<List<WallpaperModel>> observeFavoriteWallpapers(final boolean isFavorite) {
      final String _sql = "SELECT * FROM wallpaper WHERE isFavorite = ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      final int _tmp = isFavorite ? 1 : 0;
      _statement.bindLong(_argIndex, _tmp);
      // Tracks the same wallpaper table, so a setFavorite call refreshes this list after it
      // commits.
      return __db.getInvalidationTracker().createLiveData(new String[] {
          "wallpaper"
      }, false, new Callable<List<WallpaperModel>>() {
          @Override
         public List<WallpaperModel> call() throws Exception {
            // A new cursor is opened on each refresh from the single bound query.
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
              final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
              final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
              final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
              final int _cursorIndexOfLayerUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "layerUrls");
              final int _cursorIndexOfWallpaperUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaperUrl");
              final int _cursorIndexOfVideoPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPreviewUrl");
              final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
              final int _cursorIndexOfDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadCount");
              final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
              final int _cursorIndexOfStaticLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "staticLayer");
              final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
              final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
              final int _cursorIndexOfIsPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "isPopular");
              final int _cursorIndexOfDownloadTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTimestamp");
              // Sized from the row count; with no favorite rows the result is an empty list.
              final List<WallpaperModel> _result = new ArrayList<WallpaperModel>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                final WallpaperModel _item;
                _item = new WallpaperModel();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final WallpaperType _tmpType;
                // An unknown type text throws here, ending this refresh without a list.
                _tmpType = __WallpaperCategory_category_WallpaperType_stringToEnum(_cursor.getString(_cursorIndexOfType));
                _item.setType(_tmpType);
                final String _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                  _tmpCategoryId = null;
                } else {
                  _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                }
                _item.setCategoryId(_tmpCategoryId);
                final String _tmpThumbUrl;
                if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
                  _tmpThumbUrl = null;
                } else {
                  _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
                }
                _item.setThumbUrl(_tmpThumbUrl);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfLayerUrls)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfLayerUrls);
                }
                final List<String> _tmpLayerUrls;
                _tmpLayerUrls = StringListConverter.stringToList(_tmp);
                _item.setLayerUrls(_tmpLayerUrls);
                final String _tmpWallpaperUrl;
                if (_cursor.isNull(_cursorIndexOfWallpaperUrl)) {
                  _tmpWallpaperUrl = null;
                } else {
                  _tmpWallpaperUrl = _cursor.getString(_cursorIndexOfWallpaperUrl);
                }
                _item.setWallpaperUrl(_tmpWallpaperUrl);
                final String _tmpVideoPreviewUrl;
                if (_cursor.isNull(_cursorIndexOfVideoPreviewUrl)) {
                  _tmpVideoPreviewUrl = null;
                } else {
                  _tmpVideoPreviewUrl = _cursor.getString(_cursorIndexOfVideoPreviewUrl);
                }
                _item.setVideoPreviewUrl(_tmpVideoPreviewUrl);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final int _tmpDownloadCount;
                _tmpDownloadCount = _cursor.getInt(_cursorIndexOfDownloadCount);
                _item.setDownloadCount(_tmpDownloadCount);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfTags);
                }
                final List<String> _tmpTags;
                _tmpTags = StringListConverter.stringToList(_tmp_1);
                _item.setTags(_tmpTags);
                final int _tmpStaticLayer;
                _tmpStaticLayer = _cursor.getInt(_cursorIndexOfStaticLayer);
                _item.setStaticLayer(_tmpStaticLayer);
                final boolean _tmpIsDownload;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownload);
                _tmpIsDownload = _tmp_2 != 0;
                _item.setDownload(_tmpIsDownload);
                final boolean _tmpIsFavorite;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
                _tmpIsFavorite = _tmp_3 != 0;
                _item.setFavorite(_tmpIsFavorite);
                final boolean _tmpIsPopular;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsPopular);
                _tmpIsPopular = _tmp_4 != 0;
                _item.setPopular(_tmpIsPopular);
                final long _tmpDownloadTimestamp;
                _tmpDownloadTimestamp = _cursor.getLong(_cursorIndexOfDownloadTimestamp);
                _item.setDownloadTimestamp(_tmpDownloadTimestamp);
                // Rows are added in whatever order the cursor returns them.
                _result.add(_item);
              }
              return _result;
             } finally {
              _cursor.close();
            }
          }

          @Override
          public void finalize() {
            // Released only at finalization for the same reason as in observeDownloadedWallpapers:
            // later refreshes still need the query.
            _statement.release();
          }
      });
   }

   @Override
   public List<WallpaperModel> getWallpapers(final boolean isPopular) {
      // Unlike the observe methods, this runs once on the calling thread and returns a plain list;
      // with no ORDER BY the row order is left to SQLite.
      final String _sql = "SELECT * FROM wallpaper WHERE isPopular = ?";
      // One argument, for the single isPopular placeholder.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      final int _tmp = isPopular ? 1 : 0;
      _statement.bindLong(_argIndex, _tmp);
      // The check runs after binding and before the query executes.
      this.__db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
        final int _cursorIndexOfLayerUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "layerUrls");
        final int _cursorIndexOfWallpaperUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaperUrl");
        final int _cursorIndexOfVideoPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPreviewUrl");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadCount");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfStaticLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "staticLayer");
        final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
        final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
        final int _cursorIndexOfIsPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "isPopular");
        final int _cursorIndexOfDownloadTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTimestamp");
        // Sized from the row count; no matching rows gives an empty list, never null.
        final List<WallpaperModel> _result = new ArrayList<WallpaperModel>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final WallpaperModel _item;
          _item = new WallpaperModel();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _item.setId(_tmpId);
          final WallpaperType _tmpType;
          // Unknown type text makes the converter throw, and the finally block below still closes
          // the cursor and releases the query.
          _tmpType = __WallpaperCategory_category_WallpaperType_stringToEnum(_cursor.getString(_cursorIndexOfType));
          _item.setType(_tmpType);
          final String _tmpCategoryId;
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
          }
          _item.setCategoryId(_tmpCategoryId);
          final String _tmpThumbUrl;
          if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
            _tmpThumbUrl = null;
          } else {
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
          }
          _item.setThumbUrl(_tmpThumbUrl);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfLayerUrls)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfLayerUrls);
          }
          final List<String> _tmpLayerUrls;
          // Same JSON-to-list path as the other reads, through StringListConverter.stringToList.
          _tmpLayerUrls = StringListConverter.stringToList(_tmp_1);
          _item.setLayerUrls(_tmpLayerUrls);
          final String _tmpWallpaperUrl;
          if (_cursor.isNull(_cursorIndexOfWallpaperUrl)) {
            _tmpWallpaperUrl = null;
          } else {
            _tmpWallpaperUrl = _cursor.getString(_cursorIndexOfWallpaperUrl);
          }
          _item.setWallpaperUrl(_tmpWallpaperUrl);
          final String _tmpVideoPreviewUrl;
          if (_cursor.isNull(_cursorIndexOfVideoPreviewUrl)) {
            _tmpVideoPreviewUrl = null;
          } else {
            _tmpVideoPreviewUrl = _cursor.getString(_cursorIndexOfVideoPreviewUrl);
          }
          _item.setVideoPreviewUrl(_tmpVideoPreviewUrl);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          final int _tmpDownloadCount;
          _tmpDownloadCount = _cursor.getInt(_cursorIndexOfDownloadCount);
          _item.setDownloadCount(_tmpDownloadCount);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfTags)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfTags);
          }
          final List<String> _tmpTags;
          _tmpTags = StringListConverter.stringToList(_tmp_2);
          _item.setTags(_tmpTags);
          final int _tmpStaticLayer;
          _tmpStaticLayer = _cursor.getInt(_cursorIndexOfStaticLayer);
          _item.setStaticLayer(_tmpStaticLayer);
          final boolean _tmpIsDownload;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsDownload);
          _tmpIsDownload = _tmp_3 != 0;
          _item.setDownload(_tmpIsDownload);
          final boolean _tmpIsFavorite;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
          _tmpIsFavorite = _tmp_4 != 0;
          _item.setFavorite(_tmpIsFavorite);
          final boolean _tmpIsPopular;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsPopular);
          // Every row here satisfies the filter, so with getWallpapers(true) each item's isPopular
          // comes back true.
          _tmpIsPopular = _tmp_5 != 0;
          _item.setPopular(_tmpIsPopular);
          final long _tmpDownloadTimestamp;
          _tmpDownloadTimestamp = _cursor.getLong(_cursorIndexOfDownloadTimestamp);
          _item.setDownloadTimestamp(_tmpDownloadTimestamp);
          _result.add(_item);
        }
        return _result;
       } finally {
        _cursor.close();
        // The query is released after the cursor closes, on both the normal and the throwing path.
        _statement.release();
      }
   }

   @Override
   public List<WallpaperCategory> getCategories(final WallpaperType type) {
      // Matches category rows by the stored type text only; the row order is left to SQLite.
      final String _sql = "SELECT * FROM wallpaper_category WHERE type = ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // The type becomes its constant name before binding, for example TYPE_3D becomes "TYPE_3D",
      // the same text the category writer stored.
      final String _tmp = this.__WallpaperCategory_category_WallpaperType_enumToString(type);
      _statement.bindString(_argIndex, _tmp);
      this.__db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfTotalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "totalItems");
        final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
        final int _cursorIndexOfPreviewItems = CursorUtil.getColumnIndexOrThrow(_cursor, "previewItems");
        // Sized from the row count; a type with no stored categories gives an empty list.
        final List<WallpaperCategory> _result = new ArrayList<WallpaperCategory>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final WallpaperCategory _item;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final WallpaperType _tmpType;
          // Same string-to-enum mapping as the wallpaper reads, so a category row with unknown
          // type text makes the whole call throw.
          _tmpType = __WallpaperCategory_category_WallpaperType_stringToEnum(_cursor.getString(_cursorIndexOfType));
          final int _tmpTotalItems;
          // totalItems is read with getInt and no null branch.
          _tmpTotalItems = _cursor.getInt(_cursorIndexOfTotalItems);
          final String _tmpThumbnailUrl;
          if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null;
          } else {
            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
          }
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfPreviewItems)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfPreviewItems);
          }
          // previewItems is stored as JSON; a missing value becomes an empty list
          final List _tmpPreviewItems;
          if (_tmp_1 == null) {
            // The Kotlin emptyList() value is read-only, so callers cannot add items to a category
            // whose previewItems column was NULL.
            _tmpPreviewItems = CollectionsKt.emptyList();
          } else {
            // The Type from WallpaperListTypeToken is what gson.fromJson uses to parse the
            // previewItems list, so it must describe the same shape that gson.toJson wrote.
            final Type _listType = new WallpaperListTypeToken().getType();
            // Throws if getType() returned null, so gson.fromJson is never called without a target
            // type.
            Intrinsics.checkNotNullExpressionValue(_listType, "object : TypeToken<List<\u2026lpaperModel?>?>() {}.type");
            // The parsed value is cast to a raw List, so the element type depends entirely on the
            // type token passed to fromJson.
            _tmpPreviewItems = (List) StringListConverter.gson.fromJson(_tmp_1, _listType);
          }
          // Categories are built through the constructor rather than setters, so the argument
          // order must stay id, name, type, totalItems, thumbnailUrl, previewItems.
          _item = new WallpaperCategory(_tmpId,_tmpName,_tmpType,_tmpTotalItems,_tmpThumbnailUrl,_tmpPreviewItems);
          _result.add(_item);
        }
        return _result;
       } finally {
        _cursor.close();
        _statement.release();
      }
   }

   /**
    * Maps each constant to its own name as text and null to null; any constant not listed in the
    * switch throws, so a new WallpaperType constant needs a case here before it can be written.
    */
   public final String __WallpaperCategory_category_WallpaperType_enumToString(final WallpaperType _value) {
      if (_value == null) {
        return null;
      } else {
        switch (_value) {
          case TYPE_VIDEO: return "TYPE_VIDEO";
          case TYPE_4K: return "TYPE_4K";
          case TYPE_3D: return "TYPE_3D";
          case TYPE_4D: return "TYPE_4D";
          default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
      }
    }

   /**
    * Inverse of the converter above: each of the four names maps back to its constant and null
    * maps to null, while any other text, such as "OTHER", throws IllegalArgumentException and
    * fails the whole read that met that row.
    */
   public final WallpaperType __WallpaperCategory_category_WallpaperType_stringToEnum(final String _value) {
      if (_value == null) {
        return null;
      } else {switch (_value) {
        case "TYPE_VIDEO": return WallpaperType.TYPE_VIDEO;
        case "TYPE_4K": return WallpaperType.TYPE_4K;
        case "TYPE_3D": return WallpaperType.TYPE_3D;
        case "TYPE_4D": return WallpaperType.TYPE_4D;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }}
    }
}
