package app.database.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.ixbebex.db.entity.TransJob;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.sqlite.CloseableResource;
import app.sqlite.FrameworkConnection;

/**
 * The trans_job insert adapter writes each job's columns in the order of its INSERT, and a job
 * without an id gets the next row id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EntityInsertAdapterTest {
    @Test
    public void insertsTransJobsInColumnOrder() {
        File file = RuntimeEnvironment.getApplication().getDatabasePath("trans_job_test.db");
        // The databases folder may not exist yet in a fresh environment.
        file.getParentFile().mkdirs();
        FrameworkConnection connection = new FrameworkConnection(file.getPath());
        try {
            // The id INTEGER PRIMARY KEY stands for the row id, so a null id gets the next row id.
            try (CloseableResource create = connection.prepare("CREATE TABLE IF NOT EXISTS `trans_job` (`id` INTEGER, `recordId` TEXT NOT NULL, `beginTime` INTEGER NOT NULL, `jobType` INTEGER NOT NULL, `areaRect` TEXT, `result` INTEGER NOT NULL, `originText` TEXT NOT NULL, `transText` TEXT, `srcLang` TEXT NOT NULL, `targetLang` TEXT NOT NULL, `packageName` TEXT, `appName` TEXT, `ocrArch` INTEGER NOT NULL, PRIMARY KEY(`id`))")) {
                create.step();
            }
            // The boolean result is stored as 1 or 0 in its INTEGER column.
            TransJob first = new TransJob(null, "r1", 100L, 2, "0,0,10,10", true, "hello", "你好", "en", "zh", "com.game", "Game", 1);
            TransJob second = new TransJob(null, "r2", 200L, 0, null, false, "bye", null, "en", "zh", null, null, 0);
            List<Long> ids = new EntityInsertAdapter(4).insertAndReturnIds(connection, new Object[] {first, second});
            // The ids 1 and 2 hold only for a table that was empty before the insert.
            assertEquals(Arrays.asList(1L, 2L), ids);

            // Ordering by id reads the first job's row before the second's.
            try (CloseableResource query = connection.prepare("SELECT recordId, beginTime, jobType, result, transText, packageName, ocrArch FROM trans_job ORDER BY id")) {
                assertTrue(query.step());
                assertEquals("r1", query.getText(0));
                assertEquals(100L, query.getLong(1));
                assertEquals(2L, query.getLong(2));
                assertEquals(1L, query.getLong(3));
                assertEquals("你好", query.getText(4));
                assertEquals("com.game", query.getText(5));
                assertEquals(1L, query.getLong(6));
                assertTrue(query.step());
                assertEquals(0L, query.getLong(3));
                // Null fields are stored as SQL NULL, not as empty text.
                assertTrue(query.isNull(4));
                assertTrue(query.isNull(5));
            }
        } finally {
            // The connection closes even when an assertion fails.
            connection.close();
        }
    }
}
