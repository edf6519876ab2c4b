package help;

/**
 * The home page's global help dialog: isShown is set when the help button opens it and cleared
 * when its button closes it, so a quick second tap does not open a second dialog.
 */
public final class GlobalHelpDialog {
    /**
     * Static, so one flag is shared by every home page instance.
     */
    public static boolean isShown;

    private GlobalHelpDialog() {
    }
}
