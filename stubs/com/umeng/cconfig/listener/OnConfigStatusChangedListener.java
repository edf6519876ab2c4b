// Stand-in for Umeng's remote-config listener (com.umeng.umsdk:abtest), which Maven Central does not serve.
package com.umeng.cconfig.listener;

public interface OnConfigStatusChangedListener {
    /** A fetch from the server finished. */
    void onFetchComplete();

    /** Fetched values became the active ones. */
    void onActiveComplete();
}
