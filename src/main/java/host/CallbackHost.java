package host;

/**
 * The owner a Callback can be made for; the Callback(CallbackHost) form selects kind 2 and does
 * not keep the owner.
 */
public interface CallbackHost {
}
