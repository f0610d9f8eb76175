/*
 * Turns user actions on channel feed items (blocks) into navigation, into state changes sent
 * through BlockFluxController, and into analytics events sent through NioStats. A host builds it
 * from an Activity or a Fragment and then sets the shared page context: channel, pageName,
 * position, city data, topicId and groupId. The private tracking helpers read that context when an
 * item is clicked, so it should be set before clicks arrive. Most handlers first jump through the
 * item's LinkValue and then record one or more events. Refresh, dislike and list events need a
 * ChannelListFragment host and do nothing otherwise.
 */
package com.nio.channels.listener.Impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.com.valrenia.app.kit.im.IMConversationType;
import cn.com.valrenia.app.kit.im.INioImManager;
import cn.com.evsano.account.AccountManager;
import cn.com.evsano.base.widget.SelectedBottomListDialog;
import cn.com.evsano.common.base.utils.ResUtil;
import cn.com.evsano.link.DeepLinkManager;
import cn.com.evsano.link.utils.DeepLinkUrlUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nio.channels.BlockType;
import com.nio.channels.R;
import com.nio.channels.flux.BlockFluxController;
import com.nio.channels.listener.ChannelTripleImageEventListener;
import com.nio.channels.listener.IEventListener;
import com.nio.channels.ui.activity.CommunityLbsDetailActivity;
import com.nio.channels.ui.activity.LoiListActivity;
import com.nio.channels.ui.fragment.ChannelListFragment;
import com.nio.datamodel.channel.Annotatios;
import com.nio.datamodel.channel.BlocksBean;
import com.nio.datamodel.channel.DetailBean;
import com.nio.datamodel.channel.LinkValue;
import com.nio.datamodel.channel.ProfileBean;
import com.nio.datamodel.communty.CommunityBean;
import com.nio.statistics.NioStats;
import com.nio.statistics.StatMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class ChannelItemEventListener implements ChannelTripleImageEventListener, IEventListener {
    /**
     * Stays null when the Activity constructor is used, so every fragment-dependent handler
     * returns early for such hosts.
     */
    private Fragment fragment;
    private String channel;
    /**
     * The only Context used for navigation, resources and tracking; getContext simply returns it.
     */
    private Activity activity;
    /**
     * Stays 0 until setCityInfo is called; trackPage then reports "0", and onMoreEventClick opens
     * nothing.
     */
    private int cityId;
    private String cityName;
    private Double latitude;
    private Double longitude;
    private String pageName;
    private String nioHouseId;
    private String defaultType = "topic";
    /**
     * A page or tab label reported under several keys ("position", "page", "tab_name",
     * "action_name"); onPicPostClick may fill it with a default that then stays for all later
     * events.
     */
    private String position;
    private String topicId;
    private String groupId;

    public ChannelItemEventListener(Activity activity) {
        this.activity = activity;
    }

    public ChannelItemEventListener(Fragment fragment) {
        // getActivity() is read once, here; a fragment that is not yet attached leaves activity
        // null, and the activity == null guards below then skip the work.
        this.activity = fragment.getActivity();
        this.fragment = fragment;
    }

    /**
     * The dialog shows the localized reason strings, but the click reports the English array entry
     * at the same index. So channel_dislike_reason and channel_dislike_reason_en must keep the
     * same length and order. Shielding the author also takes the author's posts out of the feed.
     */
    private void showDislikeDialog(final int position, final String id, final String resourceType, final Object data) {
        // Reached only from onDislikeClick, which has already required fragment to be a
        // ChannelListFragment, so fragment is non-null here.
        if (activity == null || fragment.getFragmentManager() == null) {
            return;
        }
        try {
            FragmentManager fragmentManager = fragment.getFragmentManager();
            String[] res = activity.getResources().getStringArray(R.array.channel_dislike_reason);
            final String[] enRes = activity.getResources().getStringArray(R.array.channel_dislike_reason_en);
            // showNow adds the dialog at once, tagged with this class's simple name.
            SelectedBottomListDialog.SelectedBottomListDialogBuilder.builder().setItems(Arrays.asList(res))
                    .setOnItemClickListener(new SelectedBottomListDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(String text, int index) {
                            // Every choice is tracked before any action, with the English entry as
                            // the instruction; only "shield_author" also acts on the item.
                            trackDislikeClick(id, resourceType, enRes[index]);
                            if ("shield_author".equals(enRes[index])) {
                                onShieldAuthor(data);
                            }
                        }
                    }).build().showNow(fragmentManager, ChannelItemEventListener.class.getSimpleName());
        } catch (Exception e) {

        }

    }

    @Override
    public void onRefreshList() {
        if (fragment instanceof ChannelListFragment) {
            ((ChannelListFragment) fragment).refreshList();
        }
    }

    /**
     * These values feed trackPage, the experience and city-event branches of trackBlockClick, and
     * onMoreEventClick.
     */
    public void setCityInfo(int cityId, String cityName, String nioHouseId, Double latitude, Double longitude) {
        this.cityId = cityId;
        this.cityName = cityName;
        this.nioHouseId = nioHouseId;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onDislikeClick(int position, String resourceId, String resourceType, Object data) {
        // Needs a ChannelListFragment host and a BlocksBean item; any other combination is ignored
        // without tracking.
        if (activity == null || !(fragment instanceof ChannelListFragment) || !(data instanceof BlocksBean)) {
            return;
        }
        BlocksBean blocksBean = (BlocksBean) data;
        // Opening the dialog is recorded twice: a PostInteract with the dislike label and a
        // dislike click with the block's own instruction. Picking a reason later sends a third
        // event with the English reason instead.
        showDislikeDialog(position, resourceId, resourceType, data);
        trackPostInteract(blocksBean, activity.getString(R.string.channel_unlick_click));
        trackDislikeClick(resourceId, resourceType, blocksBean.getInstruction());
    }

    @Override
    public void onTopicClick(long id, String name, Object data) {
        // Non-positive ids or missing data do nothing: no navigation and no event.
        if (id <= 0 || data == null) {
            return;
        }
        // The numeric id is appended to the topic deep link; for example, id 42 ends the URL with
        // "id=42".
        DeepLinkManager.open(getContext(), "nio://community/topic?id=" + id);
        // Position -1 tells trackBlockClick to leave out the "index" key.
        trackBlockClick("explorepage_item_topic_click", new StatMap().put("topic_id", id + "").put("title", name), data, -1);
        if (data instanceof BlocksBean) {
            BlocksBean blocksBean = (BlocksBean) data;
            // Passing -1 as the rank position keeps "topic_rank" out of the TopicClick event.
            trackTopicClick(blocksBean.getId(), blocksBean.detail, -1);
        }

    }

    @Override
    public void onRefreshClick(BlocksBean data) {
        if (data == null || data.detail == null || activity == null || !(fragment instanceof ChannelListFragment)) {
            return;
        }
        String type = data.getInstruction();
        String scene = data.detail.getScene();
        String event = "publishpage_middlerefresh_click";
        String sceneText = "middle";
        String text = ResUtil.getString(activity, R.string.text_middle_refresh);
        // Only the scene "bottom" selects the bottom event, text and scene label. Any other scene,
        // null included, keeps the middle defaults, because TextUtils.equals is null-tolerant.
        if (TextUtils.equals("bottom", scene)) {
            event = "publishpage_bottomrefresh_click";
            text = ResUtil.getString(activity, R.string.text_bottom_refresh);
            sceneText = "bottom";
        }
        ((ChannelListFragment) fragment).refresh(text, sceneText);
        trackPage(event, new StatMap().put("instruction", type));
    }

    @Override
    public void onTopicItemClick(DetailBean detailBean, boolean isExplore, int position) {
        if (detailBean == null) {
            return;
        }
        // Navigation happens first; any failure while building the event is swallowed, so it
        // cannot undo the jump.
        try {
            jumpTo(detailBean.link);
            String eventName = "topiclistpage_item_click";
            StatMap map = new StatMap().put("topic_id", detailBean.getResourceId()).put("title", detailBean.title)
                    .put("tags", detailBean.getIcon());
            // Explore clicks use a different event name and also carry the channel and, when
            // present, the real link.
            if (isExplore) {
                eventName = "explorepage_item_click";
                LinkValue link = detailBean.link;
                map.put("channel", channel);
                if (link != null) {
                    map.put("link", link.getRealLink());
                }
            }
            // An empty postId keeps "post_id" out of the TopicClick event, and the list position
            // becomes a 1-based topic_rank.
            trackTopicClick("", detailBean, position);
            NioStats.trackClick(getContext(), eventName, map);
        } catch (Exception e) {

        }
    }

    @Override
    public void onTopCommentClick(LinkValue link, BlocksBean clickComment) {
        try {
            if (link == null) {
                return;
            }
            jumpTo(link);
            // clickComment is declared as BlocksBean, so this only checks for null; a null item
            // still navigates but sends no event.
            if (!(clickComment instanceof BlocksBean)) {
                return;
            }
            NioStats.trackClick(activity, "explorepage_item_topcomment_click",
                    new StatMap().put("resource_type", clickComment.type).put("id", clickComment.id)
                            .put("channel", channel)
                            .put("link", link.getRealLink()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPicPostClick(LinkValue link, StatMap statMap, long applicantId) {
        try {
            // Checked both for finishing and for being destroyed, so nothing is started on an
            // Activity that is going away.
            Activity activity = this.activity;
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (activity.isDestroyed()) {
                return;
            }
            // A positive applicantId opens the real link through an ACTION_VIEW intent started for
            // a result. A null link then throws inside the try, which skips the tracking too.
            // Otherwise jumpTo, which ignores a null link, is used.
            if (applicantId > 0) {
                Intent intent = new Intent(Intent.ACTION_VIEW, DeepLinkUrlUtils.toUri(link.getRealLink()));
                activity.startActivityForResult(intent, 4368);
            } else {
                jumpTo(link);
            }
            // A caller's map is filled in place; a new one is made only when none is given.
            StatMap stat = statMap;
            if (statMap == null) {
                stat = new StatMap();
            }
            // Writes the shared position field, so the default page label also appears in
            // PostClick, PostInteract, TopicClick and main-page events sent later.
            if (TextUtils.isEmpty(position)) {
                position = activity.getResources().getString(R.string.channel_activity_list_page);
            }
            // The same label is sent as both action_name and entry.
            stat.put("action_name", position).put("entry", position);
            NioStats.trackEvent(activity, "PicPost", stat);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onUrlClick(LinkValue link, Object data) {
        if (link == null) {
            return;
        }
        jumpTo(link);
        trackBlockClick("explorepage_item_url_click", new StatMap().put("link", link.getRealLink()), data, -1);
    }

    @Override
    public void onContentClick(LinkValue link, Object data, int position) {
        if (link == null) {
            return;
        }
        jumpTo(link);
        BlocksBean blocksBean = null;
        if (data instanceof BlocksBean) {
            blocksBean = (BlocksBean) data;
        }
        if (blocksBean != null) {
            // Topic blocks report a TopicClick keyed by the block id; every other block type
            // reports a PostClick.
            if (TextUtils.equals(BlockType.TOPIC.getValue(), blocksBean.getType())) {
                trackTopicClick(blocksBean.id, blocksBean.detail, -1);
            } else {
                trackPostClick(blocksBean);
            }
        }
    }

    /**
     * Sends nothing when there is no activity, when the block is op content, or when it has no
     * detail.
     */
    private void trackPostClick(BlocksBean blocksBean) {
        try {
            if (activity == null || blocksBean.isOpContent()) {
                return;
            }
            if (blocksBean.detail == null) {
                return;
            }
            DetailBean detailBean = blocksBean.detail;
            String blockId = blocksBean.id;
            // A non-empty native type wins over the generic type when choosing resource_type and
            // the branch below.
            String blockType = TextUtils.isEmpty(blocksBean.getNativeType()) ? blocksBean.getType() : blocksBean.getNativeType();
            String placeholder = "";
            String instruction = blocksBean.getInstruction();
            StatMap statMap = new StatMap().put("instruction", instruction).put("position", position)
                    .put("resource_type", blockType).put("recommend_reason", detailBean.getRecommendReason());
            if (detailBean.publisher != null) {
                ProfileBean publisher = detailBean.publisher;
                statMap.put("author_account_id", publisher.account_id + placeholder)
                        .put("author_nickname", publisher.name);
            }
            // Activity and appointment blocks both overwrite resource_type with "activity". UGC,
            // comment and LITEAV blocks add only post_id. All other types also send the content as
            // post_title.
            if (TextUtils.equals(BlockType.ACTIVITY.getValue(), blockType) || TextUtils.equals(BlockType.APPOINTMENT.getValue(), blockType)) {
                statMap.put("activity_id", blockId)
                        .put("activity_name", detailBean.title)
                        .put("activity_location", detailBean.address)
                        .put("resource_type", "activity")
                        .put("activity_date", detailBean.getShowDate());
            } else if (TextUtils.equals(BlockType.UGC.getValue(), blockType)
                    || TextUtils.equals(BlockType.COMMENT.getValue(), blockType)
                    || TextUtils.equals(BlockType.LITEAV.getValue(), blockType)) {
                statMap.put("post_id", blockId);
            } else {
                statMap.put("post_title", detailBean.content).put("post_id", blockId);
            }

            CommunityBean dataBean = detailBean.getCommunity();
            // community_id is added only when the community has a non-empty id.
            if (dataBean != null && !TextUtils.isEmpty(dataBean.getCommunityId())) {
                statMap.put("community_id", dataBean.getCommunityId());
            }

            // Only the single topic from getTopic is reported, wrapped in one-element lists.
            // trackPostInteract, by contrast, collects every matching annotation.
            Annotatios annotatios = detailBean.getTopic();
            if (annotatios != null) {
                List<String> topicName = new ArrayList<>();
                List<String> topicId = new ArrayList<>();
                topicId.add(annotatios.getTopicId() + placeholder);
                topicName.add(annotatios.getName());
                statMap.put("topic_name", topicName).put("topic_id", topicId);
            }
            NioStats.trackEvent(activity, "PostClick", statMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMoreEventClick(Object data) {
        // Navigation needs a positive city id and a name from setCityInfo, but the click is
        // tracked either way.
        if (cityId > 0 && !TextUtils.isEmpty(cityName)) {
            LoiListActivity.start(activity, cityName, cityId);
        }
        trackPage("explorepage_moreevent_click", new StatMap());
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    @Override
    public void onFollowClick(String accountId, int type, Object data) {
        final Context context = getContext();
        // Nothing happens without a context or while needLogin reports true.
        if (context == null || AccountManager.getInstance().needLogin(context)) {
            return;
        }
        // Type -1 is ignored, and 3 opens a chat. For the rest, 0 follows and any other value
        // unfollows; for example, type 1 gives follow == false.
        if (-1 == type) {
            return;
        }

        if (3 == type) {
            if (data instanceof BlocksBean) {
                BlocksBean bean = (BlocksBean) data;
                if (bean.detail != null) {
                    if (bean.detail.publisher != null) {
                        // A chat opens only when the publisher has an im_user. The chat click is
                        // still tracked for any BlocksBean item, even when no chat opened.
                        if (bean.detail.publisher.im_user != null) {
                            String imId = bean.detail.publisher.im_user.im_id;
                            ARouter.getInstance().navigation(INioImManager.class)
                                    .startChat(context, imId, IMConversationType.NORMAL);
                        }
                    }
                }
                trackPostInteract(bean, context.getString(R.string.channel_chat_click));
            }
            return;
        }

        boolean follow = type == 0;
        // The follow change is sent for any item, but events are recorded only for BlockBean
        // items.
        BlockFluxController.clickFollow(accountId, follow);

        if (data instanceof BlocksBean) {
            String link = getLinkUrl(data);
            StatMap statMap = new StatMap();
            if (!TextUtils.isEmpty(link)) {
                statMap.put("link", link);
            }
            trackPostInteract((BlocksBean) data, context.getString(R.string.add_follow));
            // The mixed-case event name is lowercased inside trackBlockClick.
            trackBlockClick("ExplorePage_Item_UserFollow_Click", statMap.put("target_account_id", accountId), data, -1);
        }

    }

    @Override
    public void onChannelEvent(String eventName, StatMap stat) {
        // Adds the current channel into the caller's map before sending it.
        NioStats.trackClick(activity, eventName, stat.put("channel", channel));
    }

    @Override
    public void onUserClick(String userId, Object data) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (AccountManager.getInstance().needLogin(context)) {
            return;
        }
        // The raw userId is appended to the profile deep link after the login check.
        DeepLinkManager.open(context, "nio://friend/info?userID=" + userId);
        if (data instanceof BlocksBean) {
            trackPostInteract((BlocksBean) data, context.getString(R.string.channel_head_view_click));
            // Topic pages use their own event and key; elsewhere the item's real link is added
            // when it has one.
            if (isTopicPage()) {
                trackBlockClick("topicpage_user_click", new StatMap().put("target_account_id", userId), data, -1);
            } else {
                String link = getLinkUrl(data);
                StatMap statMap = new StatMap();
                if (!TextUtils.isEmpty(link)) {
                    statMap.put("link", link);
                }
                trackBlockClick("explorepage_item_user_click", statMap.put("target_account_id", userId), data, -1);
            }
        }
    }

    @Override
    public void onListEvent(String text, String type) {
        if (fragment instanceof ChannelListFragment) {
            ((ChannelListFragment) fragment).handleEvent(text, type);
        }

    }

    @Override
    public void onLikeClick(String resourceId, String resourceType, String instruction, boolean selected, Object data) {
        final Context context = getContext();
        if (context == null || AccountManager.getInstance().needLogin(context)) {
            return;
        }
        // The new state is the reverse of the old one: selected true means the item is liked now,
        // so the click sends like == false.
        boolean like = !selected;
        BlockFluxController.clickLike(resourceId, resourceType, instruction, like);
        if (data instanceof BlocksBean) {
            String link = getLinkUrl(data);
            StatMap statMap = new StatMap();
            if (!TextUtils.isEmpty(link)) {
                statMap.put("link", link);
            }

            if (isTopicPage()) {
                trackBlockClick("topicpage_like_click", statMap, data, -1);
            } else {
                trackBlockClick("explorepage_item_like_click", statMap, data, -1);
            }
            // The interaction label also comes from the old state: a selected item gets the cancel
            // label.
            trackPostInteract((BlocksBean) data, context.getString(selected ? R.string.channel_like_click_cancel : R.string.channel_like_click));

        }
    }

    @Override
    public void onHistoryItemClick(BlocksBean data) {
        // Navigates only when the item has a detail link; tracking errors are logged at debug
        // level and do not stop the jump.
        if (data.detail != null && data.detail.link != null) {
            data.detail.link.jump(getContext());
            try {
                NioStats.trackClick(getContext(), "my_browsing_history_item_click",
                        new StatMap().put("type", "view_detail").put("id", data.getId())
                                .put("browse_type", channel)
                                .put("title", data.detail.title)
                                .put("resource_type", data.detail.resource_type));
            } catch (Exception e) {
                Timber.d("view scan error %s ", e.getMessage());
            }
        }
    }

    @Override
    public void onContentJump(LinkValue link, BlocksBean clickContentData) {
        // Opens the link against the activity without recording any event.
        if (activity == null || link == null) {
            return;
        }
        link.jump(activity);
    }

    @Override
    public void onCommentClick(LinkValue link, Object data) {
        if (link == null || activity == null) {
            return;
        }
        // A new LinkValue is built so the scroll flag is never written into the item's own link;
        // only url, other and nio are carried over.
        LinkValue linkValue = new LinkValue();
        linkValue.url = link.url;
        linkValue.other = link.other;
        if (link.nio != null) {
            String nio;
            // The separator depends on an existing query. A nio link "a?id=7" becomes
            // "a?id=7&scroll=true", and "a" becomes "a?scroll=true".
            if (link.nio.contains("?")) {
                nio = "&";
            } else {
                nio = "?";
            }
            linkValue.nio = link.nio + nio + "scroll=true";
        }
        jumpTo(linkValue);
        if (data instanceof BlocksBean) {
            trackPostInteract((BlocksBean) data, activity.getString(R.string.channel_comment_click));
            if (isTopicPage()) {
                // The event records link.toString() rather than the real link used by other
                // handlers.
                trackBlockClick("topicpage_comment_click", new StatMap().put("link", link.toString()), data, -1);
            } else {
                trackBlockClick("explorepage_item_commet_click", new StatMap().put("link", link.toString()), data, -1);
            }
        }
    }

    @Override
    public void onFooterClick(LinkValue link, Object data, int position) {
        if (link == null) {
            return;
        }
        jumpTo(link);
        BlocksBean blocksBean = null;
        if (data instanceof BlocksBean) {
            blocksBean = (BlocksBean) data;
        }
        if (blocksBean == null) {
            return;
        }
        // Without footer info the interaction is tracked with an empty label.
        String text = "";
        if (blocksBean.detail != null) {
            if (blocksBean.detail.footer_info != null) {
                text = blocksBean.detail.footer_info.text;
            }
        }
        trackPostInteract(blocksBean, text);
    }

    @Override
    public void onShieldAuthor(Object data) {
        // Does nothing for items that are not BlocksBean.
        if (data instanceof BlocksBean) {
            BlocksBean blocksBean = (BlocksBean) data;
            // Without a publisher, account id 0 is passed to clickTalentDel.
            int nid = 0;
            if (blocksBean.detail != null) {
                if (blocksBean.detail.publisher != null) {
                    nid = blocksBean.detail.publisher.account_id;
                }
            }
            BlockFluxController.clickTalentDel(nid);
        }
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    @Override
    public void onMainPageEvent(String postId, StatMap stat) {
        try {
            if (activity == null) {
                return;
            }
            // postId is used as the event name passed to trackEvent, so an empty one sends
            // nothing.
            if (TextUtils.isEmpty(postId)) {
                return;
            }
            if (stat == null) {
                stat = new StatMap();
            }
            // The caller's map is filled in place, or a fresh one is made when none is given.
            stat.put("bottom_channel", ResUtil.getString(activity, R.string.channel_main_page))
                    .put("tab_name", position);
            NioStats.trackEvent(activity, postId, stat);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onAddressClick(String address, Object data) {
        if (TextUtils.isEmpty(address)) {
            return;
        }
        // Opens the location page with the raw address; the click is then tracked under "lbs".
        CommunityLbsDetailActivity.start(activity, address);
        trackBlockClick("explorepage_item_address_click", new StatMap().put("lbs", address), data, -1);
    }

    private boolean isTopicPage() {
        return "topic_page".equals(pageName);
    }

    public boolean isClubEventPage() {
        return "clubevent_page".equals(pageName);
    }

    @Override
    public void onStatusChange(Object data) {
        if (data instanceof BlocksBean) {
            BlocksBean blocksBean = (BlocksBean) data;
            // Falls back to "content" as the resource type when the block has no detail.
            String type = blocksBean.detail != null ? blocksBean.detail.resource_type : "content";
            BlockFluxController.clickFavoriteUpdate(blocksBean.getId(), type, 2);
        }
    }

    public void setPosition(String position) {
        this.position = position;
    }

    @Override
    public void onCollectItemClick(Object data) {
        if (data instanceof BlocksBean) {
            BlocksBean blocksBean = (BlocksBean) data;
            // Navigates only when a detail link exists; tracking failures are swallowed.
            if (blocksBean.detail != null && blocksBean.detail.link != null) {
                blocksBean.detail.link.jump(getContext());
                try {
                    NioStats.trackClick(getContext(), "collectpage_item_click",
                            new StatMap().put("type", "view_detail").put("resource_id", blocksBean.getId())
                                    .put("resource_type", blocksBean.getType()));
                } catch (Exception e) {

                }
            }
        }
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    @Override
    public void onExperienceCollectClick(Object data) {
        if (data instanceof BlocksBean) {
            BlocksBean blocksBean = (BlocksBean) data;
            // These locals hide the fields of the same name; empty values become a single space,
            // as in withSpaceIfEmpty.
            String cityId = blocksBean.getCityId();
            String nioHouseId = blocksBean.getNioHouseId();
            if (TextUtils.isEmpty(cityId)) {
                cityId = " ";
            }
            if (TextUtils.isEmpty(nioHouseId)) {
                nioHouseId = " ";
            }
            NioStats.trackClick(activity, "collectpage_item_click",
                    new StatMap().put("page", "Experience_Page").put("city_id", cityId)
                            .put("channel", channel)
                            .put("niohouse_id", nioHouseId));
        }

    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * The page comes from the shared position field. Topic data comes from getTopic, or from the
     * detail's own id and title when there is no topic. A position of 0 or more becomes a 1-based
     * rank, so 0 becomes "1".
     */
    private void trackTopicClick(String postId, DetailBean detailBean, int position) {
        try {
            if (activity == null) {
                return;
            }
            if (detailBean == null) {
                return;
            }
            StatMap stat = new StatMap().put("page", this.position).put("bottom_channel", activity.getResources().getString(R.string.channel_main_page));
            if (!TextUtils.isEmpty(postId)) {
                stat.put("post_id", postId);
            }
            Annotatios topic = detailBean.getTopic();
            List<String> topicId = new ArrayList<>();
            List<String> topicName = new ArrayList<>();
            if (topic != null) {
                topicId.add(topic.getTopicId() + "");
                topicName.add(topic.getName());
            } else {
                topicId.add(detailBean.getResourceId() + "");
                topicName.add(detailBean.title);
            }
            stat.put("topic_name", topicName).put("topic_id", topicId);
            if (position >= 0) {
                stat.put("topic_rank", String.valueOf(position + 1));
            }

            NioStats.trackEvent(activity, "TopicClick", stat);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Page-specific keys come from the first match in this order: experience activity, city-event
     * activity, topic page, club-event page, then a plain id. For example, an activity block on
     * "topic_page" gets id and topic_id.
     */
    private void trackBlockClick(String name, StatMap stat, Object data, int position) {
        try {
            if (TextUtils.isEmpty(name)) {
                return;
            }
            BlocksBean blocksBean = null;
            if (data instanceof BlocksBean) {
                blocksBean = (BlocksBean) data;
            }
            String id = "";
            String type = "";
            String instruction = "";
            if (blocksBean != null) {
                id = blocksBean.id + "";
                type = blocksBean.type;
                instruction = blocksBean.getInstruction();
            }
            // Empty values are sent as a single space. city_id never ends up blank, because cityId
            // 0 becomes the string "0".
            id = withSpaceIfEmpty(id);
            type = withSpaceIfEmpty(type);
            if (isExperienceActivity(type)) {
                stat.put("niohouse_id", withSpaceIfEmpty(nioHouseId));
                stat.put("id", id).put("city_id", withSpaceIfEmpty(String.valueOf(cityId)));
            } else if (isCityEventActivity(type)) {
                stat.put("activity_id", id).put("city_id", withSpaceIfEmpty(String.valueOf(cityId)));
            } else if (isTopicPage()) {
                stat.put("id", id);
                stat.put("topic_id", withSpaceIfEmpty(topicId));
            } else if (isClubEventPage()) {
                stat.put("activity_id", id);
                // group_id is sent as set, without the space padding used for other ids.
                stat.put("group_id", groupId);
            } else {
                stat.put("id", id);
            }
            if (position >= 0) {
                // This index is 0-based, unlike topic_rank.
                stat.put("index", String.valueOf(position));
            }
            stat.put("resource_type", type).put("page", pageName)
                    .put("channel", channel).put("instruction", instruction);
            // For example, "ExplorePage_Item_UserFollow_Click" is sent as
            // "explorepage_item_userfollow_click".
            NioStats.trackClick(activity, name.toLowerCase(), stat);
        } catch (Exception e) {
        }
    }

    /**
     * Unlike the other helpers, this one has no try/catch, so a failure reaches the caller.
     */
    private void trackDislikeClick(String id, String resourceType, String instruction) {
        if (activity == null) {
            return;
        }
        NioStats.trackClick(activity, "publishpage_dislike_click",
                new StatMap().put("id", id).put("channel", channel)
                        .put("resource_type", resourceType).put("instruction", instruction));
    }

    /**
     * Follows trackPostClick, with four differences: it adds interact_type, only ACTIVITY blocks
     * take the activity branch, activity_name comes from content, and topics are gathered from
     * every annotation.
     */
    private void trackPostInteract(BlocksBean blocksBean, String interactType) {
        try {
            if (activity == null) {
                return;
            }
            if (blocksBean == null || blocksBean.isOpContent()) {
                return;
            }
            if (blocksBean.detail == null) {
                return;
            }
            DetailBean detailBean = blocksBean.detail;
            String blockId = blocksBean.id;
            String blockType = TextUtils.isEmpty(blocksBean.getNativeType()) ? blocksBean.getType() : blocksBean.getNativeType();
            String placeholder = "";
            String instruction = blocksBean.getInstruction();
            StatMap statMap = new StatMap().put("instruction", instruction).put("position", position)
                    .put("resource_type", blockType)
                    .put("interact_type", interactType);
            if (detailBean.publisher != null) {
                ProfileBean publisher = detailBean.publisher;
                statMap.put("author_account_id", publisher.account_id + placeholder)
                        .put("author_nickname", publisher.name);
            }

            if (TextUtils.equals(BlockType.ACTIVITY.getValue(), blockType)) {

                statMap.put("activity_id", blockId)
                        .put("activity_name", detailBean.content)
                        .put("activity_location", detailBean.address)
                        .put("activity_date", detailBean.getShowDate());
            } else {
                statMap.put("post_id", blockId);
            }

            CommunityBean dataBean = detailBean.getCommunity();
            if (dataBean != null && !TextUtils.isEmpty(dataBean.getCommunityId())) {
                statMap.put("community_id", dataBean.getCommunityId());
            }

            List<Annotatios> annotatios = detailBean.getAnnotatios();
            if (annotatios != null && annotatios.size() > 0) {

                List<String> topicName = new ArrayList<>();
                List<String> topicId = new ArrayList<>();
                for (int i = 0; i < annotatios.size(); i++) {
                    Annotatios annotatios1 = annotatios.get(i);
                    // Only annotations whose getType() is 2 go into topic_name and topic_id; if
                    // none match, both keys are left out.
                    if (annotatios1.getType() == 2) {
                        topicName.add(annotatios1.getName());
                        topicId.add(annotatios1.getTopicId() + "");
                    }
                }
                if (topicName.size() > 0) {
                    statMap.put("topic_name", topicName);
                }
                if (topicId.size() > 0) {
                    statMap.put("topic_id", topicId);
                }
            }

            NioStats.trackEvent(activity, "PostInteract", statMap);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Null when the fragment was not attached at construction, and the callers check for that.
     */
    private Context getContext() {
        return activity;
    }

    /**
     * Adds city_id, page, channel and a space-padded niohouse_id to the caller's map; any failure
     * is swallowed.
     */
    private void trackPage(String name, StatMap stat) {
        try {
            NioStats.trackClick(activity, name, stat.put("city_id", cityId + "")
                    .put("page", pageName).put("channel", channel).put("niohouse_id", withSpaceIfEmpty(nioHouseId)));
        } catch (Exception e) {

        }
    }

    /**
     * Returns an empty string when the item is not a BlocksBean or has no detail link, so callers
     * skip the "link" key.
     */
    private String getLinkUrl(Object data) {
        String link = "";
        if (data instanceof BlocksBean) {
            BlocksBean dataBean = (BlocksBean) data;
            if (dataBean.detail != null) {
                if (dataBean.detail.link != null) {
                    link = dataBean.detail.link.getRealLink();
                }
            }
        }
        return link;
    }

    /**
     * Turns null or empty into a single space.
     */
    private String withSpaceIfEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            value = " ";
        }
        return value;
    }

    /**
     * Both a null link and a null context are ignored, so callers can pass unchecked links.
     */
    private void jumpTo(LinkValue link) {
        if (link == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        link.jump(context);
    }

    /**
     * True only for ACTIVITY blocks on "experience_page"; trackBlockClick then adds niohouse_id
     * and city_id.
     */
    private boolean isExperienceActivity(String blockType) {
        //体验馆Activity
        return "experience_page".equals(pageName) && BlockType.ACTIVITY.getValue().equals(blockType);
    }

    /**
     * True only for ACTIVITY blocks on "cityevent_page"; trackBlockClick then reports the id as
     * activity_id together with city_id.
     */
    private boolean isCityEventActivity(String blockType) {
        //城市Activity
        return "cityevent_page".equals(pageName) && BlockType.ACTIVITY.getValue().equals(blockType);
    }
}
