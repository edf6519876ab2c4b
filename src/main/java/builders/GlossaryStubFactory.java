package builders;

/**
 * GlossaryStubFactory (Blocking)
 */
public final class GlossaryStubFactory extends stub.BlockingStubBase {
  @Override
  public final callstub.AbstractRpcStub withChannelAndOptions(rpc.RpcChannel input_channel, rpc.RpcCallOptions callOptions) {
    return new GlossaryStubFactory(input_channel, callOptions);
  }

  public GlossaryStubFactory(rpc.RpcChannel channel, rpc.RpcCallOptions callOptions) {
    super(channel, callOptions);
  }
}
