/*
 * Launches a link string as a VIEW intent, either directly through open or deferred inside a
 * Completable that turns a failed launch into an error.
 */
package cn.com.evsano.link;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.com.evsano.link.utils.DeepLinkUrlUtils;

/**
 * Opens the app's deep links (nio://..., http(s)://...) with a VIEW intent; the activities that
 * declare the link's scheme and host in the manifest take it.
 */
public class DeepLinkManager {

    /** Opens a web page; fails when nothing handles it. */
    public static io.reactivex.Completable toWebViewPage(Context context, String url) {
        // Nothing opens until subscribed; a null context or empty url also ends in
        // ActivityNotFoundException.
        return io.reactivex.Completable.fromAction(() -> {
            if (!open(context, url)) {
                throw new ActivityNotFoundException(url);
            }
        });
    }

    /**
     * Returns false when the link is empty or nothing handles it.
     */
    public static boolean open(Context context, String link) {
        if (context == null || TextUtils.isEmpty(link)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, DeepLinkUrlUtils.toUri(link));
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context needs NEW_TASK, or startActivity
            // throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
