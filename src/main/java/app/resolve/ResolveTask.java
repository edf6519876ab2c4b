package app.resolve;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import app.ocr.server2.TaskRunnable;
import app.translate3.HostResolver;
import io.grpc.EquivalentAddressGroup;
import io.grpc.NameResolver;
import io.grpc.StatusOr;

/**
 * One name resolution of a channel: looks up the resolver's host and hands the addresses (or the
 * lookup failure) to the channel's listener through TaskRunnable kinds 6 and 7.
 */
public final class ResolveTask implements Runnable {
    public final Object resolver;
    public final Object listener;
    public final int port;

    public ResolveTask(HostResolver resolver, int port, NameResolver.Listener2 listener) {
        this.resolver = resolver;
        this.port = port;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The fields are typed Object, so this cast holds only because the constructor takes a
        // HostResolver.
        HostResolver hostResolver = (HostResolver) this.resolver;
        try {
            List<EquivalentAddressGroup> groups = new ArrayList<>();
            // Each address becomes its own group on the same port. An empty lookup still yields a
            // result: an empty list, not an error.
            for (Object address : hostResolver.lookup(hostResolver.host)) {
                groups.add(new EquivalentAddressGroup(new InetSocketAddress((InetAddress) address, this.port)));
            }
            NameResolver.ResolutionResult result = NameResolver.ResolutionResult.newBuilder()
                    .setAddressesOrError(StatusOr.fromValue(groups)).build();
            new TaskRunnable(6, this, result).run();
        } catch (IOException e) {
            // Only an IOException becomes kind 7. Any other exception escapes run() and reaches no
            // listener.
            new TaskRunnable(7, this, e).run();
        }
    }
}
