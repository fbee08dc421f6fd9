package app.support;

import java.util.concurrent.atomic.AtomicBoolean;

import sqlite.Statement;

/**
 * Shares one cached statement. While it is in use, a new statement is compiled instead.
 */
public abstract class SharedStatementHolder {
    public final Database database;
    public final AtomicBoolean inUse = new AtomicBoolean(false);
    public volatile Statement cachedStatement;

    public abstract String createSql();

    public SharedStatementHolder(Database database) {
        this.database = database;
    }

    public Statement acquire() {
        database.assertNotMainThread();
        // Only the caller that flips inUse from false to true gets the cached statement. A
        // concurrent caller gets a freshly compiled statement, which is never cached.
        if (inUse.compareAndSet(false, true)) {
            if (cachedStatement == null) {
                cachedStatement = createNewStatement();
            }
            return cachedStatement;
        } else {
            return createNewStatement();
        }
    }

    public final Statement createNewStatement() {
        String sql = createSql();
        database.assertNotMainThread();
        database.assertNotSuspendingTransaction();
        return database.openHelper.getWritableDatabase().compileStatement(sql);
    }

    public void release(Statement statement) {
        // Only releasing the cached statement clears the flag. Releasing a fresh statement from a
        // concurrent acquire leaves the flag as it is.
        if (statement == cachedStatement) {
            inUse.set(false);
        }
    }
}
