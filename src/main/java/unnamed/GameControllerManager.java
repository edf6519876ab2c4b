package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import com.ixbebex.model.GameControllerAction;
import com.ixbebex.model.GameControllerConfig;

import java.util.Map;

import app.activity.Logger;

/**
 * Key state of the game controller: the modifier key held (modifierDown) and the config whose
 * bindings name the key that, pressed with the modifier, triggers each GameControllerAction.
 */
public final class GameControllerManager {

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * volatile, so a read on another thread sees the latest press or release.
     */
    public static volatile boolean modifierDown;

    public static GameControllerConfig config = new GameControllerConfig();

    private GameControllerManager() {
    }

    /**
     * Handles a key event of the controller and returns whether it is consumed: the modifier key
     * itself, and a bound key while the modifier is held. Other keys pass through.
     */
    public static boolean handleKeyEvent(KeyEvent event) {
        // Read once, so a config swapped midway cannot mix two configs in one event.
        GameControllerConfig current = config;
        // When disabled nothing is consumed and modifierDown keeps its last value.
        if (!current.getEnabled()) {
            return false;
        }
        int keyCode = event.getKeyCode();
        if (keyCode == current.getModifierKeyCode()) {
            // Any action but ACTION_UP counts as held.
            modifierDown = event.getAction() != KeyEvent.ACTION_UP;
            return true;
        }
        if (!modifierDown) {
            return false;
        }
        for (Map.Entry<GameControllerAction, Integer> binding : current.getBindings().entrySet()) {
            // First matching binding wins; both the down and up events of a bound key are
            // consumed.
            if (binding.getValue() == keyCode) {
                Logger.d("GameControllerManager", "key " + keyCode + " -> " + binding.getKey());
                return true;
            }
        }
        // An unbound key passes through even while the modifier is held.
        return false;
    }
}
