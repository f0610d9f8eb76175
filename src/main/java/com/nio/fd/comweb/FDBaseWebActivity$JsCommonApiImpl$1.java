/*
 * Runnable that applies the header from api.mHeaderBean, read when run rather than when posted, to
 * the activity's navigation bar. It reads the activity through the weak reference and does nothing
 * if the activity was collected or is finishing, when its bar and web view may be gone.
 */
package com.nio.fd.comweb;

/**
 * Applies the header the page set to the activity's navigation bar, on the UI thread.
 */
class FDBaseWebActivity$JsCommonApiImpl$1 implements Runnable {
    final JsCommonApiImpl api;

    FDBaseWebActivity$JsCommonApiImpl$1(JsCommonApiImpl api) {
        this.api = api;
    }

    @Override
    public void run() {
        FDBaseWebActivity activity = (FDBaseWebActivity) api.mActivity.get();
        if (activity != null && !activity.isFinishing()) {
            activity.getNavigationBar().setHeader(api.mHeaderBean, activity.getWebView());
        }
    }
}
