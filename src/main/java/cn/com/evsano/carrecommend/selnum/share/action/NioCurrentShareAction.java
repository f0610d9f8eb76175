/*
 * A share-panel action that turns an NSWrapper into a ShareDataWebPage and hands that page to the
 * base action's share.
 */
package cn.com.evsano.carrecommend.selnum.share.action;

import android.app.Activity;

import com.nio.lib.share.core.BaseItemAction;
import com.nio.lib.share.core.sharedata.ShareDataWebPage;
import com.nio.widget.share.NSWrapper;

/**
 * Shares to the app's moments ("此刻"); the moment editor is not in the tree, so the panel's share
 * (an NSWrapper) goes out as a web page the way the panel's plain share sends one.
 */
public class NioCurrentShareAction extends BaseItemAction {
    /**
     * Only stored and returned here; share does not read it.
     */
    private String type;

    public NioCurrentShareAction setType(String type) {
        this.type = type;
        return this;
    }

    public String getType() {
        return type;
    }

    @Override
    public boolean share(Activity activity, Object shareData) {
        // Any other payload, null included, makes share return false without sharing anything.
        if (!(shareData instanceof NSWrapper)) {
            return false;
        }
        NSWrapper wrapper = (NSWrapper) shareData;
        // Passes null where ShareCustomProvider passes the page's image.
        return super.share(activity, new ShareDataWebPage(wrapper.getTitle(), wrapper.getDescription(), wrapper.getUrl(), null));
    }
}
