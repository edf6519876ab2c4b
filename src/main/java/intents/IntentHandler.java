package intents;

import app.network.NetworkEventTimer;
import okhttp3.Call;
import okhttp3.EventListener;

/**
 * The factory that OkHttp asks for each call's event listener: every call gets its own
 * NetworkEventTimer, which times the call's phases.
 */
public final class IntentHandler implements EventListener.Factory {

    @Override
    public EventListener create(Call call) {
        // A new timer per call, so timings of concurrent calls never mix.
        return new NetworkEventTimer();
    }
}
