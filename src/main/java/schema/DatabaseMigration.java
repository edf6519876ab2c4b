package schema;

import app.sqlite.SqliteConnection;

/**
 * One schema step, from startVersion to endVersion (one apart); step numbers the steps from 0.
 * The statements of the steps are not part of this source, so a step changes nothing by itself:
 * the schema check that follows every migration then tells whether the file matches this version.
 */
public class DatabaseMigration {
    public final int startVersion;
    public final int endVersion;
    public final int step;

    public DatabaseMigration(int startVersion, int endVersion, int step) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
        this.step = step;
    }

    /**
     * Does nothing here. An override must leave the schema exactly as endVersion expects, or the
     * check after migration fails.
     */
    public void migrate(SqliteConnection connection) {
    }
}
