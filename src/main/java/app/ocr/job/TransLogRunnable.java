/*
 * A TaskRunner that startTranslation passes as the third part of the CompositeObserver for the zh
 * conversion. run reads the item list and, in modes 0 and 3, the target language setting. Its one
 * visible effect is a NullPointerException in those modes when that setting is null. With the
 * four-argument constructor, the caller's mode selects the branch.
 */
package app.ocr.job;

import app.task4.SettingsDefaults;
import tasks.TaskRunner;
import kotlin.jvm.internal.Intrinsics;

import com.ixbebex.overlaymask.data.TextRectModel;

import java.util.List;

public final class TransLogRunnable implements TaskRunner {

    public final List items;
    public final int mode;

    public TransLogRunnable(Object owner, String srcLang, List items, int mode) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Object obj = SettingsDefaults.targetLanguage.getValue();
                Intrinsics.checkNotNull(obj);
                List<TextRectModel> list = this.items;
                list.size();
                obj.toString();
                return;
            case 1:
                List<TextRectModel> list2 = this.items;
                list2.size();
                return;
            case 2:
                List<TextRectModel> list3 = this.items;
                list3.size();
                return;
            default:
                Object obj2 = SettingsDefaults.targetLanguage.getValue();
                Intrinsics.checkNotNull(obj2);
                List<TextRectModel> list4 = this.items;
                list4.size();
                obj2.toString();
                return;
        }
    }

    /**
     * Fixes mode 3, which run handles in its default branch exactly like mode 0.
     */
    public TransLogRunnable(String srcLang, List items) {
        this.mode = 3;
        this.items = items;
    }
}
