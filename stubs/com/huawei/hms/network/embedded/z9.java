// Stand-in for Huawei Network Kit's com.huawei.hms.network.embedded.z9: a call of a request within a
// client.
package com.huawei.hms.network.embedded;

public class z9 {
    public final da request;
    public final ba client;

    public z9(da request, ba client) {
        this.request = request;
        this.client = client;
    }
}
