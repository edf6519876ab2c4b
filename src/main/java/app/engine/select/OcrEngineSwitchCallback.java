/*
 * Handles the yes/no answer to a request to switch OCR to the local accurate engine, keeping that
 * choice in step with whether offline translation is allowed. With action 0, a true answer turns
 * on the accurate-local flag. If offline translation is not allowed, a warning dialog is shown,
 * and its confirm handler is a second instance of this class with action 1. Any other action may
 * allow offline translation and then selects the mode directly. Selecting means setting the
 * owner's mode, finding the first matching entry in its mode list, storing it in the shared holder
 * and passing it to the listener.
 */
package app.engine.select;

import android.content.Context;

import com.ixbebex.i18n.R;
import com.ixbebex.model.OcrEngineType;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import app.capture.permission.BaseApplication;
import app.dialog.DialogHelper;
import app.calsato.UserModuleCallback;
import app.translate.AppState;
import floating.FloatingDialogs;
import functions.ResultCallback;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class OcrEngineSwitchCallback implements ResultCallback {

    /**
     * Mutable holder that is also handed to the nested callback built in case 0; its element is
     * overwritten with the chosen mode entry.
     */
    public final Ref.ObjectRef adapter;
    public final EngineSpinnerListener listener;
    public final OcrModeList owner;
    /**
     * Picks the branch in invoke: 0 runs the first answer check, and any other value runs the
     * follow-up path that allows offline translation.
     */
    public final int action;

    public OcrEngineSwitchCallback(OcrModeList ocrModeList, Ref.ObjectRef holder, EngineSpinnerListener engineSpinnerListener, int i) {
        this.action = i;
        this.owner = ocrModeList;
        this.adapter = holder;
        this.listener = engineSpinnerListener;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument is cast and unboxed, so it must be a non-null Boolean: anything else throws
        // ClassCastException, and null throws NullPointerException.
        boolean booleanValue = ((Boolean) value).booleanValue();

        switch (this.action) {
            case 0:
                // A false answer still goes on below; it only skips setting the flag.
                if (booleanValue) {
                    AppState.accurateLocalState.setValue(Boolean.TRUE);
                }

                BaseApplication.currentApp.getDelegate();
                boolean booleanValue2 = ((Boolean) AppState.offlineTransAllowedState.getValue()).booleanValue();

                // The local accurate mode is not applied while offline translation is disallowed;
                // the user has to confirm in the dialog first.
                if (!booleanValue2) {
                    boolean localOnly = owner.localOnly;
                    Context context = owner.getContext();
                    String title = owner.getContext().getString(R.string.title_warn);
                    String message = owner.getContext().getString(R.string.ocr_engine_local_accurate_cannot_with_offline_trans);
                    String useText = owner.getContext().getString(R.string.ocr_engine_local_accurate_use);
                    String reselectText = owner.getContext().getString(R.string.title_reselect);
                    // Action 1 sends the confirm answer into the default branch, which may allow
                    // offline translation and then selects the mode without checking again.
                    OcrEngineSwitchCallback ocrSwitchCallback = new OcrEngineSwitchCallback(owner, adapter, listener, 1);
                    UserModuleCallback cancelCallback = new UserModuleCallback(12);
                    // localOnly picks the floating dialog; otherwise the dialog helper is used.
                    // Both get the same texts and callbacks.
                    if (localOnly) {
                        FloatingDialogs.showConfirm(context, title, message, useText, reselectText, ocrSwitchCallback, cancelCallback);
                    } else {
                        DialogHelper.showConfirmDialog(context, title, message, useText, reselectText, 16.0F, 13.0F,
                                ocrSwitchCallback, cancelCallback);
                    }
                } else {
                    owner.ocrMode = OcrEngineType.AccurateLocal;
                    ArrayList modes = owner.ocrModes;
                    int size = modes.size();
                    int index = 0;
                    OcrMode offlineMode;
                    // Scans from index 0 and stops at the first match, with index advanced before
                    // the test. For modes [A, B] where only B has type AccurateLocal, index 0
                    // gives A with no match, then index 1 gives B and the loop stops with
                    // offlineMode set to B.
                    do {
                        if (index >= size) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        offlineMode = (OcrMode) modes.get(index);
                        index++;
                    } while (offlineMode.getType() != owner.ocrMode);

                    adapter.element = offlineMode;
                    // 应用选中的引擎
                    listener.applyOcrMode(offlineMode);
                }

                return Unit.INSTANCE;
            default:
                // A true answer allows offline translation; the mode switch below happens for
                // either answer.
                if (booleanValue) {
                    AppState.offlineTransAllowedState.setValue(Boolean.TRUE);
                }

                owner.ocrMode = OcrEngineType.AccurateLocal;

                ArrayList modeList = owner.ocrModes;
                int count = modeList.size();
                int position = 0;
                // Same first-match search as case 0; reaching the end of the list without a match
                // throws NoSuchElementException.
                while (position < count) {
                    Object item = modeList.get(position);
                    position++;
                    OcrMode mode = (OcrMode) item;
                    if (mode.getType() == owner.ocrMode) {
                        //最终决定用这个模式
                        adapter.element = item;
                        // 应用选中的引擎
                        listener.applyOcrMode(mode);

                        return Unit.INSTANCE;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
    }
}
