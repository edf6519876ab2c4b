/*
 * Lets an RxJava stream drive the owning BaseMainActivity: each non-null item, whatever its value,
 * triggers checkAndUpdateAppStatus.
 */
package app.capture.permission;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerAdapter implements Consumer {
    public final BaseMainActivity owner;

    public ConsumerAdapter(BaseMainActivity owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        owner.checkAndUpdateAppStatus();
    }
}
