/*
 * gRPC stub built on ChannelStub whose build override returns a fresh instance for the given
 * channel and call options, so each derived stub carries its own options.
 */
package builders;


public final class SessionFactoryImpl extends ChannelStub<SessionFactoryImpl> {
    @Override
    protected final SessionFactoryImpl build(io.grpc.Channel rpcChannel, io.grpc.CallOptions rpcCallOptions) {
        return new SessionFactoryImpl(rpcChannel, rpcCallOptions);
    }

    public SessionFactoryImpl(io.grpc.Channel rpcChannel, io.grpc.CallOptions rpcCallOptions) {
        super(rpcChannel, rpcCallOptions);
    }
}
