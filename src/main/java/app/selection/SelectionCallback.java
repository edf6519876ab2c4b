package app.selection;

import app.activity.Logger;
import functions.ResultCallback;

/**
 * The callbacks the translate settings dialog gives its OCR engine spinner: kind 4 is told the
 * engine that was applied, kind 5 is asked whether a row may be chosen (in this dialog every row
 * may; the spinner listener does the account and engine checks itself).
 */
public final class SelectionCallback implements ResultCallback {

    public final int kind;

    public SelectionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Kind 5 allows every row. Any other kind logs the applied OCR engine and returns Unit.
        if (kind == 5) {
            return Boolean.TRUE;
        }
        Logger.log("TSTD", "ocrMode changed:" + value);
        return kotlin.Unit.INSTANCE;
    }
}
