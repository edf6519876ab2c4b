/*
 * Each run either posts a toast or hands the window's current selection to its controller. A
 * queued instance therefore acts on the window's state at the moment it runs, not when it was
 * created. The rectangle is copied into a new Rect before it is bundled under coordinate, so later
 * edits to selectionRect cannot change a message that has already been sent.
 */
package app.overlay;

import android.app.Service;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.dialog.ToastRunnable;
import app.task4.FloatingWindowController;

import com.ixbebex.i18n.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Main thread task for CyreRelSelectWindow. Mode 0 shows the overlap toast, 1 sends the indexed
 * rectangle as message 53, 2 submits the job, 3 sends the rectangle as message 61, and any other
 * mode shows the too-tall toast.
 */
public final class SelectRectRunnable implements Runnable {

    public final int mode;
    public final CyreRelSelectWindow owner;

    public SelectRectRunnable(CyreRelSelectWindow cyreRelSelectWindow, int mode) {
        this.mode = mode;
        this.owner = cyreRelSelectWindow;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Service service = this.owner.service.getService();
                String overlapTip = this.owner.service.getString(R.string.tips_auto_trans_select_rect_overlap);
                Intrinsics.checkNotNullExpressionValue(overlapTip, "getString(...)");
                // The toast goes through a fresh main-looper Handler, so it is shown on the UI
                // thread on a later pass of the loop.
                new Handler(Looper.getMainLooper()).post(new ToastRunnable(service, overlapTip, true, 1));
                break;
            case 1:
                CyreRelSelectWindow selectWindow = this.owner;
                FloatingWindowController controller = selectWindow.service.controller;
                // A null controller throws before any message is built.
                Intrinsics.checkNotNull(controller);
                // The index travels with the coordinates under the key index; mode 3 sends the
                // rectangle without it.
                int index = selectWindow.index;
                // This is a snapshot copy, not selectionRect itself, so the Parcelable in the
                // Bundle stays fixed if the selection is edited before the handler reads it.
                Rect rawRect = new Rect(selectWindow.selectionRect.left,
                        selectWindow.selectionRect.top,
                        selectWindow.selectionRect.right,
                        selectWindow.selectionRect.bottom);

                Handler handler = controller.handler;
                Message message = new Message();
                message.what = 53;
                Bundle bundle = new Bundle();
                bundle.putInt("index", index);
                bundle.putParcelable("coordinate", rawRect);
                message.setData(bundle);
                handler.sendMessage(message);
                break;
            case 2:
                // submitJob runs directly, on whichever thread runs this task.
                this.owner.submitJob();
                break;
            case 3:
                FloatingWindowController intelligentController = this.owner.service.controller;
                Intrinsics.checkNotNull(intelligentController);

                // Same snapshot copy as in mode 1.
                Rect intelligentRawRect = new Rect(
                        this.owner.selectionRect.left,
                        this.owner.selectionRect.top,
                        this.owner.selectionRect.right,
                        this.owner.selectionRect.bottom);

                Handler intelligentHandler = intelligentController.handler;
                Message intelligentMessage = new Message();
                intelligentMessage.what = 61;
                Bundle intelligentBundle = new Bundle();
                intelligentBundle.putParcelable("coordinate", intelligentRawRect);
                intelligentMessage.setData(intelligentBundle);
                intelligentHandler.sendMessage(intelligentMessage);
                break;
            default:
                // Same as mode 0, with a different string resource.
                Service toastService = this.owner.service.getService();
                String heightTip = this.owner.service.getString(R.string.tips_auto_trans_select_rect_too_height);
                Intrinsics.checkNotNullExpressionValue(heightTip, "getString(...)");
                new Handler(Looper.getMainLooper()).post(new ToastRunnable(toastService, heightTip, true, 1));
                break;
        }
    }
}
