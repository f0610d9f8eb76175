/*
 * Describes one cell of the share window: a type code, optional icon and text resource ids, and
 * the ShareData the cell acts on. The factories fix the type, with 1 for channel items and 3 for
 * more items, while title items take the caller's type. isChannel, isMore and isItem test that
 * code so callers can route each bean to the right row.
 */
package cn.com.evsano.share.data;

import androidx.annotation.Keep;

@Keep
public class ShareItemBean {
    /**
     * Title codes are even (0, 2) and item codes odd (1, 3). The factories and tests use the
     * literals 1 and 3, so these constants must keep those values.
     */
    public static final int CHANNLE = 1;
    public static final int CHANNLE_TITLE = 0;
    public static final int MORE = 3;
    public static final int MORE_TITLE = 2;
    private Integer mImageResource;
    private ShareData mShareData;
    private Integer mTextResource;
    private int type;

    /**
     * A title bean gets both resource ids boxed as 0 and no share data.
     */
    private ShareItemBean(int type) {
        this(type, 0, 0);
    }

    private ShareItemBean(int type, Integer imageResource, Integer textResource) {
        this(type, imageResource, textResource, null);
    }

    private ShareItemBean(int type, Integer imageResource, Integer textResource, ShareData shareData) {
        this.type = type;
        this.mImageResource = imageResource;
        this.mTextResource = textResource;
        this.mShareData = shareData;
    }

    public static ShareItemBean createChannelItem(Integer imageResource, Integer textResource, ShareData shareData) {
        return new ShareItemBean(1, imageResource, textResource, shareData);
    }

    public static ShareItemBean createMoreItem(Integer imageResource, Integer textResource, ShareData shareData) {
        return new ShareItemBean(3, imageResource, textResource, shareData);
    }

    public static ShareItemBean createTitleItem(int type) {
        return new ShareItemBean(type);
    }

    public Integer getImageResource() {
        return this.mImageResource;
    }

    public ShareData getShareData() {
        return this.mShareData;
    }

    public Integer getTextResource() {
        return this.mTextResource;
    }

    public int getType() {
        return this.type;
    }

    public boolean isChannel() {
        return this.type == 1;
    }

    public boolean isItem() {
        return this.type == 3 || this.type == 1;
    }

    public boolean isMore() {
        return this.type == 3;
    }

    public void setImageResource(Integer imageResource) {
        this.mImageResource = imageResource;
    }

    public void setShareData(ShareData shareData) {
        this.mShareData = shareData;
    }

    public void setTextResource(Integer textResource) {
        this.mTextResource = textResource;
    }
}
