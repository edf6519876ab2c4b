package app.callback2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import app.sqlite.CloseableResource;
import app.sqlite.FrameworkConnection;
import app.sqlite.SqliteConnection;
import dbcore.ValidationResult;
import delegate.TransAgentFragment;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import o00000O.OooO0oO;
import schema.DatabaseMigration;

/**
 * A database of entity tables behind one connection. open() creates a new file through the open
 * delegate, or migrates an older one step by step and checks its schema, then checks the identity
 * hash and lets the delegate configure the connection. Every DAO call runs through
 * runInTransaction, one at a time; reactive queries run in its coroutine scope.
 */
public abstract class OooOo00_2 extends ResultHandler {
    public volatile SqliteConnection connection;
    public OooO0oo_2 invalidationTracker;
    public final ReentrantLock lock = new ReentrantLock();

    public OooOo00_2() {
        this.coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
    }

    /** The automatic migrations for the given specs. */
    public abstract List OooO0o(LinkedHashMap autoMigrationSpecsMap);

    /** The open delegate of this schema. */
    public abstract OooO0oO OooO0o0();

    /** The automatic migration spec classes this schema needs. */
    public abstract Set OooO();

    /** The tables whose changes are followed. */
    public abstract OooO0oo_2 OooO0Oo();

    /** The type converters each DAO needs. */
    public abstract Map OooOO0();

    /**
     * Opens the database file at path and brings it to the delegate's version with the given
     * migrations. Throws IllegalStateException when no chain of migrations leads there, or when
     * the schema or identity hash found does not match this version.
     */
    public final void open(String path, DatabaseMigration... migrations) {
        TransAgentFragment delegate = (TransAgentFragment) OooO0o0();
        SqliteConnection conn = new FrameworkConnection(path);
        try {
            int version = (int) longQuery(conn, "PRAGMA user_version");
            if (version != delegate.version) {
                exec(conn, "BEGIN EXCLUSIVE TRANSACTION");
                try {
                    if (version == 0) {
                        boolean empty = longQuery(conn, "SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'") == 0;
                        delegate.createAllTables(conn);
                        if (!empty) {
                            checkSchema(delegate, conn, "Pre-packaged database has an invalid schema: ");
                        }
                        writeIdentity(conn, delegate.identityHash);
                        delegate.onCreate(conn);
                    } else {
                        migrate(delegate, conn, version, migrations);
                    }
                    exec(conn, "PRAGMA user_version = " + delegate.version);
                    exec(conn, "END TRANSACTION");
                } catch (RuntimeException e) {
                    exec(conn, "ROLLBACK TRANSACTION");
                    throw e;
                }
            }
            checkIdentity(delegate, conn);
            delegate.onOpen(conn);
        } catch (RuntimeException e) {
            conn.close();
            throw e;
        }
        this.invalidationTracker = OooO0Oo();
        this.connection = conn;
    }

    private static void migrate(TransAgentFragment delegate, SqliteConnection conn, int version, DatabaseMigration[] migrations) {
        int at = version;
        delegate.onPreMigrate(conn);
        while (at < delegate.version) {
            DatabaseMigration next = null;
            for (DatabaseMigration m : migrations) {
                if (m.startVersion == at && m.endVersion <= delegate.version && (next == null || m.endVersion > next.endVersion)) {
                    next = m;
                }
            }
            if (next == null) {
                throw new IllegalStateException("A migration from " + version + " to " + delegate.version
                        + " was required but not found.");
            }
            next.migrate(conn);
            at = next.endVersion;
        }
        if (at != delegate.version) {
            throw new IllegalStateException("A migration from " + version + " to " + delegate.version
                    + " was required but not found.");
        }
        checkSchema(delegate, conn, "Migration didn't properly handle: ");
        delegate.onPostMigrate(conn);
        writeIdentity(conn, delegate.identityHash);
    }

    private static void checkSchema(TransAgentFragment delegate, SqliteConnection conn, String prefix) {
        ValidationResult result = delegate.onValidateSchema(conn);
        if (!result.isValid) {
            throw new IllegalStateException(prefix + result.expectedFoundMsg);
        }
    }

    private static void writeIdentity(SqliteConnection conn, String identityHash) {
        exec(conn, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        try (CloseableResource stmt = conn.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)")) {
            stmt.bindText(1, identityHash);
            stmt.step();
        }
    }

    private static void checkIdentity(TransAgentFragment delegate, SqliteConnection conn) {
        if (longQuery(conn, "SELECT count(*) FROM sqlite_master WHERE name = 'room_master_table'") == 0) {
            return;
        }
        String found = null;
        try (CloseableResource stmt = conn.prepare("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1")) {
            if (stmt.step()) {
                found = stmt.getText(0);
            }
        }
        if (!delegate.identityHash.equals(found) && !delegate.legacyIdentityHash.equals(found)) {
            throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but "
                    + "forgot to update the version number. Expected identity hash: " + delegate.identityHash
                    + ", found: " + found);
        }
    }

    private static long longQuery(SqliteConnection conn, String sql) {
        try (CloseableResource stmt = conn.prepare(sql)) {
            stmt.step();
            return stmt.getLong(0);
        }
    }

    private static void exec(SqliteConnection conn, String sql) {
        try (CloseableResource stmt = conn.prepare(sql)) {
            stmt.step();
        }
    }

    /**
     * Runs block with the connection inside a transaction, committed when block returns and rolled
     * back when it throws. Calls from other threads wait for the running one.
     */
    public final <R> R runInTransaction(Function1<Object, R> block) {
        this.lock.lock();
        try {
            SqliteConnection conn = this.connection;
            if (conn == null) {
                throw new IllegalStateException("The database is not open.");
            }
            exec(conn, "BEGIN IMMEDIATE TRANSACTION");
            R result;
            try {
                result = block.invoke(conn);
            } catch (RuntimeException | Error e) {
                exec(conn, "ROLLBACK TRANSACTION");
                throw e;
            }
            exec(conn, "END TRANSACTION");
            return result;
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void close() {
        this.lock.lock();
        try {
            SqliteConnection conn = this.connection;
            this.connection = null;
            if (conn != null) {
                conn.close();
            }
        } finally {
            this.lock.unlock();
        }
    }
}
