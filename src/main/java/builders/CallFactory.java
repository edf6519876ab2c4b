package builders;

import calls.Call;
import rpc.RpcCallOptions;
import rpc.RpcChannel;
import stubs.CallFactoryBase;

/**
 * Call factory that makes one new instance for each channel and option pair.
 */
public final class CallFactory extends CallFactoryBase
{
    public CallFactory(RpcChannel chnl, RpcCallOptions opts)
    {
        super(chnl, opts);
    }

    // Creates a new instance bound to the given channel and options.
    @Override
    public final Call newCall(RpcChannel chnl, RpcCallOptions opt)
    {
        return new CallFactory(chnl, opt);
    }
}
