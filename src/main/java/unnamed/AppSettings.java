package unnamed;

import androidx.lifecycle.OooOooO_2;

/**
 * Settings that GameControllerAccessibilityService reads: whether the game controller's key
 * events are filtered (handled by GameControllerManager) or passed through.
 */
public final class AppSettings {

    // 是否拦截按键事件
    public static final OooOooO_2 keyEventFilterEnabled = new OooOooO_2(false);

    /**
     * Only static members; the flag above is made with false.
     */
    private AppSettings() {
    }
}
