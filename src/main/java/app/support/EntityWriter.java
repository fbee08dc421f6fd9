/*
 * Writes single entities through the shared statement of SharedStatementHolder. Subclasses supply
 * the SQL and bind one entity's values, and each write method acquires a statement, binds it, runs
 * an insert and then releases it.
 */
package app.support;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Reuses one shared statement to write entities of type E, binding each entity before executing.
 */
abstract public class EntityWriter<E> extends SharedStatementHolder {

    public EntityWriter(RoomDatabase database) {
        super(database);
    }

    /**
     * Must fill the placeholders of the SQL from createQuery with values taken from the entity.
     */
    public abstract void bind(SupportSQLiteStatement statement, E entity);

    public final void write(E entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            // Releasing in finally frees the cached statement even when bind or the insert throws.
            // Without it, inUse would stay set and every later acquire would compile a new
            // statement.
            release(statement);
        }
    }

    public final long writeAndReturnId(E entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            // Returns the row ID that executeInsert reports for the new row.
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
