// Stand-in for the Umeng analytics SDK's entry (not served): page starts and ends go to the SDK's
// page tracker (the project's PageTracker).
package com.umeng.analytics;

import com.umeng.analytics.pro.PageTracker;

public class MobclickAgent {
    private static final PageTracker PAGE_TRACKER = new PageTracker();

    public static void onPageStart(String viewName) {
        PAGE_TRACKER.beginPage(viewName);
    }

    public static void onPageEnd(String viewName) {
        PAGE_TRACKER.endPage(viewName);
    }
}
