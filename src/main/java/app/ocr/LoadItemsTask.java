/*
 * Fills a shared item cache from a freshly loaded list, picks the previously selected item out of
 * it, and hands the cache to a callback. The kind chosen at construction routes to the OCR server
 * path or the trans agent path. Each path replaces the whole cache and records the list size in a
 * FlowDefaults state. When the saved selection applies, it also writes the matching cached item,
 * or the type's EMPTY placeholder, into a state binding. OcrServerItemsLoadedCallback reads the
 * same bindings.
 */
package app.ocr;

import state.AutoTransStateBinding;
import collections.EmptyLists;
import strings.StringHelper;

import com.ixbebex.db.entity.OcrServerItem;
import com.ixbebex.db.entity.GalriMexItem;
import com.ixbebex.model.OcrEngineType;

import functions.ResultCallback;
import app.activity.Logger;
import lorrirex.MessageBuilder;
import app.translate.AppState;
import app.task4.FlowDefaults;
import galrimex.GalriMexItemUtil;

import java.util.ArrayList;
import java.util.List;

public final class LoadItemsTask implements Runnable {

    // 0 stores loaded OCR server items, anything else loaded trans agent items
    public final int kind;

    public final List value;

    public final ResultCallback callback;

    public LoadItemsTask(List list, ResultCallback resultCallback, int i) {
        this.kind = i;
        this.value = list;
        this.callback = resultCallback;
    }

    private static void loadOcrServerItems(List list, ResultCallback resultCallback) {
        ArrayList<OcrServerItem> cache = OcrServerItemUtils.cache;
        // A null list empties the cache and reports the shared empty list. A non-null empty list
        // carries on, leaving the cache empty and the count at 0.
        if (list == null) {
            cache.clear();
            resultCallback.invoke(EmptyLists.INSTANCE);
            return;
        }
        Object[] objArr = new Object[1];
        int size = list.size();
        AppState usedOcrEngine = AppState.ocrEngine;
        Object engine = usedOcrEngine.get();
        AppState serverItemId = AppState.OcrServerItemId;
        Object selectedId = serverItemId.get();
        objArr[0] = "loadOcrServerItems size:" + size + ", usedOcrEngine:" + engine + ", ocrServerItemId:" + selectedId;
        Logger.debug("OcrPartnerManager", objArr);
        cache.clear();
        cache.addAll(list);
        FlowDefaults.countState.set(list.size());
        // Selection runs only for IxbebexWindowsEdition with a nonzero saved id; otherwise
        // ocrServerState keeps its previous value.
        if (usedOcrEngine.get() == OcrEngineType.IxbebexWindowsEdition
                && ((Number) serverItemId.get()).longValue() != 0L) {
            AutoTransStateBinding ocrServerState = FlowDefaults.ocrServerState;
            int count = cache.size();
            int i = 0;
            Object found;
            Long id;
            long wantedId;
            // find the cached item whose id matches the selected one
            do {
                // Running past the end leaves found null, which becomes EMPTY below.
                if (i >= count) {
                    found = null;
                    break;
                }
                found = cache.get(i);
                i++;
                // Items with a null id are skipped and the first match wins. With cached ids 3,
                // null, 7 and a selected id of 7, the loop passes index 0, skips index 1 and stops
                // at index 2.
                id = ((OcrServerItem) found).getId();
                wantedId = ((Number) AppState.OcrServerItemId.get()).longValue();
            } while (id == null || id.longValue() != wantedId);
            OcrServerItem ocrServerItem = (OcrServerItem) found;
            if (ocrServerItem == null) {
                ocrServerItem = OcrServerItem.EMPTY;
            }
            ocrServerState.set(ocrServerItem);
        }
        // The callback receives the shared cache list itself, so later changes to the cache show
        // through it.
        resultCallback.invoke(cache);
    }

    /**
     * Null or empty lists report an empty list and empty the cache, as the OCR path does on null.
     */
    private static void loadGalriMexItems(List list, ResultCallback resultCallback) {
        ArrayList cache = GalriMexItemUtil.items;
        if (list != null && !list.isEmpty()) {
            Logger.debug("GalriMexManager", MessageBuilder.formatCount(list.size(), "loadGalriMexItems size:"));
            cache.clear();
            cache.addAll(list);
            FlowDefaults.progressState.set(list.size());
            Integer pageIndex = (Integer) FlowDefaults.pageIndexState.get();
            // Selection here depends on pageIndexState being 100 and a nonzero galriMexItemId, not
            // on the OCR engine.
            if (pageIndex != null && pageIndex.intValue() == 100
                    && ((Number) AppState.galriMexItemId.get()).longValue() != 0L) {
                int count = cache.size();
                int i = 0;
                Object found;
                Long id;
                long wantedId;
                // find the cached item whose id matches the selected one
                do {
                    if (i >= count) {
                        found = null;
                        break;
                    }
                    found = cache.get(i);
                    i++;
                    id = ((GalriMexItem) found).getId();
                    wantedId = ((Number) AppState.galriMexItemId.get()).longValue();
                } while (id == null || id.longValue() != wantedId);
                GalriMexItem galriMexItem = (GalriMexItem) found;
                AutoTransStateBinding galriMexState = FlowDefaults.galriMexState;
                GalriMexItem selected;
                if (galriMexItem == null) {
                    selected = GalriMexItem.EMPTY;
                } else {
                    selected = galriMexItem;
                }
                galriMexState.set(selected);
                // Logs the engine name of the match, or null when the EMPTY placeholder was used.
                Logger.debug("GalriMexManager",
                        StringHelper.concat("use galriMexItem:", galriMexItem != null ? galriMexItem.getEngineName() : null));
            }
            // As on the OCR path, the callback gets the shared cache list.
            resultCallback.invoke(cache);
        } else {
            // The last agent deleted: the list is empty again.
            cache.clear();
            resultCallback.invoke(EmptyLists.INSTANCE);
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                loadOcrServerItems(this.value, this.callback);
                return;
            default:
                loadGalriMexItems(this.value, this.callback);
                return;
        }
    }
}
