/*
 * Lite counterpart stub whose build override returns a new instance of itself over the given
 * channel and call options, keeping the base's self type.
 */
package builders;

public final class ChannelCallFactoryLite extends ChannelStub<ChannelCallFactoryLite> {
    @Override // stubs.ResponseFuture
    protected final ChannelCallFactoryLite build(io.grpc.Channel rpcChannel, io.grpc.CallOptions rpcCallOptions) {
        return new ChannelCallFactoryLite(rpcChannel, rpcCallOptions);
    }

    public ChannelCallFactoryLite(io.grpc.Channel rpcChannel, io.grpc.CallOptions rpcCallOptions) {
        super(rpcChannel, rpcCallOptions);
    }
}
