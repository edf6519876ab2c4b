/*
 * Channel-bound stub type; build returns a new ProxyCallBuilder over the given channel and call
 * options, so ChannelStub's self-typed parameter yields this class.
 */
package api.messages;

import builders.ChannelStub;


public final class ProxyCallBuilder extends ChannelStub<ProxyCallBuilder> {
    @Override
    protected final ProxyCallBuilder build(io.grpc.Channel channel, io.grpc.CallOptions settings) {
        return new ProxyCallBuilder(channel, settings);
    }

    public ProxyCallBuilder(io.grpc.Channel channel, io.grpc.CallOptions settings) {
        super(channel, settings);
    }
}
