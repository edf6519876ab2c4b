// Stand-in for Huawei ML Kit's com.huawei.hms.ml.common.utils.SmartLog: logs through android.util.Log,
// filling "{}" placeholders with the arguments in order.
package com.huawei.hms.ml.common.utils;

import android.util.Log;

public final class SmartLog {

    private SmartLog() {
    }

    public static void i(String tag, String message, Object... args) {
        Log.i(tag, format(message, args));
    }

    public static void e(String tag, String message, Object... args) {
        Log.e(tag, format(message, args));
    }

    private static String format(String message, Object... args) {
        if (message == null || args == null) {
            return String.valueOf(message);
        }
        StringBuilder sb = new StringBuilder();
        int from = 0;
        for (Object arg : args) {
            int at = message.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            sb.append(message, from, at).append(arg);
            from = at + 2;
        }
        return sb.append(message.substring(from)).toString();
    }
}
