/*
 * Holds one shared IntentHandler, created when this class loads.
 */
package app.transport;

public abstract class Globals {
    public static final app.handler.IntentHandler helper = new app.handler.IntentHandler();
}
