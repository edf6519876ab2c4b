package builders;


/**
 * Call factory that makes one new instance for each channel and option pair.
 */
public final class CallFactory extends ChannelStub<CallFactory> {
    public CallFactory(io.grpc.Channel chnl, io.grpc.CallOptions opts)
    {
        super(chnl, opts);
    }

    // Creates a new instance bound to the given channel and options.
    @Override
    protected final CallFactory build(io.grpc.Channel chnl, io.grpc.CallOptions opt)
    {
        return new CallFactory(chnl, opt);
    }
}
