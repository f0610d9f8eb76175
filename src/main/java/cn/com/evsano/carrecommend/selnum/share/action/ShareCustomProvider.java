/*
 * Decides what every platform option shares. The result is an image payload wrapping the poster
 * bitmap, or a ShareDataWebPage built from the ShareInfoBean when onlyText is set or there is no
 * poster. The type and shareData arguments are not read, so every option gets the same payload.
 */
package cn.com.evsano.carrecommend.selnum.share.action;

import android.graphics.Bitmap;

import com.nio.datamodel.share.ShareInfoBean;
import com.nio.lib.share.core.sharedata.NSImage;
import com.nio.lib.share.core.sharedata.ShareDataImage;
import com.nio.lib.share.core.sharedata.ShareDataWebPage;
import com.nio.widget.share.interfaces.NSCustomProvider;

/**
 * What the platform options of the chosen-number share panel (WeChat, moments, save) share: the
 * poster (the car picture is in it); with text only (no poster could be made) the page.
 */
public class ShareCustomProvider implements NSCustomProvider {
    private final ShareInfoBean shareInfoBean;
    private final Bitmap poster;
    private final boolean onlyText;

    public ShareCustomProvider(ShareInfoBean shareInfoBean, Bitmap poster, Bitmap carImage, boolean onlyText) {
        this.shareInfoBean = shareInfoBean;
        this.poster = poster;
        this.onlyText = onlyText;
    }

    @Override
    public Object provide(String type, Object shareData) {
        // A missing poster also falls back to the page, so a poster that failed still gives
        // something to share; shareInfoBean must then be non-null, or this throws
        // NullPointerException.
        if (onlyText || poster == null) {
            return new ShareDataWebPage(shareInfoBean.title, shareInfoBean.description, shareInfoBean.url, shareInfoBean.image);
        }
        ShareDataImage image = new ShareDataImage();
        image.setImage(new NSImage(poster));
        return image;
    }
}
