package ocr.grpc;

import rpc.RpcCallOptions;
import rpc.RpcChannel;
import rpcbase.OcrStub;
import rpcstub.BaseStub;

public final class OcrStubFactory extends BaseStub {
    public OcrStubFactory(RpcChannel channel, RpcCallOptions callOptions) {
        super(channel, callOptions);
    }

    /**
     * Returns a new stub on the given channel and options; this instance is left unchanged.
     */
    @Override
    public final OcrStub newCall(RpcChannel channel, RpcCallOptions options) {
        return new OcrStubFactory(channel, options);
    }
}
