/*
 * Schema migration that adds a nullable extras BLOB column to transport_contexts and widens the
 * unique index to cover it.
 */
package app.adapters;

import android.database.sqlite.SQLiteDatabase;

public final class AddExtrasColumnMigration implements EventStoreSchema.Migration {

  public static final AddExtrasColumnMigration INSTANCE = new AddExtrasColumnMigration();

  @Override
  public final void migrate(SQLiteDatabase db) {
    db.execSQL(
        "ALTER TABLE transport_contexts"
            + " ADD COLUMN extras BLOB");
    // The new index is created before the old one is dropped, so a unique index is in place after
    // every statement.
    db.execSQL(
        "CREATE UNIQUE INDEX contexts_backend_priority_extras on "
            + "transport_contexts(backend_name, priority, extras)");
    db.execSQL("DROP INDEX contexts_backend_priority");
  }
}
