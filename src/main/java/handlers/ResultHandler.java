package handlers;

import app.callback.ResultCallbackWrapper;

/**
 * The source of a stream: called for each subscriber, it hands its results to the given emitter.
 */
public interface ResultHandler {
    void handle(ResultCallbackWrapper result);
}
