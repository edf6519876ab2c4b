/*
 * Reacts to text edits in three different editors, and mode decides which casts and updates apply.
 * Mode 0 copies every change into a TransResultText and saves it through
 * JobHistoryWindow.saveError. Mode 1 flags an OCR server URL as changed and swaps the submit row
 * for the connect row. Any other mode resets an item dialog's engine choice.
 */
package app.overlay2;

import app.callback.OcrModeCompareBinding;
import app.ocr.server2.OcrServerAddDialog;
import camera.CameraEntry;
import ui.galrimex.AddGalriMexItemDialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.ixbebex.db.entity.TransResultText;

// One watcher class shared by several screens; mode picks the screen.
public final class SearchTextWatcher implements TextWatcher {
    /**
     * Must match the types of target and owner, since each case casts them; a mismatch fails with
     * ClassCastException on the first edit.
     */
    public final int mode;
    public final Object target;
    public final Object owner;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No mode does anything before a change.
        switch (mode) {

        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0: {
                TransResultText temp0 = (TransResultText) target;
                // Runs on every keystroke, so each character starts a save; saveError disposes the
                // previous one, cancelling it if it has not run yet.
                temp0.setOriginText(String.valueOf(s));
                JobHistoryWindow temp1 = (JobHistoryWindow) owner;
                JobHistoryWindow.saveError(temp1, temp1.jobId, temp0);
            }
            break;
        }
    }

    private void noopEditable(Editable s) {}
    private void noopBeforeChangeMode0(int a, int b, int c, CharSequence d) {}
    private void noopBeforeChangeMode1(int a, int b, int c, CharSequence d) {}
    private void noopBeforeChangeMode2(int a, int b, int c, CharSequence d) {}
    private void noopTextChangeMode1(int a, int b, int c, CharSequence d) {}
    private void noopTextChangeMode2(int a, int b, int c, CharSequence d) {}



    @Override
    public void afterTextChanged(Editable s) {
        switch (mode) {
            case 0: {
            }
            break;
            case 1: {
                OcrServerAddDialog temp0 = (OcrServerAddDialog) target;
                // Any edit flags the URL and brings the connect row back in place of submit, even
                // if the text ends up the same as before.
                temp0.urlChanged = true;
                CameraEntry temp1 = (CameraEntry) owner;
                ((LinearLayout) temp1.connectButtonWrap).setVisibility(View.VISIBLE);
                ((LinearLayout) temp1.submitWrap).setVisibility(View.GONE);
            }
            break;
            default: {
                AddGalriMexItemDialog temp0 = (AddGalriMexItemDialog) target;
                // Set on every edit, before the engines are cleared.
                temp0.checked = true;
                // Clearing engines on each edit drops selections made before the text changed; the
                // spinner is reset to its first entry to match; the engine selection (kept in
                // the binding's lock slot) hides and the connect button (ocrEngine slot) shows.
                temp0.engines.clear();
                OcrModeCompareBinding temp1 = (OcrModeCompareBinding) owner;
                ((Spinner) temp1.language).setSelection(0);
                ((LinearLayout) temp1.lock).setVisibility(View.GONE);
                ((LinearLayout) temp1.ocrEngine).setVisibility(View.VISIBLE);
            }
        }
    }

    public SearchTextWatcher(int mode, Object target, Object owner) {
        this.mode = mode;
        this.target = target;
        this.owner = owner;
    }
}
