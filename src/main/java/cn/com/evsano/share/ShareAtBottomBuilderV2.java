/*
 * Builds the bottom share window from either an explicit ShareData list or one ShareData plus a
 * bit set of channels. When show() runs and no list was given, each set bit becomes its own copy
 * of the data tagged with a channel string. Each channel string is then mapped to an icon and
 * label and sent to the channel row or the "more" row. Any extra items are appended after those
 * rows are filled. The window opens only if at least one row ends up with an item, so the setters
 * must be called before show().
 */
package cn.com.evsano.share;

import android.app.Activity;

import cn.com.evsano.share.adapter.ItemClickListener;
import cn.com.evsano.share.data.ShareData;
import cn.com.evsano.share.data.ShareItemBean;
import cn.com.evsano.share.iinterface.IShareWindowCallback;
import cn.com.evsano.share.view.ShareCustomPopupWindow.Builder;

import java.util.ArrayList;
import java.util.List;

public class ShareAtBottomBuilderV2 {
    private Activity activity;
    /**
     * Top-row items. The list is created on first use and refilled on each prepareItems call.
     */
    private List<ShareItemBean> channelItems;
    private ItemClickListener itemClickListener;
    /**
     * Bottom "more" row items, filled the same way as channelItems.
     */
    private List<ShareItemBean> moreItems;
    private List<ShareData> shareDataList;
    private ShareData shareData;
    private IShareWindowCallback shareWindowCallback;
    /**
     * Items appended after those built from share data. When non-null, this list alone can make
     * the window show.
     */
    private List<ShareItemBean> extraItems;

    /**
     * Channel bit set. For example, 1 | 2 | 8 = 11 selects wechatfriend, wechatcircle and
     * niofriend.
     */
    public int flags = 0;

    public ShareAtBottomBuilderV2(Activity activity) {
        this.activity = activity;
    }

    /**
     * OR-ing means repeated setFlags calls only add channels and never clear one.
     */
    private ShareAtBottomBuilderV2 addFlags(int flag) {
        this.flags |= flag;
        return this;
    }

    /**
     * The first five channels become top-row items and the others become "more" items. An
     * unrecognised or null channel returns null, which addItemBean then ignores.
     */
    private ShareItemBean createItemBean(ShareData shareData) {
        if ("wechatfriend".equals(shareData.channel)) {
            return ShareItemBean.createChannelItem(R.drawable.circle_share_wechat_friends_icon, R.string.share_weixin_friend, shareData);
        } else if ("wechatcircle".equals(shareData.channel)) {
            return ShareItemBean.createChannelItem(R.drawable.circle_share_wechat_friends_circle_icon, R.string.share_weixin_circle, shareData);
        } else if ("weibo".equals(shareData.channel)) {
            return ShareItemBean.createChannelItem(R.drawable.circle_share_weibo_icon, R.string.share_weibo, shareData);
        } else if ("niofriend".equals(shareData.channel)) {
            return ShareItemBean.createChannelItem(R.drawable.circle_share_nio_friend_icon, R.string.share_nio, shareData);
        } else if ("postugc".equals(shareData.channel)) {
            return ShareItemBean.createChannelItem(R.drawable.circle_share_nio_current_icon, R.string.share_nio_current, shareData);
        } else if ("actionSave".equals(shareData.channel)) {
            return ShareItemBean.createMoreItem(R.drawable.circle_share_dowload_icon, R.string.share_nio_download, shareData);
        } else if ("nio_attention".equals(shareData.channel)) {
            return ShareItemBean.createMoreItem(R.drawable.circle_share_attention_icon, R.string.share_nio_attention, shareData);
        } else if ("nio_cancel_attention".equals(shareData.channel)) {
            return ShareItemBean.createMoreItem(R.drawable.circle_share_cancel_attention_icon, R.string.share_nio_cancel_attention, shareData);
        } else if ("nio_remarks".equals(shareData.channel)) {
            return ShareItemBean.createMoreItem(R.drawable.circle_share_remarks_icon, R.string.share_nio_remarks, shareData);
        } else if ("nio_report".equals(shareData.channel)) {
            return ShareItemBean.createMoreItem(R.drawable.circle_share_report_icon, R.string.share_nio_report, shareData);
        } else if ("nio_face_to_face".equals(shareData.channel)) {
            return ShareItemBean.createMoreItem(R.drawable.circle_share_face_to_face_icon, R.string.share_nio_face_to_face, shareData);
        } else if ("nio_delete".equals(shareData.channel)) {
            return ShareItemBean.createMoreItem(R.drawable.circle_share_delete_icon, R.string.share_nio_delete, shareData);
        } else if ("nio_add_blacklist".equals(shareData.channel)) {
            return ShareItemBean.createMoreItem(R.drawable.circle_share_add_blacklist_icon, R.string.share_nio_add_blacklist, shareData);
        } else if ("nio_remove_blacklist".equals(shareData.channel)) {
            return ShareItemBean.createMoreItem(R.drawable.circle_share_remove_blacklist_icon, R.string.share_nio_remove_blacklist, shareData);
        } else if ("system".equals(shareData.channel)) {
            return ShareItemBean.createMoreItem(R.drawable.circle_share_system_icon, R.string.share_nio_more, shareData);
        } else {
            return null;
        }
    }

    /**
     * Null beans are dropped, and so are title beans of type 0 or 2, since they are neither
     * channel nor more.
     */
    private void addItemBean(ShareItemBean shareItemBean) {
        if (shareItemBean != null) {
            if (shareItemBean.isChannel()) {
                this.channelItems.add(shareItemBean);
            } else if (shareItemBean.isMore()) {
                this.moreItems.add(shareItemBean);
            }
        }
    }

    // One copy of the share data per channel whose flag bit is set
    private List<ShareData> buildShareDataList(ShareData shareData) {
        // A null source gives a null list, which prepareItems treats as "no share data".
        if (shareData == null) {
            return null;
        }
        // List order follows these checks, not the bit values. For example, flags 1 | 1024 | 256 =
        // 1281 yield wechatfriend, actionSave and nio_report in that order. That puts one top-row
        // item and then save before report in the more row.
        ArrayList arrayList = new ArrayList();
        if (hasFlag(1)) {
            ShareData copy = shareData.copyData();
            copy.channel = "wechatfriend";
            arrayList.add(copy);
        }
        if (hasFlag(2)) {
            ShareData copy = shareData.copyData();
            copy.channel = "wechatcircle";
            arrayList.add(copy);
        }
        if (hasFlag(4)) {
            ShareData copy = shareData.copyData();
            copy.channel = "weibo";
            arrayList.add(copy);
        }
        if (hasFlag(8)) {
            ShareData copy = shareData.copyData();
            copy.channel = "niofriend";
            arrayList.add(copy);
        }
        if (hasFlag(16)) {
            ShareData copy = shareData.copyData();
            copy.channel = "postugc";
            arrayList.add(copy);
        }
        if (hasFlag(512)) {
            ShareData copy = shareData.copyData();
            copy.channel = "nio_face_to_face";
            arrayList.add(copy);
        }
        if (hasFlag(1024)) {
            ShareData copy = shareData.copyData();
            copy.channel = "actionSave";
            arrayList.add(copy);
        }
        if (hasFlag(256)) {
            ShareData copy = shareData.copyData();
            copy.channel = "nio_report";
            arrayList.add(copy);
        }
        if (hasFlag(128)) {
            ShareData copy = shareData.copyData();
            copy.channel = "nio_remarks";
            arrayList.add(copy);
        }
        if (hasFlag(2048)) {
            ShareData copy = shareData.copyData();
            copy.channel = "nio_delete";
            arrayList.add(copy);
        }
        if (hasFlag(32)) {
            ShareData copy = shareData.copyData();
            copy.channel = "nio_attention";
            arrayList.add(copy);
        }
        if (hasFlag(64)) {
            ShareData copy = shareData.copyData();
            copy.channel = "nio_cancel_attention";
            arrayList.add(copy);
        }
        if (hasFlag(4096)) {
            ShareData copy = shareData.copyData();
            copy.channel = "nio_add_blacklist";
            arrayList.add(copy);
        }
        if (hasFlag(8192)) {
            ShareData copy = shareData.copyData();
            copy.channel = "nio_remove_blacklist";
            arrayList.add(copy);
        }
        if (hasFlag(16384)) {
            ShareData copy = shareData.copyData();
            copy.channel = "system";
            arrayList.add(copy);
        }
        return arrayList;
    }

    /**
     * True if any bit of the mask is set. Every call here passes a single bit.
     */
    private boolean hasFlag(int flag) {
        if ((this.flags & flag) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns false at once when neither share data nor extra items exist. Otherwise it rebuilds
     * both rows and reports whether either one has an item. For example, a list whose only channel
     * is unknown leaves both rows empty, so it returns false.
     */
    private boolean prepareItems(List<ShareData> list) {
        if (list == null && this.extraItems == null) {
            return false;
        }
        if (this.channelItems == null) {
            this.channelItems = new ArrayList();
        }
        if (this.moreItems == null) {
            this.moreItems = new ArrayList();
        }
        // Both lists persist across show() calls, so they must be cleared or a second show would
        // duplicate every item.
        this.channelItems.clear();
        this.moreItems.clear();
        if (list != null) {
            for (ShareData shareData : list) {
                addItemBean(createItemBean(shareData));
            }
        }
        if (this.extraItems != null) {
            for (ShareItemBean shareItemBean : this.extraItems) {
                addItemBean(shareItemBean);
            }
        }
        if (this.channelItems.size() > 0 || this.moreItems.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Adds the bits to the existing flags and replaces the stored data. Both are ignored at show
     * time if setShareDataList supplied a non-null list.
     */
    public ShareAtBottomBuilderV2 setFlags(int flags, ShareData shareData) {
        addFlags(flags);
        this.shareData = shareData;
        return this;
    }

    public ShareAtBottomBuilderV2 setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    public ShareAtBottomBuilderV2 setShareWindowCallback(IShareWindowCallback shareWindowCallback) {
        this.shareWindowCallback = shareWindowCallback;
        return this;
    }

    /**
     * A non-null list takes precedence over flags. Passing null lets show() fall back to the flags
     * and shareData.
     */
    public ShareAtBottomBuilderV2 setShareDataList(List<ShareData> list) {
        this.shareDataList = list;
        return this;
    }

    public void show() {
        // The built list is stored in shareDataList, so a later show() reuses it even if setFlags
        // has added bits since.
        if (this.shareDataList == null && this.shareData != null) {
            this.shareDataList = buildShareDataList(this.shareData);
        }
        // No window is created when prepareItems finds nothing to show. For example, with flags 0
        // the built list is empty and nothing opens.
        if (prepareItems(this.shareDataList)) {
            new Builder(this.activity).setChannelItems(this.channelItems).setMoreItems(this.moreItems).setShareWindowCallback(this.shareWindowCallback).setItemClickListener(this.itemClickListener).show();
        }
    }
}
