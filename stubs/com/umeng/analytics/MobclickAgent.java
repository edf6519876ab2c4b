// Stand-in for Umeng's MobclickAgent (com.umeng.umsdk:common), which Maven Central does not serve.
// It keeps the page-collection mode the app sets; nothing is sent anywhere.
package com.umeng.analytics;

public final class MobclickAgent {
    public enum PageMode {
        AUTO,
        MANUAL,
        LEGACY_AUTO,
        LEGACY_MANUAL
    }

    private static volatile PageMode pageMode = PageMode.AUTO;

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static PageMode getPageCollectionMode() {
        return pageMode;
    }
}
