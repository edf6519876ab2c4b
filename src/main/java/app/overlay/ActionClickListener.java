/*
 * Handles clicks on a drag-translation result window, choosing its action from the int fixed at
 * construction: code 0 sends empty message 121 to the floating window controller held by the
 * window's service, and any other code copies the window's text and logs a warning when the copy
 * reports failure.
 */
package app.overlay;

import android.view.View;

import app.activity.Logger;
import app.locale.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import app.task4.FloatingWindowController;

public final class ActionClickListener implements View.OnClickListener {

    public final DragTransResultWindow window;

    // 0 posts message 121 to the floating window controller, anything else copies the text
    public final int action;

    @Override
    public final void onClick(View other) {
        switch (this.action) {
            case 0:
                FloatingWindowController floatingWindowController = this.window.windowService.controller;
                // Throws when the service has no controller yet, so code 0 needs one set up before
                // the click.
                Intrinsics.checkNotNull(floatingWindowController);
                floatingWindowController.handler.sendEmptyMessage(121);
                break;
            default:
                DragTransResultWindow dragTransResultWindow = this.window;
                if (!AppUtils.copyTranslatedText(dragTransResultWindow.windowService, dragTransResultWindow.text)) {
                    Logger.warn(dragTransResultWindow.getLogTag(), "Failed to copy text");
                    break;
                }
                break;
        }
    }

    public ActionClickListener(DragTransResultWindow dragTransResultWindow, int i) {
        this.action = i;
        this.window = dragTransResultWindow;
    }
}
