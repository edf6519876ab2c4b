package config;

/**
 * A default the log set-up puts into an empty slot of the file printer's settings; helper holds
 * the object that does the slot's work. The number is the call site's tag.
 */
public final class ClientConfig {
    public final int kind;
    public final char mark;
    /**
     * The constructor leaves it unset, and whoever fills the slot assigns it.
     */
    public Object helper;

    public ClientConfig(int kind, char mark) {
        this.kind = kind;
        this.mark = mark;
    }
}
