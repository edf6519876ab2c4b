/*
 * Abstract Configurable base holding one static NoOpCallback instance shared by all users.
 */
package app.callback2;

import mlkit.core.NoOpCallback;

import app.config.Configurable;

public abstract class ConfirmDialogs implements Configurable {
    public static final NoOpCallback noOp = new NoOpCallback(6);
}
