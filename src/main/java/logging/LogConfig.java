package logging;

/**
 * Settings of the app's log at start-up: the lowest level that is printed and the tag. The
 * application fills one in and keeps the copy that build() returns.
 */
public final class LogConfig {
    /**
     * MIN_VALUE, so every level is printed until a level is set.
     */
    public int level = Integer.MIN_VALUE;
    public String tag = "X-LOG";

    public LogConfig build() {
        // A separate copy, so later changes to this builder do not reach it.
        LogConfig config = new LogConfig();
        config.level = this.level;
        config.tag = this.tag;
        return config;
    }

    /** Whether a message of this level is printed. */
    public boolean isLoggable(int logLevel) {
        return logLevel >= this.level;
    }
}
