/*
 * Runnable that carries one string and a kind code. When run, it either restarts GalriMexNet with
 * the string, or writes the string as the country code into UserManager's shared user context
 * builder.
 */
package app.engine.select;

import com.ixbebex.proto.UserContext;
import builders.BareLiteBuilderK;

import user.UserManager;
import galrimex.GalriMexNet;

public final class UserTask implements Runnable {

    public final int kind;

    public final String value;

    // kind 0 restarts the trans agent connection, any other kind stores the value in the user context
    public UserTask(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override
    public final void run() {
        int i = this.kind;
        String str = this.value;
        switch (i) {
            case 0:
                GalriMexNet.release();
                GalriMexNet.init(str, null);
                return;
            default:
                BareLiteBuilderK builder = UserManager.userContextBuilder;
                // ensureMutable comes first so the assignment goes to a builder instance that can
                // be changed.
                builder.ensureMutable();
                UserContext.assignCountryCode(builder.instance, str);
                return;
        }
    }
}
