/*
 * Listener interface notified with an Event2 on attach and detach.
 */
package app.startup;

import events.Event2;

public interface ActionListener {

    void onAttach(Event2 point);

    void onDetach(Event2 point);

}
