// Stand-in for Huawei ML Kit's com.huawei.hms.ml.grs.GrsUtils: turns service domains into https
// base URLs.
package com.huawei.hms.ml.grs;

import java.util.ArrayList;
import java.util.List;

public final class GrsUtils {

    private GrsUtils() {
    }

    public static List<String> addHttpsHeaders(List<String> hosts) {
        if (hosts == null) {
            return null;
        }
        List<String> urls = new ArrayList<>();
        for (String host : hosts) {
            urls.add(host.startsWith("https://") || host.startsWith("http://") ? host : "https://" + host);
        }
        return urls;
    }
}
