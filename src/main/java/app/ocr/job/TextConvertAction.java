/*
 * Turns a list of OCR text rects into translation items for the zh-to-zh path of startTranslation,
 * which wraps it in an NtpObservable on the io scheduler. convert reads the target language
 * setting and needs FloatingWindowService.instance. It passes both, with the source language and
 * the rects, to AppUtils.toTransItems, then emits that list once and completes. Both modes run the
 * same steps.
 */
package app.ocr.job;

import app.locale.AppUtils;
import app.task4.SettingsDefaults;
import kotlin.jvm.internal.Intrinsics;
import app.callback.ResultCallbackWrapper;
import reactive.Converter;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.overlaymask.data.TextRectModel;

import java.util.List;

public final class TextConvertAction implements Converter {

    public final String srcLang;
    public final List rects;
    public final int mode;

    /**
     * Sets mode 0; startTranslation builds the action with this constructor.
     */
    public TextConvertAction(TransOverlayBase owner, String srcLang, List rects) {
        this.mode = 0;
        this.srcLang = srcLang;
        this.rects = rects;
    }

    public TextConvertAction(String srcLang, List rects) {
        this.mode = 1;
        this.srcLang = srcLang;
        this.rects = rects;
    }

    @Override
    public final void convert(ResultCallbackWrapper wrapper) {
        switch (this.mode) {
            case 0:
                Object tgtLang = SettingsDefaults.targetLanguage.getValue();
                // Throws NullPointerException when the target language setting is unset, before
                // any item is emitted.
                Intrinsics.checkNotNull(tgtLang);
                List<TextRectModel> rectList = (List<TextRectModel>) this.rects;
                rectList.size();
                tgtLang.toString();
                FloatingWindowService instance = FloatingWindowService.instance;
                Intrinsics.checkNotNull(instance);
                Object tgt = SettingsDefaults.targetLanguage.getValue();
                Intrinsics.checkNotNull(tgt);
                // A single onNext followed by onComplete, so a subscriber sees exactly one list
                // per convert call.
                wrapper.onNext(AppUtils.toTransItems(instance, this.srcLang, (String) tgt, rectList));
                wrapper.onComplete();
                return;
            default:
                Object tgtLang2 = SettingsDefaults.targetLanguage.getValue();
                Intrinsics.checkNotNull(tgtLang2);
                List<TextRectModel> rectList2 = (List<TextRectModel>) this.rects;
                rectList2.size();
                tgtLang2.toString();
                FloatingWindowService instance2 = FloatingWindowService.instance;
                Intrinsics.checkNotNull(instance2);
                Object tgt2 = SettingsDefaults.targetLanguage.getValue();
                Intrinsics.checkNotNull(tgt2);
                wrapper.onNext(AppUtils.toTransItems(instance2, this.srcLang, (String) tgt2, rectList2));
                wrapper.onComplete();
                return;
        }
    }
}
