package builders;

/**
 * Future-style stub tied to a channel and call options; build returns a fresh stub, leaving this
 * one unchanged.
 */
public final class ChannelCallFactoryLite extends stubs.ResponseFuture {
    @Override // stubs.ResponseFuture
    public final stubbase.BaseStub build(rpc.RpcChannel rpcChannel, rpc.RpcCallOptions rpcCallOptions) {
        // New instance per call, so differing call options never leak into existing stubs.
        return new ChannelCallFactoryLite(rpcChannel, rpcCallOptions);
    }

    public ChannelCallFactoryLite(rpc.RpcChannel rpcChannel, rpc.RpcCallOptions rpcCallOptions) {
        super(rpcChannel, rpcCallOptions);
    }
}
