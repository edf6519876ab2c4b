// Stand-in for com.umeng.cconfig.listener.OnConfigStatusChangedListener (Umeng remote config SDK, not served by the registry).
package com.umeng.cconfig.listener;

public interface OnConfigStatusChangedListener {
    void onFetchComplete();

    void onActiveComplete();
}
