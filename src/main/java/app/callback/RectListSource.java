package app.callback;

import android.content.Context;

import com.ixbebex.manager.TransItem;
import com.ixbebex.overlaymask.data.TextRectModel;
import com.zqc.opencc.android.lib.ChineseConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.capture.permission.BaseApplication;
import app.task4.SettingsDefaults;
import io.reactivex.functions.Action;
import translate.TransJobs;

/**
 * A photo translation from one Chinese script to the other, which needs no online translation.
 * As the job's source (call) it converts each recognised rect's text from the source script
 * (zh_Hans or zh_Hant, TransJobs.srcLang) and gives the rects as TransItems; as the job's
 * completion (run) it ends the job as a success.
 */
public final class RectListSource implements Callable<Object>, Action {
    /**
     * Each rect's text is converted in place, while the rect itself also travels with the item.
     */
    public final List textRects;

    public RectListSource(List textRects) {
        this.textRects = textRects;
    }

    @Override
    public Object call() {
        // The source script is read when the job runs, not when this source is built, so it
        // follows any change made in between.
        String srcLang = TransJobs.srcLang;
        String targetLang = (String) SettingsDefaults.targetLanguage.getValue();
        Context context = BaseApplication.currentApp;
        ArrayList items = new ArrayList();
        for (Object element : textRects) {
            TextRectModel rect = (TextRectModel) element;
            String text = rect.getText();
            // Text passes through unchanged when both codes are equal ignoring case, as in the
            // floating window's conversion.
            if (!srcLang.equalsIgnoreCase(targetLang)) {
                // Only these two codes are converted; any other source code leaves the recognised
                // text as it is.
                if (srcLang.equalsIgnoreCase("zh_Hans")) {
                    text = ChineseConverter.OooO00o(context, ChineseConverter.SIMPLIFIED_TO_TRADITIONAL, text);
                } else if (srcLang.equalsIgnoreCase("zh_Hant")) {
                    text = ChineseConverter.OooO00o(context, ChineseConverter.TRADITIONAL_TO_SIMPLIFIED, text);
                }
            }
            // One item per rect, in list order; every item also gets the same whole rect list and
            // both language codes.
            items.add(new TransItem(rect.getId(), rect, text, null, 0, 0, null, null, null, null, srcLang, targetLang, -1,
                    rect.getOcrOriginSize(), textRects, null, false));
        }
        return items;
    }

    @Override
    public void run() {
        // Completion always ends the job as a success; this class never reports a failure.
        TransJobs.finishJob(true);
    }
}
