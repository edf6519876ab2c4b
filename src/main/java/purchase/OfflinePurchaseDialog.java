package purchase;

/**
 * The offline translation time purchase dialog: while one is open, no second one is opened.
 */
public final class OfflinePurchaseDialog {

    /** Set when the dialog opens, cleared when it is dismissed. */
    public static boolean showing;

    /**
     * Only the static flag is used, so no instance is ever made.
     */
    private OfflinePurchaseDialog() {
    }
}
