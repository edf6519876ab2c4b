/*
 * Value key that pairs a connection key with a feature version for use in hash-based collections:
 * equals compares both fields through DialogHelper.areEqual, and hashCode combines the same two
 * fields, so equal keys hash alike.
 */
package apicall.internal;

import java.util.Arrays;

import account.service.DialogHelper;
import app.core.VersionInfo;
import util.BrowserDialogViews;

public final class FeatureKey {
    public final ConnectionKey key;
    public final VersionInfo feature;

    public FeatureKey(ConnectionKey apiKey,
                      VersionInfo versionInfo) {
        key = apiKey;
        feature = versionInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof FeatureKey)) {
            return false;
        }
        FeatureKey other = (FeatureKey) obj;
        return DialogHelper.areEqual(key, other.key)
                && DialogHelper.areEqual(feature, other.feature);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode treats a null element as 0, so a key with a null field still yields a
        // hash.
        return Arrays.hashCode(new Object[]{key, feature});
    }

    @Override
    public final String toString() {
        BrowserDialogViews helper = new BrowserDialogViews(this);
        helper.addField(key, "key");
        helper.addField(feature, "feature");
        return helper.toString();
    }
}
