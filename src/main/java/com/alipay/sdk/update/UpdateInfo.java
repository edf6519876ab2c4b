/*
 * Immutable holder for an update's source URL, sha256 string and strategy string, all set once by
 * the constructor; toString joins the three into one line.
 */
package com.alipay.sdk.update;

public class UpdateInfo
{
    public final String sha256;
    public final String sourceUrl;
    public final String updateStrategy;

    public UpdateInfo(final String sha256, final String sourceUrl, final String updateStrategy) {
        this.sha256 = sha256;
        this.sourceUrl = sourceUrl;
        this.updateStrategy = updateStrategy;
    }

    @Override
    public final String toString() {
        return "updateStrategy: " + this.updateStrategy + " sha256:" + this.sha256 + " sourceUrl:" + this.sourceUrl;
    }

    public static class UpdateInfoExtra
    {
    }
}
