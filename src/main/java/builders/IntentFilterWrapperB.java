/*
 * A gRPC stub holding a channel and call options. Its build method creates a fresh
 * IntentFilterWrapperB from them, so copies made through ChannelStub keep this type.
 */
package builders;


public final class IntentFilterWrapperB extends ChannelStub<IntentFilterWrapperB> {
    public IntentFilterWrapperB(io.grpc.Channel channel, io.grpc.CallOptions options) {
        super(channel, options);
    }

    @Override
    protected final IntentFilterWrapperB build(io.grpc.Channel channel, io.grpc.CallOptions options) {
        return new IntentFilterWrapperB(channel, options);
    }
}
