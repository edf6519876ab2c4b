package app.callback2;

/**
 * The trigger-based change tracking of the database's tables: whether its modification log is a
 * TEMP table, and the observed tables' state (observer counts, observed flags and the needs-sync
 * flag under its lock).
 */
public final class Processor {
    /**
     * When true the log is a TEMP table, which SQLite keeps per connection.
     */
    public final boolean useTempTable;
    public final LegacyTextDelegate legacyTextDelegate;

    public Processor(boolean useTempTable, LegacyTextDelegate legacyTextDelegate) {
        this.useTempTable = useTempTable;
        this.legacyTextDelegate = legacyTextDelegate;
    }
}
