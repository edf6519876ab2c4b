/*
 * Receives bind and unbind events for the capture service and mirrors them into the owning
 * FloatingWindowService. A connection sets its captureBound flag and stores the reference carried
 * by the binder, while a disconnect clears only the flag.
 */
package app.floating.observer;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.ixbebex.a11y.FloatingWindowService;

import app.activity.Logger;
import app.capture.ReferenceBinder;

import kotlin.jvm.internal.Intrinsics;

public final class CaptureServiceConnection implements ServiceConnection {
    public final FloatingWindowService service;

    public CaptureServiceConnection(FloatingWindowService floatingWindowService) {
        this.service = floatingWindowService;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(binder, "binder");
        // The flag is raised before the reference is stored. The binder must be a ReferenceBinder,
        // or the cast below throws ClassCastException.
        this.service.captureBound = true;
        FloatingWindowService floatingWindowService = this.service;
        ReferenceBinder referenceBinder = (ReferenceBinder) binder;
        floatingWindowService.captureServiceRef = referenceBinder.reference;
        Logger.logInfo("FloatingWindowService", "CaptureScreenService onServiceConnected");
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // captureServiceRef is not cleared here, so it keeps the last reference after a
        // disconnect.
        this.service.captureBound = false;
        Logger.logInfo("FloatingWindowService", "CaptureScreenService onServiceDisconnected");
    }
}
