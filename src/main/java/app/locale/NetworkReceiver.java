/*
 * EventBus subscriber that responds to any AbstractBase event by starting a background thread that
 * runs a TaskDispatcher against a fixed remote address. It does this only when Logger reports
 * debug enabled for the application and lastFetchTime is still 0.
 */
package app.locale;

import app.activity.Logger;
import app.base.AbstractBase;
import app.capture.permission.BaseApplication;
import app.ocr.callbacks.DispatchFunction;
import app.task2.TaskDispatcher;
import checks.Intrinsics;
import org.greenrobot.eventbus.Subscribe;

public final class NetworkReceiver {

    public static final NetworkReceiver INSTANCE = new NetworkReceiver();
    public static long lastFetchTime = 0;
    public static long lastRequestTime = 0;

    @Subscribe
    public final void onNetworkEvent(AbstractBase event) {
        BaseApplication appContext = BaseApplication.instance;

        // Handling an event before the application instance is set throws instead of continuing.
        if (appContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstance");
            throw null;
        }
        // While lastFetchTime stays 0, every qualifying event starts another thread. Once the
        // field is nonzero, no further thread starts.
        if (!Logger.isDebugEnabled(appContext) || lastFetchTime != 0) {
            return;
        }
        DispatchFunction successAction = new DispatchFunction(23);
        new Thread(new TaskDispatcher(29, "https://cdnjs.cloudflare.com/ajax/libs/normalize/8.0.1/normalize.min.css", successAction)).start();
    }
}
