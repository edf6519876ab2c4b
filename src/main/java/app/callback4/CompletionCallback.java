/*
 * Single-method callback that receives an Exception argument on completion.
 */
package app.callback4;

public interface CompletionCallback {
    void onCompleted(Exception error);
}
