// Stand-in for the Umeng analytics SDK (not served): remembers the name of the page last begun.
package com.umeng.analytics.vshelper;

public class PageNameMonitor implements a_2 {
    private static final PageNameMonitor INSTANCE = new PageNameMonitor();
    private volatile String currentPage;

    public static PageNameMonitor getInstance() {
        return INSTANCE;
    }

    @Override
    public void customPageBegin(String pageName) {
        currentPage = pageName;
    }

    public String getCurrentPage() {
        return currentPage;
    }
}
