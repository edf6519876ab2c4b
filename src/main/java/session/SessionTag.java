package session;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.ForwardingClientCall;
import io.grpc.ManagedChannel;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.okhttp.OkHttpChannelBuilder;

import java.nio.charset.StandardCharsets;

import com.tencent.mmkv.MMKV;

import app.grpc.AuthMetadata;
import report.ReportConfig;

/**
 * Builds the app's gRPC channel from a ReportConfig: plaintext to a literal IPv4 endpoint (local and
 * test servers), TLS to a host name; each call gets the config's send timeout as its deadline unless
 * it has one, carries the signed-in user's token (AuthMetadata.BINARY_KEY) when there is one, and
 * failed calls are retried up to the configured number of attempts.
 */
public final class SessionTag {

    public final ReportConfig config;

    public Context context;

    private boolean forceIPv4;

    private int attempts = 1;

    public SessionTag(ReportConfig config) {
        this.config = config;
    }

    public SessionTag forceIPv4() {
        this.forceIPv4 = true;
        return this;
    }

    public SessionTag disableForceIPv4() {
        this.forceIPv4 = false;
        return this;
    }

    /** The number of attempts a failed call gets. */
    public SessionTag setShareWithAdOnce(int attempts) {
        this.attempts = attempts;
        return this;
    }

    /**
     * True when either this builder or the config asks for IPv4.
     */
    public boolean isForceIPv4() {
        return forceIPv4 || config.forceIPv4;
    }

    public ManagedChannel build() {
        OkHttpChannelBuilder builder = OkHttpChannelBuilder.forTarget(config.endpoint);
        // Only target 2 gets plaintext; every other value goes over TLS.
        if (config.target == 2) {
            builder.usePlaintext();
        } else {
            builder.useTransportSecurity();
        }
        // With 1 or fewer attempts the builder's retry settings are left as they are.
        if (attempts > 1) {
            builder.enableRetry().maxRetryAttempts(attempts);
        }
        final long sendTimeout = config.sendTimeoutSeconds;
        // A zero or negative timeout adds no deadline interceptor at all.
        if (sendTimeout > 0) {
            builder.intercept(new ClientInterceptor() {
                @Override
                public <Q, R> ClientCall<Q, R> interceptCall(MethodDescriptor<Q, R> method, CallOptions callOptions, Channel next) {
                    // Only unary calls without a deadline get one; streaming calls and calls whose
                    // caller set a deadline pass unchanged.
                    CallOptions options = callOptions.getDeadline() == null && method.getType() == MethodDescriptor.MethodType.UNARY
                            ? callOptions.withDeadlineAfter(sendTimeout, TimeUnit.SECONDS) : callOptions;
                    return next.newCall(method, options);
                }
            });
        }
        builder.intercept(new ClientInterceptor() {
            @Override
            public <Q, R> ClientCall<Q, R> interceptCall(MethodDescriptor<Q, R> method, CallOptions callOptions, Channel next) {
                return new ForwardingClientCall.SimpleForwardingClientCall<Q, R>(next.newCall(method, callOptions)) {
                    @Override
                    public void start(Listener<R> responseListener, Metadata headers) {
                        // The token is read at each call start, so a sign-in or sign-out after
                        // build is picked up; a null or empty token sends no header.
                        String token = token();
                        if (token != null && !token.isEmpty()) {
                            headers.put(AuthMetadata.BINARY_KEY, token.getBytes(StandardCharsets.UTF_8));
                        }
                        super.start(responseListener, headers);
                    }
                };
            }
        });
        return builder.build();
    }

    /** The token the app stored at sign-in ("um_user_token"), or null before the store is set up. */
    static String token() {
        // The store throws IllegalStateException when it is not set up; calls then go out without
        // a token.
        try {
            return MMKV.defaultMMKV().getString("um_user_token", null);
        } catch (IllegalStateException e) {
            return null;
        }
    }
}
