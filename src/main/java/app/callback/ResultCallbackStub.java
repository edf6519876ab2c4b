/*
 * StatusCallback that ignores every state change, event and result and only stores the index given
 * at construction.
 */
package app.callback;

import app.support.LanguageCheck;
import camerasettings.SessionEvent;
import camerasettings.StatusCallback;

public final class ResultCallbackStub extends StatusCallback {
    public final int index;

    // Every callback is a no-op, whatever the index.
    public ResultCallbackStub(int index) {
        this.index = index;
    }

    @Override
    public void onStateChanged(int state) {
    }

    @Override
    public void onEvent(int index, SessionEvent event) {
    }

    @Override
    public void onResult(int index, LanguageCheck result) {
    }

    private void notifyResult(int index, LanguageCheck result) {
    }


    private void notifyState(int index, SessionEvent event) {
    }

    private void notifyIndex(int index) {
    }

}
