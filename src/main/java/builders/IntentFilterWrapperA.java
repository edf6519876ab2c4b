package builders;

import callstub.CallStub;
import rpc.RpcCallOptions;
import rpc.RpcChannel;
import stub.RpcStub;

public final class IntentFilterWrapperA extends CallStub {
    public IntentFilterWrapperA(RpcChannel channel, RpcCallOptions options) {
        super(channel, options);
    }

    /**
     * Returns a fresh wrapper of the same class so the new channel and options stay paired.
     */
    @Override
    public final RpcStub createFilter(RpcChannel channel, RpcCallOptions options) {
        return new IntentFilterWrapperA(channel, options);
    }
}
