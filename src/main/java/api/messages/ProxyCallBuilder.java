package api.messages;

import rpcbase.BaseStub;

/**
 * Stub whose createStub returns another ProxyCallBuilder, keeping the stub kind when options are
 * applied.
 */
public final class ProxyCallBuilder extends stub.ResponseFuture {
    @Override
    public final BaseStub createStub(rpc.RpcChannel channel, rpc.CallSettings settings) {
        return new ProxyCallBuilder(channel, settings);
    }

    public ProxyCallBuilder(rpc.RpcChannel channel, rpc.CallSettings settings) {
        super(channel, settings);
    }
}
