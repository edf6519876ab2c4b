/*
 * Picks one logger for the whole process at class load: AndroidLogger when Android classes can be
 * loaded, otherwise this base class.
 */
package app.logging;

import java.util.Collections;
import java.util.Map;

public class BaseLogger {
    /**
     * Assigned once in the static block below and shared by every caller.
     */
    public static final BaseLogger instance;

    static {
        BaseLogger loggger;
        // 能加载 android.os.Build 说明运行在 Android 上
        try {
            Class.forName("android.os.Build");
            loggger = new AndroidLogger();
        } catch (ClassNotFoundException e) {
            loggger = new BaseLogger();
        }
        instance = loggger;
    }

    /**
     * No per-class handlers outside Android; the returned empty map is immutable.
     */
    public Map getHandlers() {
        return Collections.EMPTY_MAP;
    }

    // 非 Android 环境下不输出日志
    public void logError(String message) {
        System.out.getClass();
    }

    public String getLineSeparator() {
        return System.lineSeparator();
    }

    public void logWarning(String message) {
        System.out.getClass();
    }
}
