/*
 * Turns an NSWrapper into a TencentShareData link made of the title, description, image URL and
 * page URL, then starts a TencentShareAction with it. share returns true as soon as that action is
 * started. Its callback does nothing on success or on failure, so the panel is not told the
 * outcome.
 */
package cn.com.evsano.carrecommend.selnum.share.action;

import android.app.Activity;

import cn.com.evsano.data.api.Callback;
import cn.com.evsano.user.app.share.TencentShareAction;
import cn.com.evsano.user.app.share.TencentShareData;

import com.nio.lib.share.core.BaseItemAction;
import com.nio.widget.share.NSWrapper;

/** Shares to an app friend: the chat picked gets the panel's share (an NSWrapper) as a link message. */
public class NioFriendShareAction extends BaseItemAction {
    /**
     * Stored for getType; share does not read it.
     */
    private String type;

    public NioFriendShareAction setType(String type) {
        this.type = type;
        return this;
    }

    public String getType() {
        return type;
    }

    @Override
    public boolean share(Activity activity, Object shareData) {
        // Any other payload, null included, returns false.
        if (!(shareData instanceof NSWrapper)) {
            return false;
        }
        NSWrapper wrapper = (NSWrapper) shareData;
        // A wrapper with no image sends a null image URL instead of failing.
        String image = wrapper.getImage() == null ? null : wrapper.getImage().getUrl();
        TencentShareData data = TencentShareData.link(wrapper.getTitle(), wrapper.getDescription(), image, wrapper.getUrl());
        new TencentShareAction(activity, data, new Callback() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
            }
        }).share();
        return true;
    }
}
