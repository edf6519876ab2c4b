/*
 * Glossary stub that only wraps a gRPC channel and call options; build returns a new stub over the
 * supplied pair instead of changing this one.
 */
package builders;

/**
 * GlossaryStubFactory (Blocking)
 */
public final class GlossaryStubFactory extends ChannelStub<GlossaryStubFactory> {
  @Override
  protected final GlossaryStubFactory build(io.grpc.Channel input_channel, io.grpc.CallOptions callOptions) {
    return new GlossaryStubFactory(input_channel, callOptions);
  }

  public GlossaryStubFactory(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
    super(channel, callOptions);
  }
}
