package events;

import androidx.fragment.app.FragmentActivity;

import app.callback.Converter;

/**
 * Told when an activity is ready for use, and of messages sent to it.
 */
public interface LifecycleCallbacks {
    /**
     * The handler is given the activity itself, which stays valid only as long as that activity
     * lives.
     */
    void onActivityReady(FragmentActivity activity);

    void onMessage(Converter message);
}
