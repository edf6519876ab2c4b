/*
 * Client stub over a channel and call options; build returns a fresh stub for the given options
 * rather than changing this one.
 */
package ocr.grpc;

import builders.ChannelStub;


public final class OcrStubFactory extends ChannelStub<OcrStubFactory> {
    public OcrStubFactory(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        super(channel, callOptions);
    }

    @Override
    protected final OcrStubFactory build(io.grpc.Channel channel, io.grpc.CallOptions options) {
        return new OcrStubFactory(channel, options);
    }
}
