package app.capture.permission;

import action.ActionCallback;
import kotlin.jvm.internal.Intrinsics;
import lorrirex.Consumer2;
import lorrirex.ParcelItem;

public final class ConsumerAdapter implements ActionCallback, Consumer2 {
    public final BaseMainActivity owner;

    public ConsumerAdapter(BaseMainActivity owner) {
        this.owner = owner;
    }

    /**
     * The item is only null-checked; any accepted item makes the owner refresh the app status.
     */
    @Override
    public void accept(Object it) {
        Intrinsics.checkNotNullParameter((ParcelItem) it, "it");
        owner.checkAndUpdateAppStatus();
    }
}
