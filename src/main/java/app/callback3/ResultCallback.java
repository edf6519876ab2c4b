/*
 * Callback contract that delivers a numeric code with two text values.
 */
package app.callback3;

public interface ResultCallback {
    void onMessage(int code, String text, String extra);
}
