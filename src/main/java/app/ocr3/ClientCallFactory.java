/*
 * Typed gRPC client stub over a Channel and CallOptions. build creates a new instance from the
 * given pair, so each derived stub is a separate object.
 */
package app.ocr3;

import builders.ChannelStub;
import io.grpc.CallOptions;
import io.grpc.Channel;

public final class ClientCallFactory extends ChannelStub<ClientCallFactory> {
    public ClientCallFactory(Channel rpcChannel, CallOptions rpcCallOptions) {
        super(rpcChannel, rpcCallOptions);
    }

    @Override
    protected final ClientCallFactory build(Channel rpcChannel, CallOptions rpcCallOptions) {
        return new ClientCallFactory(rpcChannel, rpcCallOptions);
    }
}
