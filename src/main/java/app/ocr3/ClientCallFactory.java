package app.ocr3;

import rpc.RpcCallOptions;
import rpc.RpcChannel;
import stubapi.ClientStub;
import stubbase.StubBase;

/**
 * Client stub for the channel and options it is given.
 */
public final class ClientCallFactory extends StubBase {
    public ClientCallFactory(RpcChannel rpcChannel, RpcCallOptions rpcCallOptions) {
        super(rpcChannel, rpcCallOptions);
    }

    @Override
    public final ClientStub build(RpcChannel rpcChannel, RpcCallOptions rpcCallOptions) {
        return new ClientCallFactory(rpcChannel, rpcCallOptions);
    }
}
