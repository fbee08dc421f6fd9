/*
 * Migration step that adds a nullable payload_encoding TEXT column to the events table; existing
 * rows get NULL in it.
 */
package app.adapters;

import android.database.sqlite.SQLiteDatabase;

public final class AddPayloadEncodingColumnMigration implements EventStoreSchema.Migration {

  public static final AddPayloadEncodingColumnMigration INSTANCE = new AddPayloadEncodingColumnMigration();

  @Override
  public final void migrate(SQLiteDatabase db) {
    db.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
  }

}
