package app.intent;

import android.content.Intent;

/**
 * Formats an Intent for the log: the handler the Android logger keeps for Intent values.
 */
public final class IntentHandler {

    public String format(Intent intent) {
        // A null intent logs as the text "null" instead of throwing.
        return intent == null ? "null" : intent.toUri(0);
    }
}
