package app.database.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.ixbebex.db.entity.UseLanguageHistory;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.sqlite.CloseableResource;
import app.sqlite.FrameworkConnection;

/**
 * The language-history queries read use_language_history by column name: the list gives the five
 * newest rows of one langUses/srcOrTarget pair, the key lookup one row or null.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LanguageHistoryQueryTest {
    @Test
    public void listsFiveNewestOfOnePairAndFindsByCode() {
        // The parent directory may not exist yet, so it is created before the connection opens the
        // file.
        File file = RuntimeEnvironment.getApplication().getDatabasePath("lang_history_test.db");
        file.getParentFile().mkdirs();
        FrameworkConnection connection = new FrameworkConnection(file.getPath());
        try {
            // id is an INTEGER PRIMARY KEY, so SQLite assigns it when the inserts below leave it
            // out.
            exec(connection, "CREATE TABLE IF NOT EXISTS `use_language_history` (`id` INTEGER, `languageCode` TEXT NOT NULL, `langUses` INTEGER NOT NULL, `srcOrTarget` INTEGER NOT NULL, `lastUsedTime` INTEGER NOT NULL, `firstUsedTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            String[] codes = {"en", "ja", "ko", "fr", "de", "es", "it"};
            for (int i = 0; i < codes.length; i++) {
                // lastUsedTime runs 100 to 106 from "en" to "it". Newest first, the list is
                // it(106), es, de, fr, ko(103), and en and ja fall outside the five.
                exec(connection, "INSERT INTO use_language_history (languageCode, langUses, srcOrTarget, lastUsedTime, firstUsedTime) VALUES ('" + codes[i] + "', 1, 0, " + (100 + i) + ", 1)");
            }
            // zh is the newest row of all, but it belongs to srcOrTarget 1, so the (1, 0) list
            // must not hold it.
            exec(connection, "INSERT INTO use_language_history (languageCode, langUses, srcOrTarget, lastUsedTime, firstUsedTime) VALUES ('zh', 1, 1, 999, 1)");

            List<UseLanguageHistory> list = (List<UseLanguageHistory>) new LanguageHistoryListQuery(1, 0).invoke(connection);
            assertEquals(5, list.size());
            assertEquals("it", list.get(0).getLanguageCode());
            assertEquals("ko", list.get(4).getLanguageCode());

            UseLanguageHistory zh = (UseLanguageHistory) new LanguageHistoryByKeyQuery(1, 1, "zh").invoke(connection);
            assertEquals(999L, zh.getLastUsedTime());
            // The same code under the other srcOrTarget matches no row, so the lookup gives null
            // rather than throwing.
            assertNull(new LanguageHistoryByKeyQuery(1, 0, "zh").invoke(connection));
        } finally {
            connection.close();
        }
    }

    /**
     * This is for statements that return no rows: one step runs them, and try-with-resources
     * closes the statement even if step throws.
     */
    private static void exec(FrameworkConnection connection, String sql) {
        try (CloseableResource statement = connection.prepare(sql)) {
            statement.step();
        }
    }
}
