/*
 * ItemClickListener that turns a tapped item's ShareData into one ACTION_SEND text intent opened
 * through a chooser.
 */
package cn.com.evsano.share;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.com.evsano.share.adapter.ItemClickListener;
import cn.com.evsano.share.data.ShareData;
import cn.com.evsano.share.data.ShareItemBean;

/**
 * The share panel's plain answer to a tap: the platform SDKs are not rebuilt, so the item's title
 * and link go to the system share sheet.
 */
public class DefaultOnItemClickListener implements ItemClickListener {
    private final Activity activity;

    public DefaultOnItemClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, ShareItemBean item, int position) {
        ShareData data = item.getShareData();
        if (data == null) {
            return;
        }
        // The subject is the title; the text is the title and url joined by a space, or the url
        // alone when title is null, e.g. "Trip" and "u" give "Trip u".
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, data.title)
                .putExtra(Intent.EXTRA_TEXT, data.title == null ? data.url : data.title + " " + data.url);
        // A null chooser title leaves the system's own heading.
        activity.startActivity(Intent.createChooser(send, null));
    }
}
