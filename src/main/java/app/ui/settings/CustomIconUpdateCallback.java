/*
 * Kotlin Function1 callback whose behaviour depends on kind. Kind 0 receives an EmptyResponse from
 * a successful custom icon update. It logs the current user's uid and asks
 * UserManager.refreshUserExt to refresh, passing an OoooO0_2 built from owner and 7. Any other
 * kind receives a Throwable, logs it as an error and passes Boolean.FALSE to owner. Both paths
 * return Unit.INSTANCE.
 */
package app.ui.settings;

import androidx.lifecycle.OoooO0_2;

import com.ixbebex.proto.EmptyResponse;

import app.activity.Logger;
import app.callback2.DispatchingCallback;
import user.UserManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CustomIconUpdateCallback implements Function1 {
    /**
     * 0 selects the success path; every other value selects the error path.
     */
    public final int kind;
    public final DispatchingCallback owner;

    public CustomIconUpdateCallback(DispatchingCallback dispatchingCallback, int i) {
        this.kind = i;
        this.owner = dispatchingCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.kind) {
            case 0:
                EmptyResponse emptyResponse = (EmptyResponse) obj;
                UserManager userManager = UserManager.INSTANCE;
                Logger.i("FloatingCustomIconEditDialog", com.google.android.gms.internal.mlkit_common.OooO00o_2.OooO("updateCustomIcon success, uid:", UserManager.getUserBase().getUid()));
                UserManager.refreshUserExt(new OoooO0_2(this.owner, 7));
                unit = Unit.INSTANCE;
                break;
            default:
                Throwable th = (Throwable) obj;
                // A null error throws NullPointerException here, before anything is logged or
                // owner is told.
                Intrinsics.checkNotNull(th);
                Logger.e("FloatingCustomIconEditDialog", "updateCustomIcon error", th);
                this.owner.invoke(Boolean.FALSE);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
