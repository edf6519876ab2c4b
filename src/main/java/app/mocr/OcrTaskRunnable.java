/*
 * Invokes a CallbackDispatcher with null on whichever thread runs this Runnable; the kind value
 * does not change what run does.
 */
package app.mocr;

import a11y.cyrerel.CallbackDispatcher;

public final class OcrTaskRunnable implements Runnable {
    public final int kind;
    public final CallbackDispatcher trigger;

    public OcrTaskRunnable(CallbackDispatcher a11yTrigger, int i) {
        this.kind = i;
        this.trigger = a11yTrigger;
    }

    @Override
    public final void run() {
        CallbackDispatcher trigger = this.trigger;
        trigger.invoke(null);
    }
}
