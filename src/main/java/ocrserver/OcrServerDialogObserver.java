package ocrserver;

import app.ocr.server2.OcrServerPresenter;
import functions.ResultCallback;

/**
 * What the OCR server list dialog does when a state it watches changes: kind 0, the server items
 * changed, so the list is redrawn; kind 1, the account changed, so the items are loaded again.
 */
public final class OcrServerDialogObserver implements ResultCallback {

    public final OcrServerPresenter dialog;

    public final int kind;

    public OcrServerDialogObserver(OcrServerPresenter dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Any kind other than 0 reloads the items, not only kind 1.
        if (kind == 0) {
            // The adapter may still be null before the list is set up; the redraw is then skipped.
            if (dialog.adapter != null) {
                dialog.adapter.notifyDataSetChanged();
            }
        } else {
            dialog.loadItems();
        }
        // Unit is returned because the callback is used as a Kotlin function.
        return kotlin.Unit.INSTANCE;
    }
}
