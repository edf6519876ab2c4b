/*
 * Immutable message object carrying a FeatureInfo report together with the version code, connect
 * timeout and retry limit sent with it.
 */
package apicall.internal;

import account.service.FeatureInfo;

public final class ResultPayload {
    public final FeatureInfo response;
    public final int code;
    public final long timeoutMillis;
    public final int attempt;

    public ResultPayload(FeatureInfo response, int i, long j, int i2) {
        this.response = response;
        this.code = i;
        this.timeoutMillis = j;
        this.attempt = i2;
    }
}
