package common;

import app.activity.Logger;
import com.umeng.cconfig.listener.OnConfigStatusChangedListener;
import kotlin.jvm.functions.Function1;

/**
 * Told by the remote config when a fetch ends and when fetched values become active; on activation
 * it hands true to its callback. type tells the registering place, as the app's other listeners do.
 */
public final class ConfigFetchedListener implements OnConfigStatusChangedListener {
    public final Function1 callback;
    public final int type;

    public ConfigFetchedListener(Function1 callback, int type) {
        this.callback = callback;
        this.type = type;
    }

    @Override
    public void onFetchComplete() {
        // The end of a fetch is only logged. New values do not apply until activation.
        Logger.i("UMRemoteConfig", "onFetchComplete, type:" + type);
    }

    @Override
    public void onActiveComplete() {
        Logger.i("UMRemoteConfig", "onActiveComplete, type:" + type);
        // The callback runs only on activation, never on the end of a fetch, and always receives
        // true.
        callback.invoke(Boolean.TRUE);
    }
}
