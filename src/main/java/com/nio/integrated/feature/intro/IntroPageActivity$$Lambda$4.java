/*
 * Wraps a static download handler as an Android DownloadListener singleton, forwarding each
 * download's URL, user agent, content disposition, MIME type and content length unchanged.
 */
package com.nio.integrated.feature.intro;

import android.webkit.DownloadListener;

final class IntroPageActivity$$Lambda$4 implements DownloadListener {
    static final DownloadListener INSTANCE = new IntroPageActivity$$Lambda$4();

    private IntroPageActivity$$Lambda$4() {
    }

    public void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        IntroPageActivity.handleDownloadStart(str, str2, str3, str4, j);
    }
}
