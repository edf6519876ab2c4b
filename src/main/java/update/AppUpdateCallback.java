package update;

import java.io.IOException;

import app.translate.CommonManager;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The interceptor of the app's HTTP client (update checks and downloads): each request carries the
 * app's version tag as its referer, as the update check and the model downloads send it, when a
 * tag is known.
 */
public final class AppUpdateCallback implements Interceptor {
    public static final AppUpdateCallback instance = new AppUpdateCallback();

    private AppUpdateCallback() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Read per request, so a tag known later applies to later requests.
        String appVersionTag = CommonManager.getVersionTag();
        // A referer already set is kept; an empty tag adds nothing.
        if (!appVersionTag.isEmpty() && request.header("referer") == null) {
            // Requests are immutable, so a modified copy replaces it.
            request = request.newBuilder().header("referer", appVersionTag).build();
        }
        return chain.proceed(request);
    }
}
