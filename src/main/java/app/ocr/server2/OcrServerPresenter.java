/*
 * A dialog that owns the row adapter and a title that the callbacks use as their log tag. reset
 * clears the static weak reference before the base reset runs. loadItems runs a LanguageLoadTask
 * on the background scheduler, wrapping an OcrResultCallback created in mode 2.
 */
package app.ocr.server2;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.overlay2.LanguageLoadTask;
import app.ocr.OcrServerItemUtils;
import app.rx.Schedulers;

public final class OcrServerPresenter
extends BaseDialog {
    /**
     * Static but weak, so it does not keep a dialog alive, and reset clears it and sets it to
     * null.
     */
    public static WeakReference<OcrServerPresenter> instanceRef;
    public String title;
    public OcrServerAdapter adapter;

    public OcrServerPresenter(Context context, boolean bl) {
        super(context, bl);
    }

    @Override
    public final void reset(Context context) {
        WeakReference weakReference = instanceRef;
        if (weakReference != null) {
            weakReference.clear();
        }
        instanceRef = null;
        super.reset(context);
    }

    public final void loadItems() {
        ArrayList arrayList2 = OcrServerItemUtils.cache;
        OcrResultCallback actionRunnable = new OcrResultCallback(this, 2);
        Schedulers.background.execute(new LanguageLoadTask(actionRunnable, 1));
    }
}
