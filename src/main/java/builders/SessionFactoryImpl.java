package builders;

import factory.SessionFactory;
import rpc.RpcCallOptions;
import rpc.RpcChannel;
import session.Session;

public final class SessionFactoryImpl extends SessionFactory {
    /**
     * Each call builds a new instance with the given channel and options; nothing is cached or
     * reused.
     */
    @Override
    public final Session createSession(RpcChannel rpcChannel, RpcCallOptions rpcCallOptions) {
        return new SessionFactoryImpl(rpcChannel, rpcCallOptions);
    }

    public SessionFactoryImpl(RpcChannel rpcChannel, RpcCallOptions rpcCallOptions) {
        super(rpcChannel, rpcCallOptions);
    }
}
