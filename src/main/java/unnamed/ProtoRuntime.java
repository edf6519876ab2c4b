package unnamed;

/**
 * Shared failure of the messages' dynamicMethod for an operation the message does not handle.
 */
public final class ProtoRuntime {

    private ProtoRuntime() {
    }

    public static void throwUnsupportedOperation() {
        // No message; the stack trace names the calling message.
        throw new UnsupportedOperationException();
    }
}
