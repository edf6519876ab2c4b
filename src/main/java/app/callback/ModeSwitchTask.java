/*
 * Turns an on/off request into deferred work: attach queues a ControlRunnable, which carries the
 * flag and the completer, on the target's executor, then returns a label string at once.
 */
package app.callback;

import futures.Completer;
import futures.CompleterCallback;

public final class ModeSwitchTask implements CompleterCallback {
    // type 0 = external flash AE mode on a MeteringController, anything else = torch on a TorchController
    public final int type;
    public final Object target;
    public final boolean flag;

    public ModeSwitchTask(Object target, boolean flag, int type) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    /**
     * The label includes the flag only for the torch case, e.g. "enableTorch: true". The two
     * ControlRunnable constructors take their arguments in different orders.
     */
    @Override
    public final Object attach(Completer completer) {
        switch (type) {
            case 0: {
                MeteringController controller = (MeteringController) target;
                boolean on = flag;
                controller.executor.execute(new ControlRunnable(controller, on, completer));
                return "enableExternalFlashAeMode";
            }
            default: {
                TorchController torch = (TorchController) target;
                boolean on = flag;
                torch.executor.execute(new ControlRunnable(1, torch, completer, on));
                return "enableTorch: " + on;
            }
        }
    }
}
