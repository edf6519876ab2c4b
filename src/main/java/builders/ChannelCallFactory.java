/*
 * Concrete stub type whose build override returns a new instance of itself, so the self-typed
 * generic base can produce copies of this exact type.
 */
package builders;

public final class ChannelCallFactory extends ChannelStub<ChannelCallFactory> {
    @Override // stubs.CallStub
    protected final ChannelCallFactory build(io.grpc.Channel rpcChannel, io.grpc.CallOptions rpcCallOptions) {
        return new ChannelCallFactory(rpcChannel, rpcCallOptions);
    }

    public ChannelCallFactory(io.grpc.Channel rpcChannel, io.grpc.CallOptions rpcCallOptions) {
        super(rpcChannel, rpcCallOptions);
    }
}
