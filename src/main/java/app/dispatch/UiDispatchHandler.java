package app.dispatch;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.activity.Logger;
import app.task4.FloatingWindowManager;
import toast.ToastHelper;

/**
 * The handler of a looper that carries its owner's messages: kind 1 is the floating window
 * manager's UI handler (the controller sends its codes here), kind 6 the report thread of the
 * share SDK, which keeps no handling of its own.
 */
public final class UiDispatchHandler extends Handler {
    public final Object owner;
    public final int kind;

    public UiDispatchHandler(Object owner, Looper looper, int kind) {
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        if (this.kind != 1) {
            return;
        }
        FloatingWindowManager manager = (FloatingWindowManager) this.owner;
        Bundle data = msg.getData();
        switch (msg.what) {
            case 1:
            case 15:
                // Start and reset both leave only the mini button on the screen.
                manager.resetToMiniWindow();
                return;
            case 2:
                ToastHelper.show(manager.service, data.getString("text"), data.getBoolean("isShort"));
                return;
            case 13:
                // The floating panel's page arg1 (1 tools, 2 history, 3 browser, 4 settings or language, 5 help).
                manager.getFloatingPanel().showTab(msg.arg1, data);
                return;
            case 9:
                manager.pauseCyreRel();
                return;
            case 16:
                manager.hideResultMask();
                return;
            case 20:
                manager.hideAllWindowsAndMini();
                return;
            case 46:
                FloatingWindowManager.showCyreRelMaskResult(manager, (Rect) data.getParcelable("coordinate"),
                        (Rect) data.getParcelable("coordinate2"), data.getBoolean("isBgBuildFinished"),
                        data.getBoolean("isTextTransFinished"));
                return;
            case 62:
                manager.closeFixedIxvaVex();
                return;
            case 63:
                FloatingWindowManager.showFixedIxvaVexMaskResult(manager, (Rect) data.getParcelable("coordinate"),
                        data.getBoolean("isBgBuildFinished"), data.getBoolean("isTextTransFinished"));
                return;
            case 123:
                manager.hideAllWindows();
                return;
            default:
                Logger.info("UiDispatchHandler", "unhandled message " + msg.what);
        }
    }
}
