package builders;

import callstub.ResponseFuture;
import rpc.RpcCallOptions;
import rpc.RpcChannel;
import stub.RpcStub;

public final class IntentFilterWrapperB extends ResponseFuture {
    public IntentFilterWrapperB(RpcChannel channel, RpcCallOptions options) {
        super(channel, options);
    }

    /**
     * Returns a fresh wrapper of this same class, so rebinding to new options keeps the
     * ResponseFuture type.
     */
    @Override
    public final RpcStub createFilter(RpcChannel channel, RpcCallOptions options) {
        return new IntentFilterWrapperB(channel, options);
    }
}
