/* Stand-in for Umeng's analytics agent (MobclickAgent): only remembers the page collection mode. */
package com.umeng.analytics;

public final class MobclickAgent {
    public static PageMode pageMode;

    private MobclickAgent() {
    }

    public enum PageMode {
        AUTO, MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
