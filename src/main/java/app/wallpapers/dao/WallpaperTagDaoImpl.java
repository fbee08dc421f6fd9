package app.wallpapers.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.support.d0_2;
import app.support.f0_2;
import app.support.o_2;

import com.lorvevex.wallpapers.data.model.WallpaperTag;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WallpaperTagDaoImpl implements WallpaperTagDao {
    public final d0_2 database;

    public final o_2<WallpaperTag> insertAdapter;

    public WallpaperTagDaoImpl(final d0_2 __db) {
        this.database = __db;
        this.insertAdapter = new o_2<WallpaperTag>(__db) {
            @Override
            public String c() {
                // A row with a conflicting key is replaced. nullif turns a rowId of 0 into NULL
                // instead of storing 0.
                return "INSERT OR REPLACE INTO `tag_searched` (`id`,`rowId`,`tag`) VALUES (?,nullif(?, 0),?)";
            }

            @Override
            public void e(final h1.f_2 statement, final WallpaperTag entity) {
                // Indices 1 to 3 follow the column order in the statement. A null id or tag takes
                // a separate branch, while rowId is always bound as a long.
                if (entity.getId() == null) {
                    statement.F(1);
                } else {
                    statement.u(1, entity.getId());
                }
                statement.a0(2, entity.getRowId());
                if (entity.getTag() == null) {
                    statement.F(3);
                } else {
                    statement.u(3, entity.getTag());
                }
            }
        };
    }

    @Override
    public long insertTag(final WallpaperTag tag) {
        // n() is reached only when g() returns without throwing. j() runs in every case, including
        // on an exception.
        database.b();
        database.a();
        database.i();
        try {
            final long _result = insertAdapter.g(tag);
            database.n();
            return _result;
        } finally {
            database.j();
        }
    }

    @Override
    public LiveData<List<WallpaperTag>> observeRecentTags(final short limit) {
        // Newest rows by rowId come first, up to limit rows.
        final String _sql = "SELECT * FROM tag_searched ORDER BY rowId DESC LIMIT ?";
        final f0_2 _statement = f0_2.n(_sql, 1);
        int _argIndex = 1;
        _statement.a0(_argIndex, limit);
        // Only changes to tag_searched trigger a re-query.
        return database.e.b(new String[]{"tag_searched"}, false, new Callable<List<WallpaperTag>>() {
            @Override
            public List<WallpaperTag> call() throws Exception {
                // The cursor is closed in finally, even if mapping a row throws.
                final Cursor _cursor = e1.c_2.b(database, _statement, false, null);
                try {
                    // Column indices are looked up once, before the row loop.
                    final int _cursorIndexOfId = e1.b_2.a(_cursor, "id");
                    final int _cursorIndexOfRowid = e1.b_2.a(_cursor, "rowId");
                    final int _cursorIndexOfTag = e1.b_2.a(_cursor, "tag");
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
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The same statement is reused on every run of call(), so r() waits until this
                // callable is finalized instead of running after each query.
                _statement.r();
            }
        });
    }
}
