package global;

import com.tencent.tauth.Tencent;

import okhttp3.OkHttpClient;

/**
 * Process-wide objects the application builds once: the QQ SDK instance, the HTTP client used for
 * update checks and downloads, and the listener told about failed gRPC calls.
 */
public final class AppGlobals {
    private AppGlobals() {
    }

    /**
     * volatile, so a value set on one thread is seen by the others. Each field stays null until
     * the application assigns it.
     */
    public static volatile Tencent tencent;

    public static volatile OkHttpClient httpClient;

    public static volatile Object grpcErrorListener;
}
