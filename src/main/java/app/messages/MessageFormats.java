package app.messages;

/**
 * Builds short messages that put a number between two pieces of text.
 */
public final class MessageFormats {

    private MessageFormats() {
    }

    /** Returns the prefix, the number, then the suffix. */
    public static String between(int number, String prefix, String suffix) {
        // No separators are added: between(3, "Left ", " times") gives "Left 3 times".
        return prefix + number + suffix;
    }
}
