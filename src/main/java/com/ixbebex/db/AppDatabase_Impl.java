/*
 * Concrete AppDatabase that AppDatabase.getInstance constructs and opens, supplying the DAO
 * implementations and the hooks its base class calls. Each DAO getter builds its implementation
 * lazily with double-checked locking: a volatile read serves later calls, and a block synchronized
 * on this instance builds the object at most once, so callers share one DAO per getter.
 * getActionRunnable takes that same monitor. The other overrides build fresh objects on each call:
 * an open delegate, a tracker object listing eight tables, and a map giving each DAO class an
 * empty list.
 */
package com.ixbebex.db;

import dbcore.ActionRunnable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o00000O.OooO0oO;

import app.database.dao.MmkvHolder;
import app.database.dao.OcrServerItemDao;
import app.database.dao.OcrServerItemDaoImpl;
import app.database.dao.CalsaToItemDaoImpl;
import app.database.dao.RecognitionAreaDao;
import app.database.dao.RecognitionAreaDaoImpl;
import app.database.dao.GalriMexItemDao;
import app.database.dao.GalriMexItemDaoImpl;
import app.database.dao.TransJobDao;
import app.database.dao.TransJobDaoImpl;
import app.database.dao.CalsaToItemDao;
import app.database.dao.TransResultTextDao;
import app.database.dao.TransResultTextDaoImpl;
import app.database.dao.UseLanguageHistoryDao;
import app.database.dao.UseLanguageHistoryDao_Impl;

import app.db.schema.AppDatabaseOpenDelegate;

import app.callback2.OooO0oo_2;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so the unlocked null check in a getter never hands out a DAO whose construction
     * another thread has not yet published; each field's declared type, not its name, shows which
     * implementation it holds and which getter fills it.
     */
    public volatile UseLanguageHistoryDao_Impl galriMexItemDao;
    public volatile TransJobDaoImpl calsaToItemDao;
    public volatile TransResultTextDaoImpl transResultTextDao;
    public volatile CalsaToItemDaoImpl transJobDao;
    public volatile GalriMexItemDaoImpl useLanguageHistoryDao;
    public volatile RecognitionAreaDaoImpl appHistoryDao;
    public volatile OcrServerItemDaoImpl recognitionAreaDao;

    @Override
    public final List OooO0o(LinkedHashMap autoMigrationSpecsMap) {
        return new ArrayList();
    }

    @Override
    public final OooO0oO OooO0o0() {
        return new AppDatabaseOpenDelegate(this);
    }

    @Override
    public final Set OooO() {
        return new HashSet();
    }

    /** The invalidation tracker's state that opening a connection sets up; made on first use. */
    public ActionRunnable actionRunnable;

    /**
     * Synchronized on this instance, the lock the DAO getters also take, so two threads calling at
     * once still get one shared ActionRunnable; it is sized by the tableNames length of a freshly
     * built OooO0Oo() result.
     */
    public final synchronized ActionRunnable getActionRunnable() {
        if (this.actionRunnable == null) {
            this.actionRunnable = new ActionRunnable(OooO0Oo().tableNames.length);
        }
        return this.actionRunnable;
    }

    @Override
    public final OooO0oo_2 OooO0Oo() {
        // Lists the eight tables; getActionRunnable takes its size from this object's tableNames,
        // so adding or dropping a name here changes that size.
        return new OooO0oo_2(this, new HashMap(0), new HashMap(0), "trans_job", "trans_result_text", "app_history", "photo_trans_item", "use_language_history", "recognition_area", "trans_agent_item", "ocr_server_item");
    }

    @Override
    public final Map OooOO0() {
        HashMap hashMap = new HashMap();
        // None of the DAOs needs a type converter
        List list = Collections.EMPTY_LIST;
        // All eight classes share one empty list; MmkvHolder is mapped even though no getter in
        // this class returns it.
        hashMap.put(OcrServerItemDao.class, list);
        hashMap.put(UseLanguageHistoryDao.class, list);
        hashMap.put(MmkvHolder.class, list);
        hashMap.put(RecognitionAreaDao.class, list);
        hashMap.put(GalriMexItemDao.class, list);
        hashMap.put(TransJobDao.class, list);
        hashMap.put(TransResultTextDao.class, list);
        hashMap.put(CalsaToItemDao.class, list);
        return hashMap;
    }

    @Override
    public final CalsaToItemDao getTransJobDao() {
        CalsaToItemDaoImpl calsaToItemDaoImpl;
        if (this.transJobDao != null) {
            return this.transJobDao;
        }
        synchronized (this) {
            // Second check under the lock: if threads A and B both saw null above, A builds the
            // DAO, then B finds it set and returns A's instead of making another.
            if (this.transJobDao == null) {
                this.transJobDao = new CalsaToItemDaoImpl(this);
            }
            // Read into a local while the lock is held, so the value returned is the one this
            // block saw.
            calsaToItemDaoImpl = this.transJobDao;
        }
        return calsaToItemDaoImpl;
    }

    @Override
    public final RecognitionAreaDao getAppHistoryDao() {
        RecognitionAreaDaoImpl recognitionAreaDaoImpl;
        if (this.appHistoryDao != null) {
            return this.appHistoryDao;
        }
        synchronized (this) {
            if (this.appHistoryDao == null) {
                this.appHistoryDao = new RecognitionAreaDaoImpl(this);
            }
            recognitionAreaDaoImpl = this.appHistoryDao;
        }
        return recognitionAreaDaoImpl;
    }

    @Override
    public final TransJobDao getCalsaToItemDao() {
        TransJobDaoImpl transJobDaoImpl;
        if (this.calsaToItemDao != null) {
            return this.calsaToItemDao;
        }
        synchronized (this) {
            if (this.calsaToItemDao == null) {
                this.calsaToItemDao = new TransJobDaoImpl(this);
            }
            transJobDaoImpl = this.calsaToItemDao;
        }
        return transJobDaoImpl;
    }

    @Override
    public final GalriMexItemDao getUseLanguageHistoryDao() {
        GalriMexItemDaoImpl galriMexItemDaoImpl;
        // This field holds a GalriMexItemDaoImpl, built once under the instance lock.
        if (this.useLanguageHistoryDao != null) {
            return this.useLanguageHistoryDao;
        }
        synchronized (this) {
            if (this.useLanguageHistoryDao == null) {
                this.useLanguageHistoryDao = new GalriMexItemDaoImpl(this);
            }
            galriMexItemDaoImpl = this.useLanguageHistoryDao;
        }
        return galriMexItemDaoImpl;
    }

    @Override
    public final OcrServerItemDao getRecognitionAreaDao() {
        OcrServerItemDaoImpl ocrServerItemDaoImpl;
        if (this.recognitionAreaDao != null) {
            return this.recognitionAreaDao;
        }
        synchronized (this) {
            if (this.recognitionAreaDao == null) {
                this.recognitionAreaDao = new OcrServerItemDaoImpl(this);
            }
            ocrServerItemDaoImpl = this.recognitionAreaDao;
        }
        return ocrServerItemDaoImpl;
    }

    @Override
    public final UseLanguageHistoryDao getGalriMexItemDao() {
        UseLanguageHistoryDao_Impl useLanguageHistoryDao_Impl;
        if (this.galriMexItemDao != null) {
            return this.galriMexItemDao;
        }
        synchronized (this) {
            if (this.galriMexItemDao == null) {
                this.galriMexItemDao = new UseLanguageHistoryDao_Impl(this);
            }
            useLanguageHistoryDao_Impl = this.galriMexItemDao;
        }
        return useLanguageHistoryDao_Impl;
    }

    @Override
    public final TransResultTextDao getOcrServerItemDao() {
        TransResultTextDaoImpl transResultTextDaoImpl;
        if (this.transResultTextDao != null) {
            return this.transResultTextDao;
        }
        synchronized (this) {
            if (this.transResultTextDao == null) {
                this.transResultTextDao = new TransResultTextDaoImpl(this);
            }
            transResultTextDaoImpl = this.transResultTextDao;
        }
        return transResultTextDaoImpl;
    }
}
