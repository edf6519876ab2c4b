/*
 * Callback pair receiving an Event2 when an action starts and stops.
 */
package app.startup;

import events.Event2;

public interface ActionCallback {

    void onStart(Event2 point);

    void onStop(Event2 point);

}
