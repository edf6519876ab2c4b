/*
 * A gRPC stub bound to a channel and call options. Its build method returns a new
 * IntentFilterWrapperA on the given channel and options, so the generic parent can make copies of
 * the exact subtype.
 */
package builders;


public final class IntentFilterWrapperA extends ChannelStub<IntentFilterWrapperA> {
    public IntentFilterWrapperA(io.grpc.Channel channel, io.grpc.CallOptions options) {
        super(channel, options);
    }

    @Override
    protected final IntentFilterWrapperA build(io.grpc.Channel channel, io.grpc.CallOptions options) {
        return new IntentFilterWrapperA(channel, options);
    }
}
