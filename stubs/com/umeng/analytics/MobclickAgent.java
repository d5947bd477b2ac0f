package com.umeng.analytics;

/**
 * Stands in for the Umeng analytics SDK's MobclickAgent: it records the page collection mode;
 * nothing is sent anywhere.
 */
public final class MobclickAgent {
    public static PageMode pageCollectionMode;

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageCollectionMode = mode;
    }
}
