/*
 * Gives subclasses a compiled statement for the SQL from createQuery and reuses one cached
 * statement across calls. acquire and release must be used in pairs: acquire claims the cached
 * statement if it is free, and release frees it when it is handed back.
 */
package app.support;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Shares one cached statement. While it is in use, a new statement is compiled instead.
 */
public abstract class SharedStatementHolder {
    public final RoomDatabase database;
    public final AtomicBoolean inUse = new AtomicBoolean(false);
    public volatile SupportSQLiteStatement cachedStatement;

    public abstract String createQuery();

    public SharedStatementHolder(RoomDatabase database) {
        this.database = database;
    }

    public SupportSQLiteStatement acquire() {
        database.assertNotMainThread();
        // compareAndSet lets only one caller at a time claim the cached statement, and that
        // statement is compiled only on the first claim.
        if (inUse.compareAndSet(false, true)) {
            if (cachedStatement == null) {
                cachedStatement = createNewStatement();
            }
            return cachedStatement;
        } else {
            // While the cached statement is claimed, each further caller gets its own newly
            // compiled statement.
            return createNewStatement();
        }
    }

    public final SupportSQLiteStatement createNewStatement() {
        String sql = createQuery();
        // The database's thread and transaction checks run before the statement is compiled on the
        // writable database.
        database.assertNotMainThread();
        database.assertNotSuspendingTransaction();
        return database.getOpenHelper().getWritableDatabase().compileStatement(sql);
    }

    public void release(SupportSQLiteStatement statement) {
        // The check is by identity: only handing back the cached instance clears inUse, so passing
        // a newly compiled statement leaves the flag as it is.
        if (statement == cachedStatement) {
            inUse.set(false);
        }
    }
}
