// Stand-in for Huawei Network Kit's com.huawei.hms.network.embedded.w8: makes the call of a request
// within a client; the static a() makes a plain one.
package com.huawei.hms.network.embedded;

public interface w8 {
    z9 b(da request, ba client);

    static z9 a(da request, ba client) {
        return new z9(request, client);
    }
}
