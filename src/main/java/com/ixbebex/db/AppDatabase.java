package com.ixbebex.db;

import app.database.dao.OcrServerItemDao;
import app.database.dao.CalsaToItemDao;
import app.database.dao.RecognitionAreaDao;
import app.database.dao.GalriMexItemDao;
import app.database.dao.TransJobDao;
import app.database.dao.TransResultTextDao;
import app.database.dao.UseLanguageHistoryDao;

import app.capture.permission.BaseApplication;
import handler.IntentHandler;
import java.io.File;
import user.UserManager;

import app.callback2.OooOo00_2;

import schema.DatabaseMigration;

public abstract class AppDatabase extends OooOo00_2 {
    /**
     * Volatile so writes from one thread are seen by readers on other threads.
     */
    public static volatile long openTimestamp;
    public abstract RecognitionAreaDao getAppHistoryDao();

    public abstract TransJobDao getCalsaToItemDao();

    public abstract OcrServerItemDao getRecognitionAreaDao();

    public abstract TransResultTextDao getOcrServerItemDao();

    public abstract CalsaToItemDao getTransJobDao();

    public abstract GalriMexItemDao getUseLanguageHistoryDao();

    /** The photo translation items' DAO, as getTransJobDao gives it. */
    public CalsaToItemDao calsaToItemDao() {
        return getTransJobDao();
    }

    public abstract UseLanguageHistoryDao getGalriMexItemDao();

    /** The OCR server items' DAO, as getRecognitionAreaDao gives it. */
    public OcrServerItemDao ocrServerItemDao() {
        return getRecognitionAreaDao();
    }

    /** The translation agent items' DAO, as getUseLanguageHistoryDao gives it. */
    public GalriMexItemDao galriMexItemDao() {
        return getUseLanguageHistoryDao();
    }

    /** The translation jobs' DAO, as getCalsaToItemDao gives it. */
    public TransJobDao transJobDao() {
        return getCalsaToItemDao();
    }

    /**
     * Volatile so a newly set instance is visible to every thread without locking.
     */
    public static volatile AppDatabase instance = null;
    public static final IntentHandler openCallback = new IntentHandler();

    /**
     * The current user's database, opened on first use under openCallback (the lock under which
     * a sign-in of another user closes and drops it) with the migrations below.
     */
    public static AppDatabase getInstance() {
        AppDatabase db = instance;
        if (db != null) {
            return db;
        }
        synchronized (openCallback) {
            if (instance == null) {
                long uid = UserManager.getUserBase().getUid();
                File file = BaseApplication.instance.getDatabasePath("app_db_" + uid);
                file.getParentFile().mkdirs();
                AppDatabase_Impl opened = new AppDatabase_Impl();
                opened.open(file.getPath(), MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4,
                        MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7);
                openTimestamp = uid;
                openCallback.onOpen();
                instance = opened;
            }
            return instance;
        }
    }

    // Migrations between consecutive schema versions; the last argument selects the migration step
    public static final DatabaseMigration MIGRATION_1_2 = new DatabaseMigration(1, 2, 0);
    public static final DatabaseMigration MIGRATION_2_3 = new DatabaseMigration(2, 3, 1);
    /**
     * Each step moves the schema up by exactly one version. The third argument rises by one with
     * each step, so a new step from 7 to 8 would follow with 6.
     */
    public static final DatabaseMigration MIGRATION_3_4 = new DatabaseMigration(3, 4, 2);
    public static final DatabaseMigration MIGRATION_4_5 = new DatabaseMigration(4, 5, 3);
    public static final DatabaseMigration MIGRATION_5_6 = new DatabaseMigration(5, 6, 4);
    public static final DatabaseMigration MIGRATION_6_7 = new DatabaseMigration(6, 7, 5);
}
