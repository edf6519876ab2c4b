package tasks;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

/**
 * Work started on its own thread by the application. Kind 8 starts the analytics SDK for the
 * given channel once the user has accepted the privacy prompt (preInit only registered it).
 */
public final class UserActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public UserActionRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                UMConfigure.init((Context) target, "YOUR_UMENG_APP_KEY", (String) argument, UMConfigure.DEVICE_TYPE_PHONE, null);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
