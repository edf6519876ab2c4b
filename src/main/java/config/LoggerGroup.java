package config;

import app.callback3.ResultCallback;

/**
 * A set of log printers that prints each message on every one of them, in order.
 */
public final class LoggerGroup implements ResultCallback {
    public final int kind;
    public final boolean flag;
    /**
     * Starts empty, so messages go nowhere until printers are assigned. A null entry would throw.
     */
    public ResultCallback[] printers = new ResultCallback[0];

    public LoggerGroup(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void onMessage(int code, String text, String extra) {
        for (ResultCallback printer : this.printers) {
            printer.onMessage(code, text, extra);
        }
    }
}
