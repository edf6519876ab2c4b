// Stand-in for Huawei Network Kit's name resolver type com.huawei.hms.network.embedded.l9: looks a
// host name up; the static a() is the system resolver.
package com.huawei.hms.network.embedded;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

public interface l9 {
    List<InetAddress> lookup(String hostname);

    static List<InetAddress> a(String hostname) {
        try {
            return Arrays.asList(InetAddress.getAllByName(hostname));
        } catch (UnknownHostException e) {
            throw new IllegalStateException("Broken system behaviour for dns lookup of " + hostname, e);
        }
    }
}
