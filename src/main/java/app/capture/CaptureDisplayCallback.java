/*
 * Watches the capture service's VirtualDisplay. Pause and resume are only logged, while a stop
 * releases the display and clears the owner's virtualDisplay field, so later code in the owner
 * finds no display.
 */
package app.capture;

import android.hardware.display.VirtualDisplay;

import app.activity.Logger;

public final class CaptureDisplayCallback extends VirtualDisplay.Callback {
    public final CaptureScreenBaseService owner;

    public CaptureDisplayCallback(CaptureScreenBaseService service) {
        this.owner = service;
    }

    @Override // android.hardware.display.VirtualDisplay.Callback
    public void onPaused() {
        super.onPaused();
        Logger.info("CaptureSBService", "VirtualDisplay onPaused");
    }

    @Override // android.hardware.display.VirtualDisplay.Callback
    public void onResumed() {
        super.onResumed();
        Logger.info("CaptureSBService", "VirtualDisplay onResumed");
    }

    @Override // android.hardware.display.VirtualDisplay.Callback
    public void onStopped() {
        super.onStopped();
        Logger.info("CaptureSBService", "VirtualDisplay onStopped");

        CaptureScreenBaseService captureService = this.owner;
        VirtualDisplay display = captureService.virtualDisplay;
        if (display != null) {
            display.release();
        }
        // Cleared even when it was already null, so the owner never holds a handle to a released
        // display.
        captureService.virtualDisplay = null;
    }
}
