package app.callback2;

import java.util.Map;

/**
 * The tables of a database whose changes its observers follow, with the shadow tables and views
 * that stand for them.
 */
public class OooO0oo_2 {
    public final OooOo00_2 database;
    public final Map shadowTablesMap;
    public final Map viewTables;
    public final String[] tableNames;

    public OooO0oo_2(OooOo00_2 database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        this.database = database;
        this.shadowTablesMap = shadowTablesMap;
        this.viewTables = viewTables;
        this.tableNames = tableNames;
    }
}
