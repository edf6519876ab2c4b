package ntp;

/**
 * <code>NtpTimeException</code> is an error about the ntp time.
 */
public final class NtpTimeException extends Exception {
    /**
     * Creates a new <code>NtpTimeException</code> with <code>message</code>.
     *
     * @param message exception message
     */
    public NtpTimeException(String message) {
        // Passes the message to Exception unchanged.
        super(message);
    }
}
