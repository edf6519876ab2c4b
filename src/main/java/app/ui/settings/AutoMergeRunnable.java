package app.ui.settings;

import app.activity.Logger;
import app.translate.AppState;

// mode=0: AppState.instance.setAutoMergeMultiLines(boolean)
// mode=1/其他: AppState.gameInstance.setAutoMergeMultiLines(boolean)，日志标签分别为 GameTransModeSettingSection/TSTD
public final class AutoMergeRunnable implements Runnable {
    public final int mode;
    public final boolean enabled;

    public AutoMergeRunnable(int mode, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        // Mode 0 writes to AppState.instance and does not log. Every other mode writes to
        // AppState.gameInstance, and only the log tag differs between mode 1 and the rest.
        switch (mode) {
            case 0: {
                AppState.instance.setAutoMergeMultiLines(enabled);
                break;
            }
            case 1: {
                AppState appState = AppState.gameInstance;
                Object[] args = new Object[1];
                boolean value = enabled;
                appState.setAutoMergeMultiLines(value);
                // The log message is built after the setter has run, so it records the value that
                // was actually applied.
                args[0] = "set AutoMergeMultiLines:" + value;
                Logger.d("GameTransModeSettingSection", args);
                break;
            }
            default: {
                AppState appState = AppState.gameInstance;
                Object[] args = new Object[1];
                boolean value = enabled;
                appState.setAutoMergeMultiLines(value);
                args[0] = "set AutoMergeMultiLines:" + value;
                Logger.d("TSTD", args);
                break;
            }
        }
    }
}
