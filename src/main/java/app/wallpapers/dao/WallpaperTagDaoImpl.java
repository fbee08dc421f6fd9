/*
 * Implements the searched-tag DAO against the tag_searched table with Room's runtime helpers.
 * Inserts go through an EntityWriter built once in the constructor. It binds a tag's fields to an
 * INSERT OR REPLACE statement that runs inside a transaction. Reads return LiveData driven by
 * Room's invalidation tracker, which reruns a cursor query whenever tag_searched changes and maps
 * each row to a WallpaperTag.
 */
package app.wallpapers.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.lorvevex.wallpapers.data.local.AppDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.support.EntityWriter;

import com.lorvevex.wallpapers.data.model.WallpaperTag;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WallpaperTagDaoImpl implements WallpaperTagDao {
    public final AppDatabase database;

    public final EntityWriter<WallpaperTag> insertAdapter;

    public WallpaperTagDaoImpl(final AppDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityWriter<WallpaperTag>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores a rowId of 0 as NULL instead of 0. OR REPLACE deletes a row
                // that hits a uniqueness conflict and inserts the new one instead of failing.
                return "INSERT OR REPLACE INTO `tag_searched` (`id`,`rowId`,`tag`) VALUES (?,nullif(?, 0),?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final WallpaperTag entity) {
                // Positions 1 to 3 follow the column order id, rowId, tag in the query. Null
                // strings are bound as SQL NULL.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                statement.bindLong(2, entity.getRowId());
                if (entity.getTag() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTag());
                }
            }
        };
    }

    @Override
    public long insertTag(final WallpaperTag tag) {
        // setTransactionSuccessful() is reached only when writeAndReturnId() returns without
        // throwing. endTransaction() runs in every case, including on an exception.
        database.assertNotSuspendingTransaction();
        // Room throws here when called on the main thread unless the database allows main-thread
        // queries, so inserts belong on a background thread.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            final long _result = insertAdapter.writeAndReturnId(tag);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<WallpaperTag>> observeRecentTags(final short limit) {
        final String _sql = "SELECT * FROM tag_searched ORDER BY rowId DESC LIMIT ?";
        // The statement has one argument slot, filled once with the limit. A limit of 5 returns at
        // most the five rows with the largest rowId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        // The false flag runs the query outside a transaction. The LiveData reruns call() whenever
        // tag_searched is invalidated while it has active observers.
        return database.getInvalidationTracker().createLiveData(new String[]{"tag_searched"}, false, new Callable<List<WallpaperTag>>() {
            @Override
            public List<WallpaperTag> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
                    final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
                    // The list is presized to the row count. An empty table yields an empty list,
                    // not null.
                    final List<WallpaperTag> _result = new ArrayList<WallpaperTag>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final WallpaperTag _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final long _tmpRowid;
                        // Unlike id and tag, rowId is read without a null check.
                        _tmpRowid = _cursor.getLong(_cursorIndexOfRowid);
                        final String _tmpTag;
                        if (_cursor.isNull(_cursorIndexOfTag)) {
                            _tmpTag = null;
                        } else {
                            _tmpTag = _cursor.getString(_cursorIndexOfTag);
                        }
                        _item = new WallpaperTag(_tmpId,_tmpRowid,_tmpTag);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the cursor even when a column lookup throws for
                    // a missing column.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The same statement is reused on every run of call(), so release() waits until
                // this callable is finalized instead of running after each query.
                _statement.release();
            }
        });
    }
}
