// Stand-in for Huawei Network Kit's com.huawei.hms.network.embedded.da: a request of a call, its URL.
package com.huawei.hms.network.embedded;

public class da {
    public final String url;

    public da(String url) {
        this.url = url;
    }
}
