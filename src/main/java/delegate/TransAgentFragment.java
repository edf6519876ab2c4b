package delegate;

import app.sqlite.SqliteConnection;
import dbcore.ValidationResult;
import o00000O.OooO0oO;

/**
 * The steps a database runs on its connection while opening: create or drop every table, the
 * hooks around creation, opening and migration, and the schema check.
 */
public abstract class TransAgentFragment extends OooO0oO {
    public TransAgentFragment(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    public abstract void createAllTables(SqliteConnection connection);

    public abstract void dropAllTables(SqliteConnection connection);

    /** Runs once after the tables of a new database were created. */
    public abstract void onCreate(SqliteConnection connection);

    public abstract void onOpen(SqliteConnection connection);

    public abstract void onPreMigrate(SqliteConnection connection);

    public abstract void onPostMigrate(SqliteConnection connection);

    public abstract ValidationResult onValidateSchema(SqliteConnection connection);
}
