package builders;

/**
 * Stub tied to a channel and call options; build returns a fresh stub, so per-call options never
 * change this one.
 */
public final class ChannelCallFactory extends stubs.CallStub {
    @Override // stubs.CallStub
    public final stubbase.BaseStub build(rpc.RpcChannel rpcChannel, rpc.RpcCallOptions rpcCallOptions) {
        // Returns a new instance rather than mutating this one, keeping existing stubs unchanged.
        return new ChannelCallFactory(rpcChannel, rpcCallOptions);
    }

    public ChannelCallFactory(rpc.RpcChannel rpcChannel, rpc.RpcCallOptions rpcCallOptions) {
        super(rpcChannel, rpcCallOptions);
    }
}
