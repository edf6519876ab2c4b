/*
 * Completion callback whose behaviour depends on kind. Kinds 0 to 2 refresh glossary file info
 * through UserGlossaryManager.updateFileInfoAfterAlterWords, passing the context, showToast and
 * the stored long value. Each hands the outcome to a DispatchingCallback that wraps the stored
 * target with selector 22, 21 or 20. Kind 3, set by the Dialog constructor, finishes an OCR engine
 * download. It logs the elapsed time, dismisses the dialog, clears the global downloading flag and
 * posts a success message.
 */
package app.translate;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixbebex.i18n.R;

import java.util.regex.Pattern;

import app.callback2.DispatchingCallback;
import kotlin.Unit;
import functions.ResultCallback;
import app.activity.Logger;
import common.LayoutResources;
import app.adapter.ResultToastHandler;
import app.helper.CommonUtils;
import app.glossary.ui.GlossaryWordsCallback;

public final class OcrDownloadCallback implements ResultCallback {

    public final int kind;
    public final long startTime;
    /**
     * Holds a ResultToastHandler, a GlossaryWordsCallback or a Dialog, depending on kind. Each
     * branch casts it, so a target of the wrong type throws ClassCastException.
     */
    public final Object target;
    public final Context context;
    public final boolean showToast;

    /**
     * Any kind other than 0, 1 or 2 falls to the download-success branch, which casts the target
     * to Dialog.
     */
    public OcrDownloadCallback(Context context, boolean showToast, long startTime, ResultCallback resultCallback, int kind) {
        this.kind = kind;
        this.context = context;
        this.showToast = showToast;
        this.startTime = startTime;
        this.target = resultCallback;
    }

    public OcrDownloadCallback(long startTime, Dialog dialog, Context context, boolean showToast) {
        this.kind = 3;
        this.startTime = startTime;
        this.target = dialog;
        this.context = context;
        this.showToast = showToast;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = Unit.INSTANCE;
        Object owner = this.target;
        boolean show = this.showToast;
        Context context = this.context;
        long start = this.startTime;
        switch (this.kind) {
            case 0: {
                Pattern pattern = UserGlossaryManager.WORD_BOUNDARY_PATTERN;
                UserGlossaryManager.updateFileInfoAfterAlterWords(context, show, start, new DispatchingCallback((ResultToastHandler) owner, 22));
                break;
            }
            case 1: {
                Pattern pattern = UserGlossaryManager.WORD_BOUNDARY_PATTERN;
                UserGlossaryManager.updateFileInfoAfterAlterWords(context, show, start, new DispatchingCallback((GlossaryWordsCallback) owner, 21));
                break;
            }
            case 2: {
                Pattern pattern = UserGlossaryManager.WORD_BOUNDARY_PATTERN;
                UserGlossaryManager.updateFileInfoAfterAlterWords(context, show, start, new DispatchingCallback((GlossaryWordsCallback) owner, 20));
                break;
            }
            default: {
                StringBuilder sb = new StringBuilder("download success, time:");
                // Elapsed time is measured from startTime. For example, a start of 1000 and a
                // current time of 4500 logs 3500 ms.
                sb.append(System.currentTimeMillis() - start);
                sb.append(" ms");
                Logger.info("POcrV2DownloadDialog", sb.toString());
                ((Dialog) owner).dismiss();
                LayoutResources.isDownloading = false;
                String string = context.getString(R.string.ocr_engine_local_accurate_download_success);
                // The message goes through a Handler bound to the main looper, so this branch can
                // be invoked from a thread other than the UI thread.
                CommonUtils.postShowMessage(show, context, string, new Handler(Looper.getMainLooper()));
                break;
            }
        }
        return unit;
    }
}
