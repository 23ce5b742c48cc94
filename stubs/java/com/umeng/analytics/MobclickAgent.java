/* Stand-in for Umeng's analytics agent (MobclickAgent): analytics are not rebuilt, so nothing is collected. */
package com.umeng.analytics;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
