package app.translate;

/**
 * Holder the app start creates once: kind 0 is the application's controller that owns the
 * connectivity receiver (see {@link #instance}); the log setup creates other kinds that carry the
 * callback it installs.
 */
public final class ReceiverController {
    /**
     * The shared instance; it is assigned outside this class.
     */
    public static ReceiverController instance;

    public final int kind;
    public final boolean flag;
    public Object callback;
    public Object networkReceiver;

    public ReceiverController(int kind) {
        this(kind, false);
    }

    public ReceiverController(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        // Only kind 0 creates a receiver; every other kind leaves networkReceiver null.
        if (kind == 0) {
            this.networkReceiver = new NetworkChangeReceiver();
        }
    }
}
