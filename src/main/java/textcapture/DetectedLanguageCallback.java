package textcapture;

import android.graphics.Bitmap;

import java.util.List;

import a11y.cyrerel.CyreRelManager;
import app.activity.Logger;
import com.ixbebex.a11y.FloatingWindowService;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Continues the accessibility-mode auto-translation once the source language of the nodes has
 * been identified: with the screenshots (translateWithBitmaps) when it was made with them, else
 * from the nodes alone (translateWithLanguage). A failed or empty identification ends the round.
 */
public final class DetectedLanguageCallback implements Function2 {
    public final FloatingWindowService service;
    public final String tag;
    public final List nodes;
    public final boolean withBitmaps;
    public final Bitmap originBitmap;
    public final Bitmap targetBitmap;

    public DetectedLanguageCallback(FloatingWindowService service, String tag, List nodes) {
        this.service = service;
        this.tag = tag;
        this.nodes = nodes;
        // withBitmaps is fixed by the constructor used; the bitmaps are null only on the
        // nodes-only path.
        this.withBitmaps = false;
        this.originBitmap = null;
        this.targetBitmap = null;
    }

    public DetectedLanguageCallback(FloatingWindowService service, String tag, List nodes, Bitmap originBitmap, Bitmap targetBitmap) {
        this.service = service;
        this.tag = tag;
        this.nodes = nodes;
        this.withBitmaps = true;
        this.originBitmap = originBitmap;
        this.targetBitmap = targetBitmap;
    }

    @Override
    public Object invoke(Object language, Object error) {
        // A null language ends the round through finishTrans; the error is only logged.
        if (language == null) {
            Logger.warn("A11yModeAutoTransManager", "identify language failed, error:" + error);
            CyreRelManager.finishTrans();
            // Kotlin's Function2 needs a return value, so Unit is returned.
            return Unit.INSTANCE;
        }
        if (this.withBitmaps) {
            // language must be a String here; any other type fails the cast.
            CyreRelManager.translateWithBitmaps(this.service, this.tag, (String) language, this.nodes, this.originBitmap, this.targetBitmap);
        } else {
            CyreRelManager.translateWithLanguage(this.service, this.tag, (String) language, this.nodes);
        }
        return Unit.INSTANCE;
    }
}
