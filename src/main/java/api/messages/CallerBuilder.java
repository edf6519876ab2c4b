package api.messages;

import rpcbase.BaseStub;

/**
 * Client stub whose createStub returns a new instance of this same class, bound to the given
 * channel and settings.
 */
public final class CallerBuilder extends stub.CallStub {
    @Override
    public final BaseStub createStub(rpc.RpcChannel channel, rpc.CallSettings settings) {
        // Returning the concrete type keeps derived stubs the same kind as this one.
        return new CallerBuilder(channel, settings);
    }

    public CallerBuilder(rpc.RpcChannel channel, rpc.CallSettings settings) {
        super(channel, settings);
    }
}
