package report;

/**
 * Where and how the app's gRPC channel connects: the endpoint ("host:port"), whether it names a
 * host (target 1) or a literal IPv4 address (target 2), and the time limits of a call.
 */
public final class ReportConfig {

    public final String endpoint;

    /** 1 for a host name, 2 for a literal IPv4 address (a local or test server, spoken to in plaintext). */
    public int target;

    /**
     * Both timeouts stay 0 until their setters run. The setters return this, so calls chain.
     */
    public long sendTimeoutSeconds;

    public long connectTimeoutSeconds;

    /**
     * Only enableForceIPv4 sets this; nothing here clears it.
     */
    public boolean forceIPv4;

    /**
     * target starts at 0; the caller must set it to 1 or 2.
     */
    public ReportConfig(String endpoint) {
        this.endpoint = endpoint;
    }

    public ReportConfig sendTimeoutSeconds(long seconds) {
        this.sendTimeoutSeconds = seconds;
        return this;
    }

    public ReportConfig connectTimeoutSeconds(long seconds) {
        this.connectTimeoutSeconds = seconds;
        return this;
    }

    public ReportConfig enableForceIPv4() {
        this.forceIPv4 = true;
        return this;
    }
}
