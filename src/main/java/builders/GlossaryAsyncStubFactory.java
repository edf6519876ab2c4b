package builders;

/**
 * Future-based stub. Calls return a response future instead of blocking the thread.
 */
public final class GlossaryAsyncStubFactory extends stub.ResponseFuture {
  @Override
  public final callstub.AbstractRpcStub withChannelAndOptions(rpc.RpcChannel input_channel,
      rpc.RpcCallOptions callOptions) {
    return new GlossaryAsyncStubFactory(input_channel, callOptions);
  }

  public GlossaryAsyncStubFactory(rpc.RpcChannel channel, rpc.RpcCallOptions callOptions) {
    super(channel, callOptions);
  }

}
