/*
 * Loads data on a worker thread and reports through a ResultCallback chosen with a kind. Kinds 1
 * and 8 run a query through the OCR server item DAO or the GalriMex item DAO and block until it
 * returns. They then post a LoadItemsTask, with mode 0 or 1, carrying the list and the callback to
 * SchedulerProvider. The list is null when there is no database or DAO. Kind 0 and kinds 9 and
 * above pass TRUE straight to the callback on the calling thread, and kinds 2 to 7 do nothing.
 */
package app.overlay2;

import app.database.dao.EntityDeletionOrUpdateAdapter;
import app.database.dao.OcrServerItemDao;
import app.database.dao.OcrServerItemDaoImpl;
import app.database.dao.GalriMexItemDao;
import app.database.dao.GalriMexItemDaoImpl;
import functions.ResultCallback;
import app.ocr.LoadItemsTask;
import app.ocr.callbacks.DispatchFunction;
import app.scheduler.SchedulerProvider;
import com.ixbebex.db.AppDatabase;
import com.ixbebex.pocr_native.NativeLib;
import com.ixbebex.ui.language.LanguageListActivity;

import java.util.List;

public final class LanguageLoadTask implements Runnable {
    /**
     * Selects the branch; kinds 2 to 7 return at once without calling the callback.
     */
    public final int kind;
    /**
     * Called directly with TRUE for kind 0 and kinds 9 and above; for kinds 1 and 8 it is handed
     * to LoadItemsTask and not called here.
     */
    public final ResultCallback callback;

    public LanguageLoadTask(ResultCallback resultCallback, int i) {
        this.kind = i;
        this.callback = resultCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        List items;
        switch (this.kind) {
            case 0:
                this.callback.invoke(Boolean.TRUE);
                return;
            case 1:
                ResultCallback serverCallback = this.callback;
                AppDatabase serverDatabase = AppDatabase.getInstance();
                // A missing database or DAO is not treated as an error: items stays null and the
                // null list is still posted, so the callback path runs either way.
                if (serverDatabase != null) {
                    OcrServerItemDao ocrServerItemDao = serverDatabase.ocrServerItemDao();
                    // blockingGet waits for the query result on the current thread, so this task
                    // must not run on the main thread.
                    items = ocrServerItemDao != null ? (List) EntityDeletionOrUpdateAdapter.executeInScope(((OcrServerItemDaoImpl) ocrServerItemDao).database, new DispatchFunction(25)).blockingGet() : null;
                } else {
                    items = null;
                }
                if (items != null) {
                    items.size();
                }
                // The result and callback go to LoadItemsTask in mode 0 through SchedulerProvider
                // rather than being delivered from this thread.
                SchedulerProvider.getInstance().post(new LoadItemsTask(items, serverCallback, 0));
                return;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                // Kinds 2 to 7 called a NativeLib API of another version (warmUp, prepare,
                // reloadModels, loadModels, initialize, release with a callback) that the tree's
                // NativeLib does not have; nothing creates them, and they stand in
                // LanguageLoadTaskOtherVersion.java, out of the build.
                return;
            case 8:
                ResultCallback resultCallback = this.callback;
                AppDatabase database = AppDatabase.getInstance();
                if (database != null) {
                    GalriMexItemDao galriMexItemDao = database.galriMexItemDao();
                    // Same flow as kind 1, but through the GalriMex DAO's __db with
                    // DispatchFunction 29, and the result is posted to LoadItemsTask in mode 1.
                    items = galriMexItemDao != null ? (List) EntityDeletionOrUpdateAdapter.executeInScope(((GalriMexItemDaoImpl) galriMexItemDao).__db, new DispatchFunction(29)).blockingGet() : null;
                } else {
                    items = null;
                }
                if (items != null) {
                    items.size();
                }
                SchedulerProvider.getInstance().post(new LoadItemsTask(items, resultCallback, 1));
                return;
            default:
                ResultCallback resultCallback2 = this.callback;
                int i = LanguageListActivity.DEFAULT_FLAG;
                // Kinds 9 and above report TRUE just like kind 0.
                resultCallback2.invoke(Boolean.TRUE);
                return;
        }
    }
}
