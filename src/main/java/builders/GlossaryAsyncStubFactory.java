/*
 * Glossary stub that holds a gRPC channel and call options; build makes a new stub over the given
 * pair and leaves this one unchanged.
 */
package builders;

public final class GlossaryAsyncStubFactory extends ChannelStub<GlossaryAsyncStubFactory> {
  @Override
  protected final GlossaryAsyncStubFactory build(io.grpc.Channel input_channel, io.grpc.CallOptions callOptions) {
    return new GlossaryAsyncStubFactory(input_channel, callOptions);
  }

  public GlossaryAsyncStubFactory(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
    super(channel, callOptions);
  }

}
