/*
 * Adapts a Kotlin one-argument function to RxJava's Function and Consumer interfaces, so one
 * object can serve as a mapping step or as a subscriber callback.
 */
package app.auth;

import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {
    public final Function1 target;
    public final int type;

    public CallbackAdapter(Function1 resultCallback, int i) {
        this.type = i;
        this.target = resultCallback;
    }

    @Override
    public Object apply(Object obj) {
        // apply requires the target to be a PaymentResultMapper that returns an Observable; any
        // other target fails on this cast.
        PaymentResultMapper mapper = (PaymentResultMapper) this.target;
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Observable) mapper.invoke(obj);
    }

    @Override
    public void accept(Object obj) {
        // Types 1 and 2 require the target to be a ProPayResultCallback; every other type calls
        // the target as a plain Function1.
        switch (this.type) {
            case 1:
                ((ProPayResultCallback) this.target).invoke(obj);
                break;
            case 2:
                ((ProPayResultCallback) this.target).invoke(obj);
                break;
            default:
                this.target.invoke(obj);
                break;
        }
    }
}
