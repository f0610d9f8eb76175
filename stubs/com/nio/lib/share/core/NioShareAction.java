// Stand-in for the company share library (com.nio.lib.share), which is not served. The platform
// SDKs are not rebuilt: an image given by its address is handed to the system share sheet, with
// the platform's name as the subject; an image that is only a bitmap is not sent.
package com.nio.lib.share.core;

import android.app.Activity;
import android.content.Intent;

import com.nio.lib.share.core.sharedata.ShareDataImage;

public class NioShareAction {
    private final Activity activity;
    private String platform;
    private ShareDataImage content;

    public NioShareAction(Activity activity) {
        this.activity = activity;
    }

    public NioShareAction setSharePlatform(String platform) {
        this.platform = platform;
        return this;
    }

    public NioShareAction setShareContent(ShareDataImage content) {
        this.content = content;
        return this;
    }

    /** Whether the share sheet was opened. */
    public boolean share() {
        if (content == null || content.getImage() == null || content.getImage().getUrl() == null) {
            return false;
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, platform)
                .putExtra(Intent.EXTRA_TEXT, content.getImage().getUrl());
        activity.startActivity(Intent.createChooser(send, null));
        return true;
    }
}
