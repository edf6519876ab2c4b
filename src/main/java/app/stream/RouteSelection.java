/*
 * Serves two roles depending on the constructor. Built from an Address, it picks the list of
 * proxies to try, reports the start and end of that choice to the call's event listener, and
 * tracks progress with nextIndex and a list of failed routes. Built from a resolver and an
 * InputStream, it reuses the same untyped fields for an InstallRequest, a background TaskRunnable,
 * and result and error callbacks, and acts as the resolver's InstallState. Each field's runtime
 * type therefore depends on which constructor ran, and the casts in each method assume the
 * matching one.
 */
package app.stream;

import app.barcode.scan.ScanHelper;
import app.callback4.ErrorCallback;
import app.callback4.ResultCallback;
import app.connection.ConnectionUser;
import app.connection.RealCall;
import app.net.nio.FailureNotice;
import app.net.nio.InstallRequest;
import app.net.nio.InstallState;
import app.net.nio.ResolverCallback;
import app.provider.OverlayTextUtil;

import app.ui.popup.TaskRunnable;

import app.collections.EmptyLists;

import kotlin.jvm.internal.Intrinsics;

import app.immutable.ListUtils;

import app.http.Address;
import app.http.ConfirmDialogs;

import java.io.InputStream;
import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public final class RouteSelection implements InstallState {
    /**
     * Holds the ConnectionUser under the address constructor, and the ResultCallback once
     * setResultCallback runs.
     */
    public Object connectionUser;
    public boolean paused;
    public final Object input;
    public final Object listener;
    public Object pendingRoutes;
    public Object proxies;
    public Object failedRoutes;
    public int nextIndex = 0;

    public RouteSelection(Address address, ScanHelper routeDatabase, ConnectionUser connectionUser, boolean z) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(routeDatabase, "routeDatabase");
        Intrinsics.checkNotNullParameter(connectionUser, "connectionUser");
        this.listener = address;
        this.input = routeDatabase;
        this.connectionUser = connectionUser;
        this.paused = z;
        List listOf = EmptyLists.INSTANCE;
        this.proxies = listOf;
        this.pendingRoutes = listOf;
        this.failedRoutes = new ArrayList();
        ConfirmDialogs httpUrl = address.url;
        Proxy proxy = address.proxy;
        connectionUser.getClass();
        Intrinsics.checkNotNullParameter(httpUrl, "url");
        RealCall eventDispatchers = connectionUser.call;
        eventDispatchers.eventListener.proxySelectStart(eventDispatchers, httpUrl);
        // An explicit proxy on the address wins. Otherwise a URI with no host, or a selector that
        // returns null or an empty list, falls back to a single NO_PROXY entry, and any other
        // selector result is copied into an immutable list.
        if (proxy != null) {
            listOf = OverlayTextUtil.singletonListOf(proxy);
        } else {
            URI uri = httpUrl.uri();
            String host = uri.getHost();
            if (host == null) {
                listOf = ListUtils.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
            } else {
                List<Proxy> proxyList = address.proxySelector.select(uri);
                if (proxyList == null || proxyList.isEmpty()) {
                    listOf = ListUtils.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
                } else {
                    listOf = ListUtils.toImmutableList(proxyList);
                }
            }
        }
        this.proxies = listOf;
        this.nextIndex = 0;
        Intrinsics.checkNotNullParameter(httpUrl, "url");
        RealCall eventDispatchers2 = connectionUser.call;
        eventDispatchers2.eventListener.proxySelectEnd(eventDispatchers2, httpUrl, listOf);
    }

    public RouteSelection(ResolverCallback resolverCallback, InputStream inputStream) {
        this.listener = resolverCallback;
        this.input = inputStream;
        this.proxies = new InstallRequest();
        // Starts a new thread running the TaskRunnable, with this object as its target, before the
        // constructor returns.
        this.pendingRoutes = new TaskRunnable(this, 29);
        new Thread((TaskRunnable) this.pendingRoutes).start();
    }

    @Override
    public final ResolverCallback getResolver() {
        return (ResolverCallback) this.listener;
    }

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final boolean isPaused() {
        return this.paused;
    }

    @Override
    public final void setResultCallback(ResultCallback resultCallback) {
        this.connectionUser = resultCallback;
    }

    @Override
    public final void setErrorCallback(ErrorCallback errorCallback) {
        this.failedRoutes = errorCallback;
    }

    @Override
    public final ResultCallback getResultCallback() {
        return (ResultCallback) this.connectionUser;
    }

    @Override
    public final void close() {
        // Sends a failure notice for this state to the resolver first, then closes the stream; any
        // exception from closing the stream is ignored.
        FailureNotice httpsURLConnectionImplS = new FailureNotice(2, this, null);
        ((ResolverCallback) this.listener).dispatch(httpsURLConnectionImplS);
        try {
            ((InputStream) this.input).close();
        } catch (Exception unused) {
        }
    }

    @Override
    public final void pause() {
        this.paused = true;
    }

    public final boolean hasNextRoute() {
        // True while untried proxies remain or failed routes are queued; relies on the List and
        // ArrayList that the address constructor stores.
        return this.nextIndex < ((List) this.proxies).size() || !((ArrayList) this.failedRoutes).isEmpty();
    }
}
