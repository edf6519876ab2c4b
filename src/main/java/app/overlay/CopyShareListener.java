/*
 * Click handler that copies the text held in a shared StringBuffer through the panel's service.
 * Action 0 hands it to copyOriginText and any other action value hands it to copyTranslatedText.
 */
package app.overlay;

import android.view.View;

import com.ixbebex.a11y.FloatingWindowService;

import app.locale.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CopyShareListener implements View.OnClickListener {
    /**
     * Picks the copy routine: 0 selects the origin-text copy, and every other value selects the
     * translated-text copy.
     */
    public final int action;
    public final FloatIxvaVexResultWindow panel;
    public final StringBuffer text;

    public CopyShareListener(FloatIxvaVexResultWindow panel, StringBuffer text, int action) {
        this.action = action;
        this.panel = panel;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                FloatingWindowService context = panel.getService();
                // The buffer is read when the click happens, so any text appended after this
                // listener was built is included.
                String content = text.toString();
                Intrinsics.checkNotNullExpressionValue(content, "toString(...)");
                AppUtils.copyOriginText(context, content);
                return;
            }
            default: {
                FloatingWindowService context = panel.getService();
                String content = text.toString();
                Intrinsics.checkNotNullExpressionValue(content, "toString(...)");
                AppUtils.copyTranslatedText(context, content);
                return;
            }
        }
    }
}
