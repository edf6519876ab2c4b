package app.db.schema;

import com.ixbebex.db.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.concurrent.locks.ReentrantLock;

import delegate.TransAgentFragment;

import dbcore.ActionRunnable;
import app.callback2.LegacyTextDelegate;
import dbcore.ValidationResult;
import app.callback2.Processor;

import schemainfo.FloatWindow;
import schemainfo.ActionHandler;
import schemainfo.KnownSignature;

import app.sqlite.CloseableResource;
import app.sqlite.SqliteConnection;

import kotlin.jdk7.AutoCloseableKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import common.LayoutResources;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Subclass of TransAgentFragment whose overrides each receive a SqliteConnection as a parameter;
 * no method stores that connection in a field, so it is used only for the length of the call.
 */
public final class AppDatabaseOpenDelegate extends TransAgentFragment {
    /**
     * Only onOpen reads this, to reach the ActionRunnable whose processor supplies the temp-table
     * switch and the lock-guarded busy flag.
     */
    public final AppDatabase_Impl database;

    public AppDatabaseOpenDelegate(AppDatabase_Impl appDatabase_Impl) {
        // The first string is the same value createAllTables writes into room_master_table, so
        // changing one without the other leaves them out of agreement.
        super(7, "12a3e43ecb297ab453bab373dc37fe7e", "c618299f2df53b8d55d098220940329e");
        this.database = appDatabase_Impl;
    }

    /**
     * Runs one statement per call, with each table followed by its indexes, because an index can
     * only be created on a table that already exists. IF NOT EXISTS lets the method run again on a
     * database that already holds some of these objects without failing. It also means an existing
     * table with an older column list is left unchanged, and only onValidateSchema will report the
     * difference.
     */
    @Override // delegate.TransAgentFragment
    public final void createAllTables(SqliteConnection sqliteConnection) {
        // The column list must match the thirteen entries built for trans_job in onValidateSchema,
        // including which columns are NOT NULL and that id alone is the primary key.
        LayoutResources.executeSql(sqliteConnection, "CREATE TABLE IF NOT EXISTS `trans_job` (`id` INTEGER, `recordId` TEXT NOT NULL, `beginTime` INTEGER NOT NULL, `jobType` INTEGER NOT NULL, `areaRect` TEXT, `result` INTEGER NOT NULL, `originText` TEXT NOT NULL, `transText` TEXT, `srcLang` TEXT NOT NULL, `targetLang` TEXT NOT NULL, `packageName` TEXT, `appName` TEXT, `ocrArch` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        LayoutResources.executeSql(sqliteConnection, "CREATE INDEX IF NOT EXISTS `index_trans_job_recordId` ON `trans_job` (`recordId`)");
        LayoutResources.executeSql(sqliteConnection, "CREATE INDEX IF NOT EXISTS `index_trans_job_beginTime` ON `trans_job` (`beginTime`)");
        LayoutResources.executeSql(sqliteConnection, "CREATE INDEX IF NOT EXISTS `index_trans_job_packageName` ON `trans_job` (`packageName`)");
        // Unlike the other tables, id is declared inline with AUTOINCREMENT here, so SQLite never
        // hands out the id of a deleted row again; onValidateSchema still describes it with the
        // same id entry as every other table.
        LayoutResources.executeSql(sqliteConnection, "CREATE TABLE IF NOT EXISTS `trans_result_text` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `recordId` TEXT NOT NULL, `textId` INTEGER NOT NULL, `coordinate` TEXT, `lineHeight` INTEGER NOT NULL, `confidence` REAL NOT NULL, `originText` TEXT NOT NULL, `transText` TEXT, `srcLang` TEXT NOT NULL, `targetLang` TEXT NOT NULL)");
        LayoutResources.executeSql(sqliteConnection, "CREATE INDEX IF NOT EXISTS `index_trans_result_text_recordId` ON `trans_result_text` (`recordId`)");
        LayoutResources.executeSql(sqliteConnection, "CREATE INDEX IF NOT EXISTS `index_trans_result_text_textId` ON `trans_result_text` (`textId`)");
        LayoutResources.executeSql(sqliteConnection, "CREATE TABLE IF NOT EXISTS `app_history` (`id` INTEGER, `packageName` TEXT, `lastUsedTime` INTEGER NOT NULL, `usedCount` INTEGER NOT NULL, `firstUsedTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        LayoutResources.executeSql(sqliteConnection, "CREATE INDEX IF NOT EXISTS `index_app_history_packageName` ON `app_history` (`packageName`)");
        LayoutResources.executeSql(sqliteConnection, "CREATE INDEX IF NOT EXISTS `index_app_history_lastUsedTime` ON `app_history` (`lastUsedTime`)");
        LayoutResources.executeSql(sqliteConnection, "CREATE INDEX IF NOT EXISTS `index_app_history_usedCount` ON `app_history` (`usedCount`)");
        LayoutResources.executeSql(sqliteConnection, "CREATE TABLE IF NOT EXISTS `photo_trans_item` (`id` INTEGER, `type` INTEGER NOT NULL, `code` TEXT, `createTime` INTEGER NOT NULL, `lastUsedTime` INTEGER NOT NULL, `fileUrl` TEXT, `fileSize` INTEGER, `previewFileUrl` TEXT, `maskFileUrl` TEXT, `width` INTEGER, `height` INTEGER, `srcLang` TEXT, `targetLang` TEXT, `originTextsFileUrl` TEXT, `targetTextsFileUrl` TEXT, `originTextsLength` INTEGER, `targetTextsLength` INTEGER, PRIMARY KEY(`id`))");
        LayoutResources.executeSql(sqliteConnection, "CREATE INDEX IF NOT EXISTS `index_photo_trans_item_createTime` ON `photo_trans_item` (`createTime`)");
        LayoutResources.executeSql(sqliteConnection, "CREATE INDEX IF NOT EXISTS `index_photo_trans_item_lastUsedTime` ON `photo_trans_item` (`lastUsedTime`)");
        LayoutResources.executeSql(sqliteConnection, "CREATE INDEX IF NOT EXISTS `index_photo_trans_item_code` ON `photo_trans_item` (`code`)");
        LayoutResources.executeSql(sqliteConnection, "CREATE TABLE IF NOT EXISTS `use_language_history` (`id` INTEGER, `languageCode` TEXT NOT NULL, `langUses` INTEGER NOT NULL, `srcOrTarget` INTEGER NOT NULL, `lastUsedTime` INTEGER NOT NULL, `firstUsedTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        LayoutResources.executeSql(sqliteConnection, "CREATE INDEX IF NOT EXISTS `index_use_language_history_langUses` ON `use_language_history` (`langUses`)");
        LayoutResources.executeSql(sqliteConnection, "CREATE INDEX IF NOT EXISTS `index_use_language_history_srcOrTarget` ON `use_language_history` (`srcOrTarget`)");
        LayoutResources.executeSql(sqliteConnection, "CREATE INDEX IF NOT EXISTS `index_use_language_history_lastUsedTime` ON `use_language_history` (`lastUsedTime`)");
        // index is an SQL keyword, so the backquotes around it here and in the
        // index_recognition_area_index statement are needed for the statements to parse.
        LayoutResources.executeSql(sqliteConnection, "CREATE TABLE IF NOT EXISTS `recognition_area` (`id` INTEGER, `name` TEXT NOT NULL, `index` INTEGER NOT NULL, `lastUsedTime` INTEGER NOT NULL, `coordinate` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `screenOrientation` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        LayoutResources.executeSql(sqliteConnection, "CREATE INDEX IF NOT EXISTS `index_recognition_area_createTime` ON `recognition_area` (`createTime`)");
        LayoutResources.executeSql(sqliteConnection, "CREATE INDEX IF NOT EXISTS `index_recognition_area_index` ON `recognition_area` (`index`)");
        LayoutResources.executeSql(sqliteConnection, "CREATE TABLE IF NOT EXISTS `trans_agent_item` (`id` INTEGER, `url` TEXT NOT NULL, `securityKey` TEXT NOT NULL, `engineCode` TEXT NOT NULL, `engineName` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `lastEditTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        LayoutResources.executeSql(sqliteConnection, "CREATE INDEX IF NOT EXISTS `index_trans_agent_item_url` ON `trans_agent_item` (`url`)");
        LayoutResources.executeSql(sqliteConnection, "CREATE INDEX IF NOT EXISTS `index_trans_agent_item_engineCode` ON `trans_agent_item` (`engineCode`)");
        LayoutResources.executeSql(sqliteConnection, "CREATE TABLE IF NOT EXISTS `ocr_server_item` (`id` INTEGER, `url` TEXT NOT NULL, `securityKey` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        LayoutResources.executeSql(sqliteConnection, "CREATE INDEX IF NOT EXISTS `index_ocr_server_item_url` ON `ocr_server_item` (`url`)");
        // room_master_table is not among the tables dropAllTables removes, so its row survives a
        // drop and is overwritten on the next create.
        LayoutResources.executeSql(sqliteConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single identity row: running this again
        // replaces the row instead of adding a second one.
        LayoutResources.executeSql(sqliteConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '12a3e43ecb297ab453bab373dc37fe7e')");
    }

    /**
     * Drops the same eight tables createAllTables makes. SQLite removes each table's indexes along
     * with it, so no DROP INDEX is needed. IF EXISTS keeps the method from failing on a database
     * where some tables were never created.
     */
    @Override // delegate.TransAgentFragment
    public final void dropAllTables(SqliteConnection sqliteConnection) {
        LayoutResources.executeSql(sqliteConnection, "DROP TABLE IF EXISTS `trans_job`");
        LayoutResources.executeSql(sqliteConnection, "DROP TABLE IF EXISTS `trans_result_text`");
        LayoutResources.executeSql(sqliteConnection, "DROP TABLE IF EXISTS `app_history`");
        LayoutResources.executeSql(sqliteConnection, "DROP TABLE IF EXISTS `photo_trans_item`");
        LayoutResources.executeSql(sqliteConnection, "DROP TABLE IF EXISTS `use_language_history`");
        LayoutResources.executeSql(sqliteConnection, "DROP TABLE IF EXISTS `recognition_area`");
        LayoutResources.executeSql(sqliteConnection, "DROP TABLE IF EXISTS `trans_agent_item`");
        LayoutResources.executeSql(sqliteConnection, "DROP TABLE IF EXISTS `ocr_server_item`");
    }

    @Override // delegate.TransAgentFragment
    public final void onCreate(SqliteConnection sqliteConnection) {
    }

    @Override // delegate.TransAgentFragment
    public final void onOpen(SqliteConnection sqliteConnection) {
        Intrinsics.checkNotNullParameter(sqliteConnection, "connection");
        ActionRunnable actionRunnable = this.database.getActionRunnable();
        Processor processor = actionRunnable.processor;
        CloseableResource cursor = sqliteConnection.prepare("PRAGMA query_only");
        boolean queryOnly;
        try {
            cursor.step();
            queryOnly = cursor.getLong(0) != 0L;
        } catch (Throwable throwable) {
            // closeFinally closes the statement and, if closing also throws, attaches that failure
            // to the original one before it is rethrown, so the statement is closed on the error
            // path as well.
            AutoCloseableKt.closeFinally(cursor, throwable);
            throw throwable;
        }
        // Normal path: the statement is closed with no pending error, after queryOnly has already
        // been read from it.
        AutoCloseableKt.closeFinally(cursor, null);
        // Only a writable connection gets the modification log set up
        if (!queryOnly) {
            // Keeps temporary tables, including the modification log when it is created as TEMP,
            // in memory rather than in a file.
            LayoutResources.executeSql(sqliteConnection, "PRAGMA temp_store = MEMORY");
            LayoutResources.executeSql(sqliteConnection, "PRAGMA recursive_triggers = 1");
            // The log is dropped before it is created so each writable open starts with an empty
            // one. When useTempTable is false the table is a regular table that outlives the
            // connection, and without this drop its old rows would carry over.
            LayoutResources.executeSql(sqliteConnection, "DROP TABLE IF EXISTS room_table_modification_log");
            if (processor.useTempTable) {
                LayoutResources.executeSql(sqliteConnection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                // replace removes the single TEMP keyword, matching case exactly, so the statement
                // becomes CREATE  TABLE IF NOT EXISTS room_table_modification_log (...) and the
                // log lives in the main database instead of the temp schema.
                LayoutResources.executeSql(sqliteConnection, StringsKt.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", "", false));
            }
            LegacyTextDelegate legacyTextDelegate = processor.legacyTextDelegate;
            // target is held as a plain reference and cast here, so it must be a ReentrantLock or
            // this line throws ClassCastException before busy is set.
            ReentrantLock reentrantLock = (ReentrantLock) legacyTextDelegate.target;
            // busy is written only while the lock is held, and the finally block releases the lock
            // even if the write throws, so code taking the same lock sees the value after the
            // write completes.
            reentrantLock.lock();
            try {
                legacyTextDelegate.busy = true;
            } finally {
                reentrantLock.unlock();
            }
        }
        synchronized (actionRunnable.lock) {
        }
    }

    /**
     * Runs in two passes. It first collects the name of every trigger from sqlite_master and
     * closes the query, and only then drops the matching ones, so no DROP runs while the SELECT
     * statement is still open on the same connection.
     */
    @Override // delegate.TransAgentFragment
    public final void onPreMigrate(SqliteConnection sqliteConnection) {
        Intrinsics.checkNotNullParameter(sqliteConnection, "connection");
        // createListBuilder gives a mutable list to fill; build, called before iterating, turns it
        // into the finished list that the loop below walks.
        List triggerNames = CollectionsKt.createListBuilder();
        CloseableResource cursor = sqliteConnection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.step()) {
                // Column 0 is the single name column selected. step returns false after the last
                // row and ends the loop; with no triggers the list stays empty and nothing is
                // dropped.
                triggerNames.add(cursor.getText(0));
            }
        } catch (Throwable throwable) {
            AutoCloseableKt.closeFinally(cursor, throwable);
            throw throwable;
        }
        AutoCloseableKt.closeFinally(cursor, null);
        // Drop leftover FTS content sync triggers
        ListIterator listIterator = CollectionsKt.build(triggerNames).listIterator(0);
        while (listIterator.hasNext()) {
            String triggerName = (String) listIterator.next();
            // The prefix check is case-sensitive because ignoreCase is false. For example,
            // room_fts_content_sync_notes_BEFORE_UPDATE is dropped, while my_trigger or an
            // upper-case variant of the prefix is kept.
            if (StringsKt.startsWith(triggerName, "room_fts_content_sync_", false)) {
                // IF EXISTS means a trigger that is already gone by the time its DROP runs does
                // not raise an error.
                LayoutResources.executeSql(sqliteConnection, "DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }
    }

    @Override // delegate.TransAgentFragment
    public final void onPostMigrate(SqliteConnection sqliteConnection) {
    }

    /**
     * Checks the eight tables one after another, in the order createAllTables makes them, and
     * returns at the first mismatch, so a failure names only that table and later tables are not
     * read. Each check builds the expected descriptor, reads the actual one with
     * KnownSignature.read for the same table name, and compares the two with equals.
     */
    @Override // delegate.TransAgentFragment
    public final ValidationResult onValidateSchema(SqliteConnection sqliteConnection) {
        // Initial capacity 13 is the column count of trans_job. The map is keyed by column name,
        // so each column appears once.
        HashMap hashMap = new HashMap(13);
        // In each FloatWindow, the third argument is true exactly for the columns declared NOT
        // NULL, and the fourth is 1 only for id, the primary key. The last two arguments are null
        // and 1 for every column in this method.
        hashMap.put("id", new FloatWindow("id", "INTEGER", false, 1, null, 1));
        hashMap.put("recordId", new FloatWindow("recordId", "TEXT", true, 0, null, 1));
        hashMap.put("beginTime", new FloatWindow("beginTime", "INTEGER", true, 0, null, 1));
        hashMap.put("jobType", new FloatWindow("jobType", "INTEGER", true, 0, null, 1));
        hashMap.put("areaRect", new FloatWindow("areaRect", "TEXT", false, 0, null, 1));
        hashMap.put("result", new FloatWindow("result", "INTEGER", true, 0, null, 1));
        hashMap.put("originText", new FloatWindow("originText", "TEXT", true, 0, null, 1));
        hashMap.put("transText", new FloatWindow("transText", "TEXT", false, 0, null, 1));
        hashMap.put("srcLang", new FloatWindow("srcLang", "TEXT", true, 0, null, 1));
        hashMap.put("targetLang", new FloatWindow("targetLang", "TEXT", true, 0, null, 1));
        hashMap.put("packageName", new FloatWindow("packageName", "TEXT", false, 0, null, 1));
        hashMap.put("appName", new FloatWindow("appName", "TEXT", false, 0, null, 1));
        hashMap.put("ocrArch", new FloatWindow("ocrArch", "INTEGER", true, 0, null, 1));
        // The third set passed to KnownSignature is empty for every table in this method.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(3);
        // Each ActionHandler gives an index name, false because every index here is made with
        // plain CREATE INDEX rather than CREATE UNIQUE INDEX, its one column and ASC order. Names
        // and columns must match the CREATE INDEX statements exactly.
        hashSet2.add(new ActionHandler("index_trans_job_recordId", false, Arrays.asList("recordId"), Arrays.asList("ASC")));
        hashSet2.add(new ActionHandler("index_trans_job_beginTime", false, Arrays.asList("beginTime"), Arrays.asList("ASC")));
        hashSet2.add(new ActionHandler("index_trans_job_packageName", false, Arrays.asList("packageName"), Arrays.asList("ASC")));
        KnownSignature knownSignature = new KnownSignature("trans_job", hashMap, hashSet, hashSet2);
        KnownSignature foundSignature = KnownSignature.read(sqliteConnection, "trans_job");
        // On a mismatch the result carries false and a message with the table name, an entity
        // class name, and the expected and found descriptors printed in turn, which a reader
        // compares to find the differing column or index.
        if (!knownSignature.equals(foundSignature)) {
            return new ValidationResult(0, "trans_job(com.ixbebex.db.entity.TransJob).\n Expected:\n" + knownSignature + "\n Found:\n" + foundSignature, false);
        }
        // Ten columns for trans_result_text. The AUTOINCREMENT on its id does not appear here; id
        // gets the same entry as in the other tables.
        HashMap hashMap2 = new HashMap(10);
        hashMap2.put("id", new FloatWindow("id", "INTEGER", false, 1, null, 1));
        hashMap2.put("recordId", new FloatWindow("recordId", "TEXT", true, 0, null, 1));
        hashMap2.put("textId", new FloatWindow("textId", "INTEGER", true, 0, null, 1));
        hashMap2.put("coordinate", new FloatWindow("coordinate", "TEXT", false, 0, null, 1));
        hashMap2.put("lineHeight", new FloatWindow("lineHeight", "INTEGER", true, 0, null, 1));
        // confidence is the only REAL column in the schema, matching its declaration in
        // createAllTables.
        hashMap2.put("confidence", new FloatWindow("confidence", "REAL", true, 0, null, 1));
        hashMap2.put("originText", new FloatWindow("originText", "TEXT", true, 0, null, 1));
        hashMap2.put("transText", new FloatWindow("transText", "TEXT", false, 0, null, 1));
        hashMap2.put("srcLang", new FloatWindow("srcLang", "TEXT", true, 0, null, 1));
        hashMap2.put("targetLang", new FloatWindow("targetLang", "TEXT", true, 0, null, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(2);
        hashSet4.add(new ActionHandler("index_trans_result_text_recordId", false, Arrays.asList("recordId"), Arrays.asList("ASC")));
        hashSet4.add(new ActionHandler("index_trans_result_text_textId", false, Arrays.asList("textId"), Arrays.asList("ASC")));
        KnownSignature knownSignature2 = new KnownSignature("trans_result_text", hashMap2, hashSet3, hashSet4);
        KnownSignature foundSignature2 = KnownSignature.read(sqliteConnection, "trans_result_text");
        if (!knownSignature2.equals(foundSignature2)) {
            return new ValidationResult(0, "trans_result_text(com.ixbebex.db.entity.TransResultText).\n Expected:\n" + knownSignature2 + "\n Found:\n" + foundSignature2, false);
        }
        // For app_history, packageName is marked false (nullable), matching its CREATE statement,
        // which has no NOT NULL on that column.
        HashMap hashMap3 = new HashMap(5);
        hashMap3.put("id", new FloatWindow("id", "INTEGER", false, 1, null, 1));
        hashMap3.put("packageName", new FloatWindow("packageName", "TEXT", false, 0, null, 1));
        hashMap3.put("lastUsedTime", new FloatWindow("lastUsedTime", "INTEGER", true, 0, null, 1));
        hashMap3.put("usedCount", new FloatWindow("usedCount", "INTEGER", true, 0, null, 1));
        hashMap3.put("firstUsedTime", new FloatWindow("firstUsedTime", "INTEGER", true, 0, null, 1));
        HashSet hashSet5 = new HashSet(0);
        HashSet hashSet6 = new HashSet(3);
        hashSet6.add(new ActionHandler("index_app_history_packageName", false, Arrays.asList("packageName"), Arrays.asList("ASC")));
        hashSet6.add(new ActionHandler("index_app_history_lastUsedTime", false, Arrays.asList("lastUsedTime"), Arrays.asList("ASC")));
        hashSet6.add(new ActionHandler("index_app_history_usedCount", false, Arrays.asList("usedCount"), Arrays.asList("ASC")));
        KnownSignature knownSignature3 = new KnownSignature("app_history", hashMap3, hashSet5, hashSet6);
        KnownSignature foundSignature3 = KnownSignature.read(sqliteConnection, "app_history");
        if (!knownSignature3.equals(foundSignature3)) {
            return new ValidationResult(0, "app_history(com.ixbebex.db.entity.AppHistory).\n Expected:\n" + knownSignature3 + "\n Found:\n" + foundSignature3, false);
        }
        // photo_trans_item has seventeen columns. Only type, createTime and lastUsedTime are
        // marked true, matching their NOT NULL declarations, so all the file, size and text-length
        // columns accept null.
        HashMap hashMap4 = new HashMap(17);
        hashMap4.put("id", new FloatWindow("id", "INTEGER", false, 1, null, 1));
        hashMap4.put("type", new FloatWindow("type", "INTEGER", true, 0, null, 1));
        hashMap4.put("code", new FloatWindow("code", "TEXT", false, 0, null, 1));
        hashMap4.put("createTime", new FloatWindow("createTime", "INTEGER", true, 0, null, 1));
        hashMap4.put("lastUsedTime", new FloatWindow("lastUsedTime", "INTEGER", true, 0, null, 1));
        hashMap4.put("fileUrl", new FloatWindow("fileUrl", "TEXT", false, 0, null, 1));
        hashMap4.put("fileSize", new FloatWindow("fileSize", "INTEGER", false, 0, null, 1));
        hashMap4.put("previewFileUrl", new FloatWindow("previewFileUrl", "TEXT", false, 0, null, 1));
        hashMap4.put("maskFileUrl", new FloatWindow("maskFileUrl", "TEXT", false, 0, null, 1));
        hashMap4.put("width", new FloatWindow("width", "INTEGER", false, 0, null, 1));
        hashMap4.put("height", new FloatWindow("height", "INTEGER", false, 0, null, 1));
        hashMap4.put("srcLang", new FloatWindow("srcLang", "TEXT", false, 0, null, 1));
        hashMap4.put("targetLang", new FloatWindow("targetLang", "TEXT", false, 0, null, 1));
        hashMap4.put("originTextsFileUrl", new FloatWindow("originTextsFileUrl", "TEXT", false, 0, null, 1));
        hashMap4.put("targetTextsFileUrl", new FloatWindow("targetTextsFileUrl", "TEXT", false, 0, null, 1));
        hashMap4.put("originTextsLength", new FloatWindow("originTextsLength", "INTEGER", false, 0, null, 1));
        hashMap4.put("targetTextsLength", new FloatWindow("targetTextsLength", "INTEGER", false, 0, null, 1));
        HashSet hashSet7 = new HashSet(0);
        HashSet hashSet8 = new HashSet(3);
        hashSet8.add(new ActionHandler("index_photo_trans_item_createTime", false, Arrays.asList("createTime"), Arrays.asList("ASC")));
        hashSet8.add(new ActionHandler("index_photo_trans_item_lastUsedTime", false, Arrays.asList("lastUsedTime"), Arrays.asList("ASC")));
        hashSet8.add(new ActionHandler("index_photo_trans_item_code", false, Arrays.asList("code"), Arrays.asList("ASC")));
        KnownSignature knownSignature4 = new KnownSignature("photo_trans_item", hashMap4, hashSet7, hashSet8);
        KnownSignature foundSignature4 = KnownSignature.read(sqliteConnection, "photo_trans_item");
        if (!knownSignature4.equals(foundSignature4)) {
            return new ValidationResult(0, "photo_trans_item(com.ixbebex.db.entity.CalsaToItem).\n Expected:\n" + knownSignature4 + "\n Found:\n" + foundSignature4, false);
        }
        // Six columns for use_language_history, all NOT NULL except id, which as the primary key
        // is marked false like id in every table.
        HashMap hashMap5 = new HashMap(6);
        hashMap5.put("id", new FloatWindow("id", "INTEGER", false, 1, null, 1));
        hashMap5.put("languageCode", new FloatWindow("languageCode", "TEXT", true, 0, null, 1));
        hashMap5.put("langUses", new FloatWindow("langUses", "INTEGER", true, 0, null, 1));
        hashMap5.put("srcOrTarget", new FloatWindow("srcOrTarget", "INTEGER", true, 0, null, 1));
        hashMap5.put("lastUsedTime", new FloatWindow("lastUsedTime", "INTEGER", true, 0, null, 1));
        hashMap5.put("firstUsedTime", new FloatWindow("firstUsedTime", "INTEGER", true, 0, null, 1));
        HashSet hashSet9 = new HashSet(0);
        HashSet hashSet10 = new HashSet(3);
        hashSet10.add(new ActionHandler("index_use_language_history_langUses", false, Arrays.asList("langUses"), Arrays.asList("ASC")));
        hashSet10.add(new ActionHandler("index_use_language_history_srcOrTarget", false, Arrays.asList("srcOrTarget"), Arrays.asList("ASC")));
        hashSet10.add(new ActionHandler("index_use_language_history_lastUsedTime", false, Arrays.asList("lastUsedTime"), Arrays.asList("ASC")));
        KnownSignature knownSignature5 = new KnownSignature("use_language_history", hashMap5, hashSet9, hashSet10);
        KnownSignature foundSignature5 = KnownSignature.read(sqliteConnection, "use_language_history");
        if (!knownSignature5.equals(foundSignature5)) {
            return new ValidationResult(0, "use_language_history(com.ixbebex.db.entity.UseLanguageHistory).\n Expected:\n" + knownSignature5 + "\n Found:\n" + foundSignature5, false);
        }
        // In recognition_area, coordinate is TEXT NOT NULL and marked true, unlike coordinate in
        // trans_result_text, which is nullable; each table's entry must follow its own CREATE
        // statement.
        HashMap hashMap6 = new HashMap(7);
        hashMap6.put("id", new FloatWindow("id", "INTEGER", false, 1, null, 1));
        hashMap6.put("name", new FloatWindow("name", "TEXT", true, 0, null, 1));
        hashMap6.put("index", new FloatWindow("index", "INTEGER", true, 0, null, 1));
        hashMap6.put("lastUsedTime", new FloatWindow("lastUsedTime", "INTEGER", true, 0, null, 1));
        hashMap6.put("coordinate", new FloatWindow("coordinate", "TEXT", true, 0, null, 1));
        hashMap6.put("createTime", new FloatWindow("createTime", "INTEGER", true, 0, null, 1));
        hashMap6.put("screenOrientation", new FloatWindow("screenOrientation", "INTEGER", true, 0, null, 1));
        HashSet hashSet11 = new HashSet(0);
        HashSet hashSet12 = new HashSet(2);
        hashSet12.add(new ActionHandler("index_recognition_area_createTime", false, Arrays.asList("createTime"), Arrays.asList("ASC")));
        hashSet12.add(new ActionHandler("index_recognition_area_index", false, Arrays.asList("index"), Arrays.asList("ASC")));
        KnownSignature knownSignature6 = new KnownSignature("recognition_area", hashMap6, hashSet11, hashSet12);
        KnownSignature foundSignature6 = KnownSignature.read(sqliteConnection, "recognition_area");
        if (!knownSignature6.equals(foundSignature6)) {
            return new ValidationResult(0, "recognition_area(com.ixbebex.db.entity.RecognitionArea).\n Expected:\n" + knownSignature6 + "\n Found:\n" + foundSignature6, false);
        }
        // trans_agent_item has seven columns, all NOT NULL apart from id; its two indexes on url
        // and engineCode give the set a capacity of 2.
        HashMap hashMap7 = new HashMap(7);
        hashMap7.put("id", new FloatWindow("id", "INTEGER", false, 1, null, 1));
        hashMap7.put("url", new FloatWindow("url", "TEXT", true, 0, null, 1));
        hashMap7.put("securityKey", new FloatWindow("securityKey", "TEXT", true, 0, null, 1));
        hashMap7.put("engineCode", new FloatWindow("engineCode", "TEXT", true, 0, null, 1));
        hashMap7.put("engineName", new FloatWindow("engineName", "TEXT", true, 0, null, 1));
        hashMap7.put("createTime", new FloatWindow("createTime", "INTEGER", true, 0, null, 1));
        hashMap7.put("lastEditTime", new FloatWindow("lastEditTime", "INTEGER", true, 0, null, 1));
        HashSet hashSet13 = new HashSet(0);
        HashSet hashSet14 = new HashSet(2);
        hashSet14.add(new ActionHandler("index_trans_agent_item_url", false, Arrays.asList("url"), Arrays.asList("ASC")));
        hashSet14.add(new ActionHandler("index_trans_agent_item_engineCode", false, Arrays.asList("engineCode"), Arrays.asList("ASC")));
        KnownSignature knownSignature7 = new KnownSignature("trans_agent_item", hashMap7, hashSet13, hashSet14);
        KnownSignature foundSignature7 = KnownSignature.read(sqliteConnection, "trans_agent_item");
        if (!knownSignature7.equals(foundSignature7)) {
            return new ValidationResult(0, "trans_agent_item(com.ixbebex.db.entity.GalriMexItem).\n Expected:\n" + knownSignature7 + "\n Found:\n" + foundSignature7, false);
        }
        // ocr_server_item is the last table checked, and its index set holds a single entry for
        // url.
        HashMap hashMap8 = new HashMap(5);
        hashMap8.put("id", new FloatWindow("id", "INTEGER", false, 1, null, 1));
        hashMap8.put("url", new FloatWindow("url", "TEXT", true, 0, null, 1));
        hashMap8.put("securityKey", new FloatWindow("securityKey", "TEXT", true, 0, null, 1));
        hashMap8.put("createTime", new FloatWindow("createTime", "INTEGER", true, 0, null, 1));
        hashMap8.put("type", new FloatWindow("type", "INTEGER", true, 0, null, 1));
        HashSet hashSet15 = new HashSet(0);
        HashSet hashSet16 = new HashSet(1);
        hashSet16.add(new ActionHandler("index_ocr_server_item_url", false, Arrays.asList("url"), Arrays.asList("ASC")));
        KnownSignature knownSignature8 = new KnownSignature("ocr_server_item", hashMap8, hashSet15, hashSet16);
        KnownSignature foundSignature8 = KnownSignature.read(sqliteConnection, "ocr_server_item");
        if (!knownSignature8.equals(foundSignature8)) {
            return new ValidationResult(0, "ocr_server_item(com.ixbebex.db.entity.OcrServerItem).\n Expected:\n" + knownSignature8 + "\n Found:\n" + foundSignature8, false);
        }
        // Reached only when all eight comparisons matched; the message is null because there is no
        // difference to report.
        return new ValidationResult(0, null, true);
    }
}
