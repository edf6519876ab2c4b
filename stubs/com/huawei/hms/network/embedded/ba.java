// Stand-in for Huawei Network Kit's com.huawei.hms.network.embedded.ba: the client a call runs in.
package com.huawei.hms.network.embedded;

public class ba {
}
