/*
 * jump opens whatever getRealLink picks through DeepLinkManager.open. It does nothing when there
 * is no context or no link.
 */
package com.nio.datamodel.channel;

import android.content.Context;
import android.text.TextUtils;

import cn.com.evsano.link.DeepLinkManager;

/**
 * A link a card opens: the app's deep link (nio), else the web url, else the other form.
 */
public class LinkValue {
    public String nio;
    public String url;
    public String other;

    public String getRealLink() {
        if (!TextUtils.isEmpty(nio)) {
            return nio;
        }
        // Falls back to other even when other is also empty or null. For example, an empty deep
        // link and a null url give other.
        return TextUtils.isEmpty(url) ? other : url;
    }

    public void jump(Context context) {
        String link = getRealLink();
        if (context != null && !TextUtils.isEmpty(link)) {
            DeepLinkManager.open(context, link);
        }
    }

    @Override
    public String toString() {
        // valueOf turns a null link into "null" instead of throwing.
        return String.valueOf(getRealLink());
    }
}
