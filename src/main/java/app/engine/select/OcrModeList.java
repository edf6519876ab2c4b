/*
 * Builds the ordered list of OCR engine choices for a spinner and tracks the current engine type,
 * read from AppState.ocrEngine. initOcrModeList rebuilds the list in a fixed order: two local
 * engines, then a vendor server row if remote config enables it, then one row per cached server
 * item unless skipServerItems is set, then a trailing add row. reInitOcrModeList rebuilds the list
 * and writes the current type back to shared state. selectCurrentMode maps the current type, plus
 * the stored server item id, to a spinner position, so the list must be built first.
 */
package app.engine.select;

import android.content.Context;
import android.widget.Spinner;

import com.ixbebex.db.entity.OcrServerItem;
import com.ixbebex.i18n.R;
import com.ixbebex.model.OcrEngineType;

import java.util.ArrayList;
import java.util.Iterator;

import app.activity.Logger;
import app.capture.permission.BaseApplication;
import app.ocr.OcrServerItemUtils;
import app.translate.AppConfig;
import app.translate.AppState;
import lorrirex.MessageBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class OcrModeList {

    public final ArrayList<OcrMode> ocrModes;

    public OcrEngineType ocrMode;

    public final Context context;

    public final String tag;

    public final boolean localOnly;

    public final boolean skipServerItems;

    public OcrModeList(boolean localOnly, boolean skipServerItems, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.localOnly = localOnly;
        this.skipServerItems = skipServerItems;
        this.tag = "OcrModeViewer";
        this.ocrModes = new ArrayList<>();
        // Set only so the field has a value before initOcrModeList, which immediately replaces it
        // with the stored engine or the same FastLocal default.
        this.ocrMode = OcrEngineType.FastLocal;
        initOcrModeList();
    }

    public final void initOcrModeList() {
        this.ocrMode = (OcrEngineType) AppState.ocrEngine.getOrDefault(OcrEngineType.FastLocal);
        Logger.log(this.tag, "init, ocrMode:" + this.ocrMode);

        ArrayList arrayList = this.ocrModes;
        // Clearing first lets this run repeatedly: each call rebuilds the whole list rather than
        // appending duplicate rows.
        arrayList.clear();
        Context context = this.context;
        arrayList.add(new OcrMode(OcrEngineType.FastLocal, context.getString(R.string.title_ocr_engine_local_fast), null));
        arrayList.add(new OcrMode(OcrEngineType.AccurateLocal, context.getString(R.string.title_ocr_engine_local_accurate), null));

        BaseApplication baseApplication = BaseApplication.currentApp;
        // Throws if the application instance is not set yet, so this list cannot be built before
        // the app object exists.
        Intrinsics.checkNotNull(baseApplication);
        if (baseApplication.getRemoteConfig().getBoolean(AppConfig.ocrVendorServerEnable)) {
            arrayList.add(new OcrMode(OcrEngineType.IxbebexServer, context.getString(R.string.title_ocr_engine_ixbebex_server), null));
        }
        if (!this.skipServerItems) {
            ArrayList arrayList2 = OcrServerItemUtils.cache;
            Logger.log(this.tag, MessageBuilder.buildMessage(arrayList2.size(), "ocrServerItems:"));
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                OcrServerItem ocrServerItem = (OcrServerItem) it.next();
                // Every server item row shares the IxbebexWindowsEdition type, so only the item id
                // tells these rows apart.
                arrayList.add(new OcrMode(OcrEngineType.IxbebexWindowsEdition, OcrServerItemUtils.describe(ocrServerItem), ocrServerItem.getId()));
            }
        }
        // The add row also uses IxbebexWindowsEdition but has a null id, and it is always the last
        // row.
        arrayList.add(new OcrMode(OcrEngineType.IxbebexWindowsEdition, context.getString(R.string.title_ocr_engine_add_ixbebex_windows), null));
        Logger.log(this.tag, MessageBuilder.buildMessage(arrayList.size(), "initOcrModeList:"));
    }

    public final void reInitOcrModeList() {
        Logger.log(this.tag, "reInitOcrModeList");
        initOcrModeList();
        // Writes back the value init just read. When nothing was stored, the FastLocal default
        // becomes an explicit stored value.
        AppState.ocrEngine.setValue(this.ocrMode);
    }

    public final void reloadOcrMode() {
        this.ocrMode = (OcrEngineType) AppState.ocrEngine.getOrDefault(OcrEngineType.FastLocal);
        Logger.log(this.tag, "reloadOcrMode, ocrMode: " + this.ocrMode);
    }

    // Selects the current mode in the spinner, or -1 when it is not in the list
    public final void selectCurrentMode(Spinner spinner) {
        int i = -1;
        // For the server item type, the type alone matches several rows, so the stored
        // AppState.OcrServerItemId picks the row. For example, with cached items of ids 5 and 7
        // and a stored id of 7, the match is the row right after item 5. A null stored id matches
        // the first row of this type whose id is null, such as the add row.
        if (this.ocrMode == OcrEngineType.IxbebexWindowsEdition) {
            Iterator it = this.ocrModes.iterator();
            int i2 = 0;
            while (it.hasNext()) {
                OcrMode mode = (OcrMode) it.next();
                if (mode.getType() == this.ocrMode && Intrinsics.areEqual(mode.ocrServerItemId, AppState.OcrServerItemId.getValue())) {
                    i = i2;
                    break;
                }
                i2++;
            }
        } else {
            Iterator it2 = this.ocrModes.iterator();
            int i2 = 0;
            while (it2.hasNext()) {
                // Other types take the first row with that type; each of them is added at most
                // once by initOcrModeList.
                if (((OcrMode) it2.next()).getType() == this.ocrMode) {
                    i = i2;
                    break;
                }
                i2++;
            }
        }
        spinner.setSelection(i);
    }

    public final Context getContext() {
        return this.context;
    }
}
