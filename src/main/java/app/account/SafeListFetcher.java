package app.account;

import com.ixbebex.ui.settings.UserProfileEditionActivity;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

/**
 * Mode 0 runs the delegate and returns Unit; any other mode returns the delegate's list,
 * or an empty list when the peer could not be verified.
 */
public final class SafeListFetcher implements Function0 {
    /**
     * Mode 0 is used as a plain callback wrapper; other modes require a delegate that returns a
     * List.
     */
    public final int mode;
    public final Function0 delegate;

    public SafeListFetcher(int mode, Function0 action) {
        this.mode = mode;
        this.delegate = action;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Function0 action = this.delegate;
        switch (i) {
            case 0:
                int classInitMarker = UserProfileEditionActivity.classInitMarker;
                action.invoke();
                return Unit.INSTANCE;
            default:
                List list;
                try {
                    // The delegate may throw this checked exception without declaring it; this lets the catch compile.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // A delegate returning a non-List throws ClassCastException here, which the
                    // catch does not handle.
                    list = (List) action.invoke();
                } catch (SSLPeerUnverifiedException unused) {
                    // An unverified peer gives an empty list instead of an error; other exceptions
                    // still propagate.
                    list = EmptyList.INSTANCE;
                }
                return list;
        }
    }
}
