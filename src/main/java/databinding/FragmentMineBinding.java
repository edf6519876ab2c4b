package databinding;

/**
 * View binding of the mine page (layout fragment_mine): the root FrameLayout that holds the login,
 * logged-in and purchase pages. kind tells which layout built it.
 */
public final class FragmentMineBinding {
    /**
     * Held as Object, so callers cast it before adding the child pages.
     */
    public final Object root;
    public final int kind;

    public FragmentMineBinding(Object root, int kind) {
        this.root = root;
        this.kind = kind;
    }
}
