package app.task;

import com.ixbebex.db.AppDatabase;
import com.ixbebex.db.entity.GalriMexItem;

import java.util.Objects;

import app.database.dao.GalriMexItemDao;
import app.database.dao.GalriMexItemDaoImpl;
import app.scheduler.SchedulerProvider;
import app.transaction.RoomTransactionRunner;
import kotlin.jvm.functions.Function1;
import query.DaoQuery;

/**
 * Background check whether a trans agent item with this url and engine code is already saved under
 * another id (kind 8); the callback gets the answer (a Boolean) on the main thread. An edited
 * item's own row (same id) is no duplicate; with no database nothing counts as a duplicate.
 */
public final class DuplicateCheckTask implements Runnable {
    public final String url;
    public final String engineCode;
    public final Long id;
    public final Function1 callback;
    public final int kind;

    public DuplicateCheckTask(String url, String engineCode, Long id, Function1 callback, int kind) {
        this.url = url;
        this.engineCode = engineCode;
        this.id = id;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppDatabase database = AppDatabase.getInstance();
        GalriMexItemDao dao;
        GalriMexItem existing = null;
        // Without a database or DAO the lookup is skipped and existing stays null, so the answer
        // is false.
        if (database != null && (dao = database.galriMexItemDao()) != null) {
            // The lookup by url and engine code runs inside a Room transaction on the DAO's own
            // database.
            existing = (GalriMexItem) RoomTransactionRunner.execute(((GalriMexItemDaoImpl) dao).__db, new DaoQuery(4, this.url, this.engineCode));
        }
        // Objects.equals counts two null ids as equal, so a saved row with a null id is no
        // duplicate of a new item with a null id.
        boolean duplicate = existing != null && !Objects.equals(existing.getId(), this.id);
        // The callback runs through the scheduler, not on this background thread.
        SchedulerProvider.getInstance().post(() -> this.callback.invoke(duplicate));
    }
}
