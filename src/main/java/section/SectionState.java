package section;

/**
 * State of a settings section kept across its views: loaded once, then connected, after which
 * initialized stays true so a later reset of the views does not do it again.
 */
public final class SectionState {
    public boolean initialized;
    public boolean loaded;

    public void load() {
        loaded = true;
    }

    /**
     * initialized copies loaded, so connecting before load leaves it false.
     */
    public void connect() {
        initialized = loaded;
    }
}
