package com.ixbebex.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ixbebex.cn.AppStartTest;
import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.db.entity.CalsaToItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import app.database.dao.CalsaToItemDao;

/**
 * After the program's start, AppDatabase.getInstance() opens the current user's database, and a
 * photo translation item written through its DAO reads back by id.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppDatabaseTest {
    @Test
    public void opensAndWritesAndReadsARow() {
        AppStartTest.prepareTestEnvironment();
        // The main activity starts first; the database is opened for the current user only after
        // that start.
        Robolectric.buildActivity(CnMainActivity.class).setup();
        AppDatabase db = AppDatabase.getInstance();
        assertSame(db, AppDatabase.instance);
        CalsaToItemDao dao = db.getTransJobDao();
        // Only the code, last-used time (200L) and target language are read back and checked.
        CalsaToItem item = new CalsaToItem(null, 1, "code1", 100L, 200L, "file://a.png", 10, null, null,
                20, 30, "en", "zh", null, null, null, null);
        // One item in gives one id, and that id is the key for the read.
        List<Long> ids = dao.insert(item);
        assertEquals(1, ids.size());
        // blockingGet waits on the RxJava result, so the read finishes before the checks.
        CalsaToItem read = dao.observeById(ids.get(0)).blockingGet();
        assertEquals("code1", read.getCode());
        assertEquals(200L, read.getLastUsedTime());
        assertEquals("zh", read.getTargetLang());
    }
}
