package updates;

import events.UpdateEvent;

/**
 * Told of update notices, as an event object or as a type with its data.
 */
public interface UpdateListener {
    void onUpdate(UpdateEvent event);

    /**
     * The same notice given as a type and its data instead of an event.
     */
    void onEvent(int type, Object data);
}
