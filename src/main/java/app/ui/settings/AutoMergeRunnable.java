/*
 * Applies an on/off choice for merging multiple lines by writing it into the shared
 * AppState.autoMergeEnabled holder when run.
 */
package app.ui.settings;

import app.activity.Logger;
import app.translate.AppState;

// mode=0: AppState.autoMergeEnabled.setValue(boolean)
// mode=1/其他: 同上，日志标签分别为 GameTransModeSettingSection/TSTD
public final class AutoMergeRunnable implements Runnable {
    public final int mode;
    /**
     * The value to write, fixed at construction, so each toggle needs a new instance.
     */
    public final boolean enabled;

    /**
     * mode is not checked, so any value other than 0 or 1 takes the default branch.
     */
    public AutoMergeRunnable(int mode, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        // Every mode writes AppState.autoMergeEnabled; mode 0 does not log, and only the log tag
        // differs between mode 1 and the rest.
        switch (mode) {
            case 0: {
                AppState.autoMergeEnabled.setValue(enabled);
                break;
            }
            case 1: {
                AppState appState = AppState.autoMergeEnabled;
                Object[] args = new Object[1];
                boolean value = enabled;
                appState.setValue(value);
                // The message is built after setValue from the same captured value, so the log
                // shows exactly what was stored.
                args[0] = "set AutoMergeMultiLines:" + value;
                Logger.d("GameTransModeSettingSection", args);
                break;
            }
            default: {
                AppState appState = AppState.autoMergeEnabled;
                Object[] args = new Object[1];
                boolean value = enabled;
                appState.setValue(value);
                args[0] = "set AutoMergeMultiLines:" + value;
                Logger.d("TSTD", args);
                break;
            }
        }
    }
}
