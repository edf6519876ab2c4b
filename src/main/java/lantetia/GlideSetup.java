/*
 * When the class is first loaded, registers a CallbackWrapper around a PendingCloseController with
 * the CameraHub dispatcher for the application context.
 */
package lantetia;

import application.ContextAwareApplication;
import controller.PendingCloseController;
import events.CallbackWrapper;
import events.CameraHub;
import events.EventBus;

import com.bumptech.glide.OooO0Oo_2;

public abstract class GlideSetup {
    public static volatile EventBus dispatcher;
    static {
        CameraHub hub = CameraHub.INSTANCE;
        ContextAwareApplication ctx = OooO0Oo_2.OooOO0o();
        PendingCloseController controller = new PendingCloseController(3);
        hub.dispatcher.register(ctx, new CallbackWrapper(controller, 0));
    }
}
