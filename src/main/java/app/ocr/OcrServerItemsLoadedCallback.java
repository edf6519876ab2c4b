/*
 * Reacts after a load finishes by either continuing with the selected item or falling back. The
 * kind picks the OCR server handler or the trans agent handler. Both ignore the list passed to
 * invoke and read the selection that LoadItemsTask stores in FlowDefaults. A real selection
 * schedules work on Schedulers.main and on SchedulerProvider, passing along the owner callback.
 */
package app.ocr;

import app.ocr.callbacks.Callback;
import app.callback.ActionRunnable;

import com.ixbebex.db.entity.OcrServerItem;
import com.ixbebex.db.entity.GalriMexItem;
import com.ixbebex.model.OcrEngineType;

import kotlin.Unit;
import app.scheduler.SchedulerProvider;
import functions.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import app.activity.Logger;
import app.translate.AppState;
import app.task4.FlowDefaults;
import app.rx.Schedulers;

public final class OcrServerItemsLoadedCallback implements ResultCallback {

    // 0 handles loaded OCR server items, anything else loaded trans agent items
    public final int kind;

    public final Callback owner;

    public OcrServerItemsLoadedCallback(Callback callback, int i) {
        this.kind = i;
        this.owner = callback;
    }

    private static Object onOcrServerItemsLoaded(Callback callback) {
        AppState usedOcrEngine = AppState.ocrEngine;
        Object engine = usedOcrEngine.get();
        OcrEngineType type = OcrEngineType.IxbebexWindowsEdition;
        if (engine == type) {
            Object current = FlowDefaults.ocrServerState.get();
            // A selection other than EMPTY continues: two ActionRunnables are scheduled and the
            // method returns before the reset check.
            if (!Intrinsics.areEqual(current, OcrServerItem.EMPTY)) {
                Schedulers.main.execute(new ActionRunnable(28));
                SchedulerProvider.get().execute(new ActionRunnable(callback, 29));
                return Unit.INSTANCE;
            }
        }
        if (usedOcrEngine.get() == type) {
            Object current = FlowDefaults.ocrServerState.get();
            // Reached with IxbebexWindowsEdition only when the selection is EMPTY, for example
            // when LoadItemsTask found no cached item with the saved id. The engine then falls
            // back to FastLocal, the saved id to 0 and countState to 1.
            if (Intrinsics.areEqual(current, OcrServerItem.EMPTY)) {
                Logger.info("OcrPartnerManager", "not found valid ocrServerItem, reset OcrEngine to FastLocal");
                usedOcrEngine.set(OcrEngineType.FastLocal);
                AppState.OcrServerItemId.set(0L);
                FlowDefaults.countState.set(1);
            }
        }
        return Unit.INSTANCE;
    }

    private static Object onGalriMexItemsLoaded(Callback callback) {
        Integer pageIndex = (Integer) FlowDefaults.pageIndexState.get();
        // Trans agent handling continues only on page index 100 with a non-EMPTY selection, and it
        // has no fallback branch.
        if (pageIndex != null && pageIndex.intValue() == 100) {
            Object current = FlowDefaults.galriMexState.get();
            if (!Intrinsics.areEqual(current, GalriMexItem.EMPTY)) {
                Schedulers.main.execute(new BackgroundTask(4));
                SchedulerProvider.get().execute(new BackgroundTask(callback));
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return onOcrServerItemsLoaded(this.owner);
            default:
                return onGalriMexItemsLoaded(this.owner);
        }
    }
}
