/*
 * Callback delivering an Exception and a Stream together in one call.
 */
package app.callback4;

import app.stream.Stream;

public interface ResultCallback {
    void onResult(Exception error, Stream stream);
}
