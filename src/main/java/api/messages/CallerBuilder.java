/*
 * Channel-bound stub type; build returns a new CallerBuilder over the given channel and call
 * options, matching ChannelStub's self-typed parameter.
 */
package api.messages;

import builders.ChannelStub;


public final class CallerBuilder extends ChannelStub<CallerBuilder> {
    @Override
    protected final CallerBuilder build(io.grpc.Channel channel, io.grpc.CallOptions settings) {
        return new CallerBuilder(channel, settings);
    }

    public CallerBuilder(io.grpc.Channel channel, io.grpc.CallOptions settings) {
        super(channel, settings);
    }
}
