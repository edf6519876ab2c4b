/*
 * An OkHttp Dns whose lookup only null-checks the requested name and then answers with the fixed
 * host's addresses; kind affects toString alone.
 */
package app.translate3;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Dns;

/**
 * Resolves every lookup to the addresses of the fixed {@link #host}, whatever name is asked for.
 */
public final class HostResolver implements Dns {
    public final int kind;
    public final String host;

    public HostResolver(String host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public List lookup(String str) throws UnknownHostException {
        Intrinsics.checkNotNullParameter(str, "hostname");
        // If the fixed host cannot be resolved, UnknownHostException is thrown for whatever name
        // was requested.
        InetAddress[] allByName = InetAddress.getAllByName(this.host);
        Intrinsics.checkNotNullExpressionValue(allByName, "getAllByName(...)");
        return kotlin.collections.ArraysKt.asList(allByName);
    }

    @Override
    public String toString() {
        // For example, kind 2 prints just the host string, while kind 0 prints the default Object
        // form.
        switch (this.kind) {
            case 2:
                return this.host;
            default:
                return super.toString();
        }
    }
}
