package uiutil;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Runs each task on the handler's thread (the main thread for the shared instance).
 */
public class MainHandler implements Executor {

    private final Handler handler;

    public MainHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        // post returns false when the looper is quitting; the task is then dropped.
        handler.post(command);
    }
}
