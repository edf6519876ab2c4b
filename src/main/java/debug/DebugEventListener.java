package debug;

import java.io.IOException;

import app.activity.Logger;
import okhttp3.Call;
import okhttp3.EventListener;

/**
 * Logs the life of each HTTP call (start, end, failure) of snapshot builds.
 */
public final class DebugEventListener extends EventListener {

    public static final EventListener.Factory FACTORY = call -> new DebugEventListener();

    private long startNanos;

    @Override
    public void callStart(Call call) {
        startNanos = System.nanoTime();
        Logger.log("OkHttp", "callStart " + call.request().url());
    }

    @Override
    public void callEnd(Call call) {
        Logger.log("OkHttp", "callEnd " + call.request().url() + " " + (System.nanoTime() - startNanos) / 1000000 + "ms");
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        Logger.log("OkHttp", "callFailed " + call.request().url() + " " + ioe);
    }
}
