/*
 * A gRPC stub over a channel and call options. Its build method returns a new
 * IntentFilterWrapperC, which gives ChannelStub a correctly typed copy.
 */
package builders;


public final class IntentFilterWrapperC extends ChannelStub<IntentFilterWrapperC> {
    public IntentFilterWrapperC(io.grpc.Channel channel, io.grpc.CallOptions options) {
        super(channel, options);
    }

    @Override
    protected final IntentFilterWrapperC build(io.grpc.Channel channel, io.grpc.CallOptions options) {
        return new IntentFilterWrapperC(channel, options);
    }
}
