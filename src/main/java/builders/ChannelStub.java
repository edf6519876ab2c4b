package builders;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

/**
 * Base of the app's gRPC client stubs. The dispatchers make their calls with the stub's channel and
 * call options (ClientCalls with a method descriptor of a *Grpc class), reading them as fields, so
 * this base keeps both open next to AbstractStub's getters.
 */
public abstract class ChannelStub<S extends ChannelStub<S>> extends AbstractStub<S> {

    public final Channel channel;

    public final CallOptions callOptions;

    protected ChannelStub(Channel channel, CallOptions callOptions) {
        // Both fields repeat what AbstractStub holds; they are final, so a stub with other options
        // is a new instance.
        super(channel, callOptions);
        this.channel = channel;
        this.callOptions = callOptions;
    }
}
