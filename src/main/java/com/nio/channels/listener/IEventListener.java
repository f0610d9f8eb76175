package com.nio.channels.listener;

import com.nio.datamodel.channel.BlocksBean;
import com.nio.datamodel.channel.DetailBean;
import com.nio.datamodel.channel.LinkValue;
import com.nio.statistics.StatMap;

/**
 * What the feed's cards report: each tap or action of a card, with the block it came from.
 */
public interface IEventListener {

    void onRefreshList();

    void onDislikeClick(int position, String resourceId, String resourceType, Object data);

    void onTopicClick(long id, String name, Object data);

    void onRefreshClick(BlocksBean data);

    void onTopicItemClick(DetailBean detailBean, boolean isExplore, int position);

    void onTopCommentClick(LinkValue link, BlocksBean clickComment);

    /**
     * applicantId above zero opens the link for a result.
     */
    void onPicPostClick(LinkValue link, StatMap statMap, long applicantId);

    void onUrlClick(LinkValue link, Object data);

    void onContentClick(LinkValue link, Object data, int position);

    void onMoreEventClick(Object data);

    /**
     * type: -1 nothing, 0 follow, 3 chat, others unfollow.
     */
    void onFollowClick(String accountId, int type, Object data);

    void onChannelEvent(String eventName, StatMap stat);

    void onUserClick(String userId, Object data);

    void onListEvent(String text, String type);

    /**
     * selected is the like state before the tap.
     */
    void onLikeClick(String resourceId, String resourceType, String instruction, boolean selected, Object data);

    void onHistoryItemClick(BlocksBean data);

    void onContentJump(LinkValue link, BlocksBean clickContentData);

    void onCommentClick(LinkValue link, Object data);

    void onFooterClick(LinkValue link, Object data, int position);

    void onShieldAuthor(Object data);

    void onMainPageEvent(String postId, StatMap stat);

    void onAddressClick(String address, Object data);

    void onStatusChange(Object data);

    void onCollectItemClick(Object data);

    void onExperienceCollectClick(Object data);
}
