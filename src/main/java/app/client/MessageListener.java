/*
 * Callback that receives each incoming Event.
 */
package app.client;

import app.core.Event;

public interface MessageListener {
   void onMessage(Event event);
}
