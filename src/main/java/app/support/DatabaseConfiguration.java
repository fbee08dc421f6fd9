/*
 * Holds the settings a Database is opened with, fixed at construction in public final fields. The
 * constructor stores most arguments directly, reduces the intent to a presence flag, and replaces
 * null converter and auto-migration lists with empty ones, so code reading them can iterate
 * without null checks. isMigrationRequired then answers using two of the stored flags.
 */
package app.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import migration.AutoMigration;
import sqlite.OpenHelper;

/**
 * Configuration class for a {@link Database}.
 */
public class DatabaseConfiguration {

    /**
     * Holds the Database.MigrationContainer argument; the OpenHelper.Factory argument is stored in
     * queryExecutorFactory instead.
     */
    public final Database.MigrationContainer openHelperFactory;

    /**
     * The context to use while connecting to the database.
     */
    public final Context context;

    /**
     * The name of the database.
     */
    public final String name;

    /**
     * Assigned from a raw List, so nothing checks here that the elements really are
     * Database.Callback instances.
     */
    public final List<Database.Callback> migrationList;

    public final boolean allowDestructiveFallback;

    public final int version;

    /**
     * Whether an intent was given.
     */
    public final boolean hasIntent;

    public final boolean multiInstanceEnabled;

    public final boolean allowMainThreadQueries;

    /**
     * The type converter list.
     */
    public final List<Object> typeConverters;

    /**
     * The auto migration specs list.
     */
    public final List<AutoMigration> autoMigrationSpecs;

    public final OpenHelper.Factory queryExecutorFactory;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;

    /**
     * Lists are stored by reference, so any change the caller later makes to a non-null list also
     * shows through these fields.
     */
    @SuppressLint("LambdaLast")
    public DatabaseConfiguration(
            final Context context,
            final String name,
            final OpenHelper.Factory queryExecutorFactory,
            final Database.MigrationContainer openHelperFactory,
            final List migrationList,
            final boolean allowDestructiveFallback,
            final int version,
            final Executor queryExecutor,
            final Executor transactionExecutor,
            final Intent intent,
            final boolean multiInstanceEnabled,
            final boolean allowMainThreadQueries,
            final Set migrationSubSet,
            final String assetPath,
            final File databaseFile,
            final Callable callableSource,
            final Database.PrepackagedCallback journalMode,
            final List typeConverters,
            final List autoMigrationSpecs) {
        this.queryExecutorFactory = queryExecutorFactory;
        this.context = context;
        this.name = name;
        this.openHelperFactory = openHelperFactory;
        this.migrationList = migrationList;
        this.allowDestructiveFallback = allowDestructiveFallback;
        this.version = version;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        // Only whether an Intent was supplied is kept; the Intent object itself is not stored.
        this.hasIntent = intent != null;
        this.multiInstanceEnabled = multiInstanceEnabled;
        this.allowMainThreadQueries = allowMainThreadQueries;
        // A null argument becomes an immutable empty list, and a non-null list is kept exactly as
        // it was passed.
        this.typeConverters = typeConverters == null ? Collections.<Object>emptyList() : typeConverters;
        this.autoMigrationSpecs = autoMigrationSpecs == null ? Collections.<AutoMigration>emptyList() : autoMigrationSpecs;
    }

    /**
     * @param fromVersion The current version of the database.
     * @param toVersion The new version of the database.
     *
     * @return false for a downgrade while allowMainThreadQueries is set, otherwise multiInstanceEnabled.
     */
    public boolean isMigrationRequired(final int fromVersion, final int toVersion) {
        // For example, going from 5 to 3 with allowMainThreadQueries set returns false. Going from
        // 3 to 5, or any downgrade with that flag clear, returns multiInstanceEnabled.
        if (fromVersion > toVersion && allowMainThreadQueries) {
            return false;
        }
        return multiInstanceEnabled;
    }


}
