/*
 * Helpers for the payment dialog handlers: one looks up a fragment by tag in an activity's support
 * fragment manager after a Kotlin null check on the manager, and the other logs a message built
 * from a prefix and a throwable.
 */
package app.auth;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.activity.Logger;

import kotlin.jvm.internal.Intrinsics;

public abstract class DialogUtils {
    public static Fragment findFragmentByTag(FragmentActivity activity, String managerExpression, String tag) {
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, managerExpression);
        return supportFragmentManager.findFragmentByTag(tag);
    }

    public static void logError(String prefix, Throwable t, Throwable it, String tag, Throwable cause) {
        // The message is the prefix followed by the throwable's toString, and cause goes to the
        // logger as a separate argument.
        String message = new StringBuilder(prefix).append(t).toString();
        Intrinsics.checkNotNull(it);
        Logger.error(tag, message, cause);
    }
}
