// Stand-in for the company share library (com.nio.lib.share), which is not served. The platform
// SDKs are not rebuilt: an image given by its address is handed to the system share sheet, with
// the platform's name as the subject; an image that is only a bitmap is not sent. Other content
// goes to the share sheet as its title and address.
package com.nio.lib.share.core;

import android.app.Activity;
import android.content.Intent;

import com.nio.lib.share.core.sharedata.BaseShareData;
import com.nio.lib.share.core.sharedata.ShareDataImage;

public class NioShareAction {
    private final Activity activity;
    private String platform;
    private ShareDataImage content;
    private BaseShareData data;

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

    public NioShareAction platform(String platform) {
        return setSharePlatform(platform);
    }

    public NioShareAction shareData(BaseShareData data) {
        this.data = data;
        return this;
    }

    /** Whether the share sheet was opened. */
    public boolean share() {
        if (data != null) {
            activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, data.getTitle()).putExtra(Intent.EXTRA_TEXT, data.getUrl()), platform));
            return true;
        }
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
