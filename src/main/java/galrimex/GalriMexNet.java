package galrimex;

import io.grpc.StatusRuntimeException;

import java.net.URL;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import io.grpc.ManagedChannel;
import report.ReportConfig;
import session.SessionTag;

import app.capture.permission.BaseApplication;
import app.activity.Logger;
import o0OOO0O0.OooOO0o_2;
import app.scheduler.SchedulerProvider;
import app.ocr.BackgroundTask;
import lorrirex.MessageBuilder;

public final class GalriMexNet {
    public static SessionTag client;
    public static final ReentrantLock lock = new ReentrantLock();
    public static ManagedChannel currentCall;

    static {
        new ReentrantLock();
    }

    /**
     * Builds the client from the URL, replaces the current call, then invokes the callback with
     * null.
     */
    public static void init(String url, OooOO0o_2 callback) {
        UrlInfo urlInfo;
        try {
            URL url2 = new URL(url);
            String protocol = url2.getProtocol();
            boolean z = protocol != null && protocol.equalsIgnoreCase("https");
            String host = url2.getHost();
            // URL.getPort returns -1 when absent, stored here as a null port.
            urlInfo = new UrlInfo(protocol, z, host, url2.getPort() != -1 ? Integer.valueOf(url2.getPort()) : null);
        } catch (Exception e) {
            Logger.warn("GalriMexNet", MessageBuilder.concat("Invalid URL: ", url, " - ", e.getMessage()));
            // A malformed URL is logged, not thrown; it falls back to an empty host without https.
            urlInfo = new UrlInfo(null, false, "", null);
        }
        String host = urlInfo.host;
        Integer port = urlInfo.port;
        // The port is appended only when given, e.g. "example.org:8443".
        if (port != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(host);
            sb.append(':');
            sb.append(port);
            host = sb.toString();
        }
        ReportConfig builder = new ReportConfig(host);
        // https selects setting 1, anything else setting 2.
        if (urlInfo.isHttps) {
            try {
                builder.target = 1;
            } catch (Exception e2) {
                throw new RuntimeException(e2);
            }
        } else {
            builder.target = 2;
        }
        Logger.info("GalriMexNet", "init, url:".concat(url));
        SessionTag channelBuilder = new SessionTag(builder);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Values are seconds, per the TimeUnit above.
        builder.sendTimeoutSeconds(10L);
        builder.connectTimeoutSeconds(5L);
        channelBuilder.forceIPv4();
        builder.enableForceIPv4();
        channelBuilder.disableForceIPv4();
        channelBuilder.setShareWithAdOnce(1);
        BaseApplication app = BaseApplication.instance;
        channelBuilder.context = app;
        ManagedChannel previous = currentCall;
        client = channelBuilder;
        // A call still open from an earlier URL is shut down so refreshClient builds one from
        // this client.
        if (previous != null) {
            previous.shutdown();
        }
        refreshClient();
        if (callback != null) {
            callback.invoke(null);
        }
    }

    /**
     * A current call is kept while both of its state checks pass; otherwise a new one comes from
     * the client, or null if there is no client.
     */
    public static void refreshClient() {
        try {
            ReentrantLock reentrantLock = lock;
            // If the lock is not won within 5 seconds the refresh is silently skipped.
            if (reentrantLock.tryLock(5L, TimeUnit.SECONDS)) {
                try {
                    ManagedChannel call = currentCall;
                    if (call != null && !call.isShutdown()) {
                        ManagedChannel call2 = currentCall;
                        if (!call2.isTerminated()) {
                            return;
                        }
                    }
                    SessionTag channelBuilder = client;
                    currentCall = (ManagedChannel) (channelBuilder != null ? channelBuilder.build() : null);
                } finally {
                    reentrantLock.unlock();
                }
                return;
            }
        } catch (Throwable error) {
            // Rethrows any Throwable, including checked ones and InterruptedException from
            // tryLock, unwrapped.
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Releases the call only if the lock is free right now; the client is cleared either way.
     */
    public static void release() {
        ReentrantLock reentrantLock = lock;
        if (reentrantLock.tryLock()) {
            try {
                ManagedChannel call = currentCall;
                if (call != null && !call.isTerminated()) {
                    ManagedChannel call2 = currentCall;
                    call2.shutdown();
                    currentCall = null;
                }
            } finally {
                reentrantLock.unlock();
            }
        }
        client = null;
    }

    public static void handleStatusError(StatusRuntimeException e) {
        Logger.warn("GalriMexNet", "catchStatusRuntimeException, throwable:" + e.getStatus() + "," + e);
        // Every status error also posts a dispatch task with code 6.
        SchedulerProvider.getInstance().post(new BackgroundTask(6));
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
