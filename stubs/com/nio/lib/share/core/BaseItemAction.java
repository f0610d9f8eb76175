// Stand-in for the company share library (com.nio.lib.share), which is not served: the action of
// one share option. The platform SDKs are not rebuilt: a web page is handed to the system share
// sheet as its title and address.
package com.nio.lib.share.core;

import android.app.Activity;
import android.content.Intent;

import com.nio.lib.share.core.sharedata.ShareDataWebPage;

public class BaseItemAction {

    /** Whether the share sheet was opened. */
    public boolean share(Activity activity, Object shareData) {
        if (!(shareData instanceof ShareDataWebPage)) {
            return false;
        }
        ShareDataWebPage page = (ShareDataWebPage) shareData;
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, page.getTitle())
                .putExtra(Intent.EXTRA_TEXT, page.getTitle() + " " + page.getUrl());
        activity.startActivity(Intent.createChooser(send, page.getTitle()));
        return true;
    }
}
