/*
 * Binds one user-generated post block to a feed list row: the publisher or community header, text,
 * images, topic, hot comment, footer additions or POI, and the bottom bar of likes, comments and
 * dislike. bind copies each field it needs out of the block's detail into locals with empty
 * defaults, then hands them to the bind helpers in a fixed sequence. Each helper sets visibility
 * and text and subscribes a click stream whose handler forwards to the IEventListener, doing
 * nothing when the listener is null. The liked flag and position are instance state written during
 * bind and read later by the like and content tap handlers. One reused ImageListener carries the
 * current id and block to image taps.
 */
package com.nio.channels.viewholder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import cn.com.evsano.base.utils.TimeUtils;
import cn.com.evsano.base.utils.ToastUtils;
import cn.com.evsano.common.base.utils.ResUtil;
import cn.com.evsano.common.widget.HeaderView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jakewharton.rxbinding2.view.RxView;
import com.nio.channels.BlockType;
import com.nio.channels.R;
import com.nio.channels.iinterface.IUGCImgEvent;
import com.nio.channels.iinterface.IUGCImgView;
import com.nio.channels.iinterface.ImgMetaData;
import com.nio.channels.listener.ChannelTripleImageEventListener;
import com.nio.channels.listener.IEventListener;
import com.nio.channels.utils.UGCContentTextUtil;
import com.nio.channels.utils.VibratorManagerUtil;
import com.nio.channels.view.HeadItemView;
import com.nio.channels.view.section.ChannelItemBottomView;
import com.nio.datamodel.channel.Annotatios;
import com.nio.datamodel.channel.BlocksBean;
import com.nio.datamodel.channel.DetailBean;
import com.nio.datamodel.channel.HotComment;
import com.nio.datamodel.channel.LinkValue;
import com.nio.datamodel.communty.CommunityBean;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NewUGCViewHolder extends BindViewHolder {

    /**
     * A single image tap handler is reused across binds; bind overwrites its listener, id and
     * block each time, so image taps report the post bound last.
     */
    private NewUGCViewHolder.ImageListener imageListener = new NewUGCViewHolder.ImageListener();

    private ConstraintLayout containerLayout;
    private TextView titleView;
    private TextView contentView;
    private HeadItemView headerView;
    private IUGCImgView imagesView;
    private ProgressBar loadingView; // 临时动态的加载进度条
    private TextView topicView; // 话题
    private Group hotCommentGroup; // 热门用户评论组
    private HeaderView hotCommentIcon; // 头像
    private TextView hotCommentName; // 用户名称
    private TextView hotCommentContent; // 用户评论
    private View hotCommentBackground;

    private TextView fromView;

    private ChannelItemBottomView bottomView;

    private TextView locationView;

    private View bottomLine;
    /**
     * Holds the like state from the last setLiked call; onLikeClick reads it as the state before
     * the tap to decide whether to vibrate and animate.
     */
    private boolean liked;
    private Context context;
    /**
     * Adapter position from the last bind, read by content taps at tap time.
     */
    private int position;

    /**
     * Caches the context, which renderContent uses to resolve the text size dimension, and looks
     * up the child views once so each bind can reuse them.
     */
    public NewUGCViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
        findViews(itemView);
        checkContext(itemView.getContext());
    }

    private void checkContext(Context context) {
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
        }
    }

    private void findViews(View itemView) {
        containerLayout = itemView.findViewById(R.id.ugc_list_item_container);
        titleView = itemView.findViewById(R.id.ugc_list_title);
        contentView = itemView.findViewById(R.id.ugc_list_content);
        headerView = itemView.findViewById(R.id.hiv_header_item_view);
        imagesView = itemView.findViewById(R.id.ugc_list_img_container);
        loadingView = itemView.findViewById(R.id.ugc_list_tmp_loading);
        topicView = itemView.findViewById(R.id.ugc_list_topic_name);
        hotCommentGroup = itemView.findViewById(R.id.ugc_list_hot_comment);
        hotCommentIcon = itemView.findViewById(R.id.hv_hot_comment_send_user_icon);
        hotCommentName = itemView.findViewById(R.id.hv_hot_comment_send_user_name);
        hotCommentContent = itemView.findViewById(R.id.hv_hot_comment_send_comment);
        hotCommentBackground = itemView.findViewById(R.id.ugc_list_hot_comment_bg);
        fromView = itemView.findViewById(R.id.tv_from);
        bottomView = itemView.findViewById(R.id.item_bottom_view);
        locationView = itemView.findViewById(R.id.tv_location);
        bottomLine = itemView.findViewById(R.id.bottom_line);
    }

    /**
     * bind passes 0 here when the block has no detail.
     */
    private void setCreateTime(long createTimeMills) {
        bottomView.setCreateTime(TimeUtils.formatTime(createTimeMills));
    }

    public void setCommentCount(int commentCount) {
        bottomView.setCommentCount(commentCount);
    }

    /**
     * The flag is stored before the bottom view is updated, so a later like tap sees this value as
     * the previous state.
     */
    public void setLiked(final int likeCount, final boolean like) {
        this.liked = like;
        bottomView.setLike(likeCount, like);
    }

    /**
     * Only the header's follow state changes; a later follow tap reports whatever relation the
     * header holds at that moment.
     */
    public void updateRelation(String userId, int relation) {
        headerView.setRelation(relation);
    }

    /**
     * bind drives this from the block's isTmp flag, so the progress bar shows only for temporary
     * posts.
     */
    public void setLoadingVisible(final boolean visible) {
        if (visible) {
            loadingView.setVisibility(View.VISIBLE);
        } else {
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * A null block leaves the row as it was after its previous bind.
     */
    public void bind(int position, final BlocksBean blocksBean, final IEventListener listener, List<BlocksBean> userful) {
        if (blocksBean == null) {
            return;
        }
        rootView.setTag(blocksBean);
        this.position = position;
        // These defaults stand when the block has no detail: zero counts, empty strings, and null
        // lists and links. The text-driven sections (topic, hot comment and content) then hide
        // themselves.
        int comments = 0;
        int likes = 0;
        String content = "";
        String summary = "";
        List<String> images = null;
        List<String> image_urls = null;
        LinkValue viewValue = null;
        long publishTime = 0L;
        boolean has_liked = false;
        boolean isTmp = false;
        String avatar = "";
        String userId = "";
        String nickName = "";
        String medalUrl = "";
        boolean verified = false;
        String topicName = "";
        String hotCommentIcon = "";
        String hotCommentName = "";
        String hotCommentContent = "";
        CommunityBean communityBean = null;
        long topicId = 0;
        boolean inBlockList = false;
        int childLevel = 0;
        String expertType = "";
        LinkValue linkValue = null;
        List<Annotatios> annotatios = null;
        boolean noUnderline = false;
        String id = "", uniqueId = "", dataType = "";

        // Publisher, topic, hot comment, image and footer values all come from detail; without it,
        // only the ids, type and temporary flag below are filled.
        if (blocksBean != null && blocksBean.detail != null) {
            DetailBean detail = blocksBean.detail;
            annotatios = detail.getAnnotatios();
            // Publisher fields are read only when a publisher is present. The medal supplies the
            // badge image and the verified flag that later picks the certification icon.
            if (detail.publisher != null) {
                userId = String.valueOf(detail.publisher.account_id);
                avatar = detail.publisher.head_image;
                childLevel = detail.publisher.relation;
                expertType = detail.publisher.getIdentity();
                nickName = detail.publisher.name;
                inBlockList = detail.publisher.isInBlockList();
                if (detail.publisher.medal != null) {
                    medalUrl = detail.publisher.medal.img_url;
                    verified = detail.publisher.medal.isNioAuthorized();
                }
            }
            Annotatios topic = detail.getTopic();
            if (topic != null) {
                topicName = topic.getName();
                topicId = topic.getTopicId();
            }
            HotComment hotComment = detail.getHotComment();
            if (hotComment != null) {
                hotCommentIcon = hotComment.getHeadImge();
                hotCommentName = hotComment.getName();
                hotCommentContent = hotComment.getComment();
                linkValue = hotComment.getLink();
            }
            summary = detail.summary;
            content = detail.content;
            comments = detail.comment_count;
            likes = detail.like_count;
            publishTime = detail.publish_time;
            has_liked = detail.has_liked;
            viewValue = detail.link;
            communityBean = detail.getCommunity();
            // When image_urls is present, both locals point to that same list. Otherwise the url
            // of each ImagesBean is copied into two separate lists, so three images give two lists
            // of three urls each.
            if (detail.image_urls != null) {
                images = detail.image_urls;
                image_urls = detail.image_urls;
            } else if (detail.images != null) {
                images = new LinkedList<>();
                image_urls = new LinkedList<>();
                for (DetailBean.ImagesBean image : detail.images) {
                    images.add(image.url);
                    image_urls.add(image.url);
                }
            }

            // Both footer views are hidden first, so a recycled row does not keep the previous
            // post's addition or location.
            fromView.setVisibility(View.GONE);
            locationView.setVisibility(View.GONE);

            // The first addition fills the source view and a second one fills the location view;
            // further additions are ignored. The POI is used only when there are no additions.
            if (detail.additions != null && detail.additions.size() > 0) {
                fromView.setVisibility(View.VISIBLE);
                fromView.setText(detail.additions.get(0).text);
                bindLinkClick(fromView, detail.additions.get(0).link
                        , listener, blocksBean);

                if (detail.additions.size() > 1) {
                    locationView.setVisibility(View.VISIBLE);
                    locationView.setText(detail.additions.get(1).text);
                    bindLinkClick(locationView, detail.additions.get(1).link
                            , listener, blocksBean);
                }
            } else if (detail.getPoisBean() != null) {
                locationView.setVisibility(View.VISIBLE);
                locationView.setText(detail.getPoisBean().getName());
                // Taps are throttled to one per second, and the POI is read again from detail at
                // tap time to get its id.
                RxView.clicks(locationView)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(o -> {
                            if (listener == null) {
                                return;
                            }
                            // A POI tap is reported through onAddressClick with the POI id.
                            listener.onAddressClick(detail.getPoisBean().getId(), blocksBean);
                        });
            }
            // Decides the bottom divider's visibility at the end of bind.
            noUnderline = blocksBean.detail.no_underline;
        }
        if (blocksBean != null) {
            uniqueId = blocksBean.getUniqueId();
            id = String.valueOf(blocksBean.id);
            isTmp = blocksBean.isTmp;
            dataType = blocksBean.type;
        }

        // With a community, the header shows the community image and name and passes the
        // publisher's nickname to setNames. Taps open the community link, the relation is set to
        // -1, and no follow listener is installed. Without a community, the header shows the
        // publisher's avatar, medal, identity and follow control.
        if (communityBean != null) {
            headerView.setNames("", nickName);
            setHeaderVerified(communityBean.getName(), false);
            bindHeaderFull(Glide.with(headerView.getContext())
                    , communityBean.getImageUrl()
                    , null
                    , userId, listener, blocksBean
                    , true, communityBean.getLink());
            headerView.setRelation(-1);
        } else {
            setHeaderVerified(nickName, verified);
            setHeaderText(expertType);
            bindHeader(Glide.with(headerView.getContext())
                    , avatar
                    , medalUrl
                    , userId, listener, blocksBean);
            bindHeaderAction(userId, childLevel, listener, blocksBean);
        }

        // Image taps are reported only to listeners that also implement
        // ChannelTripleImageEventListener. Any other listener leaves the handler's listener null,
        // which drops the taps.
        imageListener.listener = listener instanceof ChannelTripleImageEventListener
                ? (ChannelTripleImageEventListener) listener : null;
        imageListener.dynamicId = id;
        imageListener.blocksBean = blocksBean;
        // blocksBean is known to be non-null after the early return, so its dislike flag and
        // recommend reason are read directly.
        bindBottomLike(blocksBean.isShowDislike(), blocksBean.getRecommendReason()
                , this.position, listener, id, dataType, blocksBean);
        bindImages(image_urls, images, imageListener);
        setCreateTime(publishTime);
        bindTopic(topicId, topicName, blocksBean, listener);
        bindHotComment(hotCommentIcon, hotCommentContent, hotCommentName, linkValue, listener, blocksBean);
        bindLikeAction(likes, id, uniqueId, dataType, has_liked, listener, inBlockList, blocksBean);
        bindContent(summary, content, annotatios, id, dataType, listener);
        bindContainerClick(viewValue, blocksBean, listener);
        setLoadingVisible(isTmp);
        bindCommentAction(comments, viewValue, listener, blocksBean);

        // Divider is hidden only when the detail sets no_underline; without a detail it stays
        // visible.
        bottomLine.setVisibility(noUnderline ? View.GONE : View.VISIBLE);
    }

    /**
     * Essay blocks get the summary-and-title layout. Every other type, including a null type, goes
     * through the normal layout.
     */
    private void bindContent(String summary, String content, List<Annotatios> links, String id,
                             String type, IEventListener listener) {
        if (TextUtils.equals(type, BlockType.ESSAY.getValue())) {
            bindEssayContent(summary, content, links, id, type, listener);
            return;
        }
        bindNormalContent(content, links, id, type, listener);
    }

    /**
     * Normal posts hide the title and show up to four lines of content in the title colour. Empty
     * content hides the content view as well.
     */
    private void bindNormalContent(String content, List<Annotatios> links, String id,
                                   String type, IEventListener listener) {
        titleView.setVisibility(View.GONE);
        if (TextUtils.isEmpty(content)) {
            contentView.setVisibility(View.GONE);
            return;
        }
        renderContent(content, links, id, type, listener, 4, R.color.channel_item_title_color);
    }

    /**
     * bindContent passes the summary first and the post content second. For essays, the summary is
     * rendered in the content view with three lines in the content colour, and the post content
     * goes through formatTitle into the title view. Each part hides its own view when empty.
     */
    private void bindEssayContent(String content, String title, List<Annotatios> links, String id, String type,
                                  IEventListener listener) {
        if (TextUtils.isEmpty(content)) {
            contentView.setVisibility(View.GONE);
        } else {
            renderContent(content, links, id, type, listener, 3, R.color.channel_item_content_color);
        }
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(UGCContentTextUtil.formatTitle(title));
        }
    }

    /**
     * Shared by both layouts. It forces the view visible, since an earlier bind may have hidden
     * it, then applies the line limit, the pixel text size, the colour and the text
     * UGCContentTextUtil builds from the annotations.
     */
    private void renderContent(String content, List<Annotatios> links, String id, String type, IEventListener listener
    , int maxLines, int colorId) {
        Context context = contentView.getContext();
        contentView.setVisibility(View.VISIBLE);
        contentView.setMaxLines(maxLines);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimension(R.dimen.ugc_list_content_text_size));
        contentView.setTextColor(ResUtil.getColor(context, colorId));
        contentView.setText(UGCContentTextUtil.buildContent("ugc", content, context, contentView,
                links, id, type, listener));
    }

    /**
     * When the bottom view offers no comment click stream, only the count is shown. Otherwise each
     * click reports the post link through onCommentClick.
     */
    private void bindCommentAction(int comments, LinkValue viewValue, IEventListener listener, BlocksBean blocksBean) {
        setCommentCount(comments);
        if (bottomView.commentClicks() == null) {
            return;
        }
        bottomView.commentClicks()
                .subscribe(o -> {
                    NewUGCViewHolder.dispatchLinkClick(listener, viewValue, blocksBean, o);
                });
    }

    /**
     * An empty topic name hides the view and installs no tap handler. Otherwise taps are throttled
     * to one per second, and stream errors go to the shared printing consumer.
     */
    private void bindTopic(final long topicId, final String topic, BlocksBean blocksBean, final IEventListener listener) {
        if (TextUtils.isEmpty(topic)) {
            topicView.setVisibility(View.GONE);
            return;
        }
        topicView.setVisibility(View.VISIBLE);
        topicView.setText(topic);
        RxView.clicks(topicView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(
                        o -> {
                            NewUGCViewHolder.dispatchTopicClick(listener, topicId, topic, blocksBean, o);
                        },
                        NewUGCViewHolder$$Lambda$5.a
                );
    }

    /**
     * Reports the id and name captured when bind ran, not values read at tap time.
     */
    private static void dispatchTopicClick(IEventListener listener, long topicId, String topic, BlocksBean blocksBean, Object o) throws Exception {
        if (listener == null) {
            return;
        }
        listener.onTopicClick(topicId, topic, blocksBean);
    }

    /**
     * Visibility depends on the comment text alone: a hot comment with an avatar and name but
     * empty text stays hidden. Background taps are throttled and go through dispatchValueAction.
     */
    private void bindHotComment(final String headIcon, final String content, final String name, final LinkValue viewValue, final IEventListener listener, BlocksBean blocksBean) {
        Context context = hotCommentIcon.getContext();
        if (TextUtils.isEmpty(content)) {
            hotCommentGroup.setVisibility(View.GONE);
            return;
        }
        hotCommentGroup.setVisibility(View.VISIBLE);
        hotCommentIcon.loadAvatar(Glide.with(context), headIcon, "");
        hotCommentName.setText(name);
        hotCommentContent.setText(content);
        RxView.clicks(hotCommentBackground)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                            NewUGCViewHolder.dispatchValueAction(viewValue, listener, blocksBean, o);
                        },
                        NewUGCViewHolder$$Lambda$5.a);
    }

    /**
     * Used for the additions footer. Taps are throttled to one per second and report the
     * addition's link through onUrlClick.
     */
    private void bindLinkClick(View view, final LinkValue linkValue, final IEventListener listener, BlocksBean blocksBean) {
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    NewUGCViewHolder.dispatchValueClick(listener, linkValue, blocksBean, o);
                });
    }

    /**
     * 用户头像+姓名
     */
    private void bindHeader(final RequestManager manager, final String avatarUrl,
                            final String medalUrl, final String userId, final IEventListener listener, BlocksBean blocksBean) {
        bindHeaderFull(manager, avatarUrl, medalUrl, userId, listener, blocksBean, false, null);
    }

    /**
     * city selects community mode, where avatar and name taps both report the given link through
     * onUrlClick; in user mode both report the user id. The info area reports the user id through
     * onTextAction in either mode.
     */
    private void bindHeaderFull(final RequestManager manager, final String avatarUrl,
                                final String medalUrl, final String userId, final IEventListener listener, BlocksBean blocksBean,
                                boolean city, final LinkValue link) {
        headerView.bindAvatar(manager, avatarUrl, medalUrl, city);
        if (city) {
            headerView.avatarClicks().subscribe(o -> {
                dispatchCommunityClick(link, listener, blocksBean);
            });
            headerView.nameClicks().subscribe(o -> {
                dispatchCommunityClick(link, listener, blocksBean);
            });

        } else {
            headerView.avatarClicks().subscribe(o -> {
                NewUGCViewHolder.dispatchTextClick(userId, listener, blocksBean, o);
            });
            headerView.nameClicks().subscribe(o -> {
                NewUGCViewHolder.dispatchTextClick(userId, listener, blocksBean, o);
            });

        }
        headerView.infoClicks().subscribe(new NewUGCViewHolder$$Lambda$10(this, userId, listener, blocksBean));
    }

    private void dispatchCommunityClick(LinkValue link, IEventListener listener, BlocksBean blocksBean) {
        if (listener == null) {
            return;
        }
        listener.onUrlClick(link, blocksBean);
    }

    private static void dispatchValueClick(IEventListener listener, LinkValue link, BlocksBean blocksBean, Object o) throws Exception {
        if (listener == null) {
            return;
        }
        listener.onUrlClick(link, blocksBean);
    }

    /**
     * A tap needs both a link and a listener; if either is missing, the tap is dropped with no
     * report.
     */
    private static void dispatchValueAction(LinkValue link, IEventListener listener, BlocksBean blocksBean, Object o) throws Exception {
        if (link != null) {
            if (listener != null) {
                listener.onTopCommentClick(link, blocksBean);
                return;
            }
        }
    }

    /**
     * Entry point for the info-area consumer, sharing the user-click path with avatar and name
     * taps.
     */
    final void onTextAction(String id, IEventListener listener, BlocksBean blocksBean, Object o) throws Exception {
        dispatchTextClick(id, listener, blocksBean, o);
    }

    private static void dispatchTextClick(String id, IEventListener listener, BlocksBean blocksBean, Object o) throws Exception {
        if (listener == null) {
            return;
        }
        listener.onUserClick(id, blocksBean);
    }

    /**
     * verified selects the certification drawable; otherwise resource id 0 is passed.
     */
    private void setHeaderVerified(String nametipID, boolean verified) {
        headerView.setName(nametipID, verified ? R.drawable.nio_cert_icon : 0);
    }

    private void setHeaderText(String identity) {
        headerView.setIdentity(identity);
    }

    /**
     * The header listener ignores the arguments it receives and reports the id captured here. The
     * relation is applied after the listener is set.
     */
    private void bindHeaderAction(String id, int level, IEventListener listener, BlocksBean blocksBean) {
        headerView.setHeaderListener(new HeadItemView.HeaderListener() {
            @Override
            public void onIntRelease(int author, String userId, Object uniqueId) {
                dispatchRelationClick(listener, id, blocksBean);
            }
        });
        headerView.setRelation(level);
    }

    /**
     * The relation is read from the header at tap time, so it reflects any change made since bind.
     */
    private void dispatchRelationClick(IEventListener listener, String userId, BlocksBean blocksBean) {
        if (listener == null) {
            return;
        }
        listener.onFollowClick(userId, headerView.getCurrentRelation(), blocksBean);
    }


    /**
     * Both lists carry the same urls as built in bind, and the shared ImageListener receives the
     * image taps.
     */
    private void bindImages(List<String> thumbBitmaps, List<String> images, IUGCImgEvent event) {
        imagesView.setImages(thumbBitmaps, images, event);
    }

    /**
     * Container taps are not throttled; each one reports the post link and the position held at
     * tap time.
     */
    private void bindContainerClick(LinkValue viewValue, BlocksBean blocksBean, IEventListener listener) {
        RxView.clicks(containerLayout)
                .subscribe(
                        o -> {
                            dispatchContentClick(listener, viewValue, blocksBean, o);
                        }
                );
    }

    /**
     * position is the field from the most recent bind, read when the tap arrives.
     */
    private void dispatchContentClick(IEventListener listener, LinkValue viewValue, BlocksBean blocksBean, Object o) throws Exception {
        if (listener == null) {
            return;
        }
        listener.onContentClick(viewValue, blocksBean, position);
    }

    private static void dispatchLinkClick(IEventListener listener, LinkValue view, BlocksBean blocksBean, Object o) throws Exception {
        if (listener == null) {
            return;
        }
        listener.onCommentClick(view, blocksBean);
    }

    /**
     * Only prints the stack trace; under RxJava the error still ends the click stream that raised
     * it.
     */
    static final void onSubscribeError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    /**
     * The count and state are shown even when the bottom view offers no like click stream.
     */
    private void bindLikeAction(final int likeCount, final String id, final String uniqueId, final String type
            , final boolean isLike, final IEventListener listener, final boolean inBlockList, final BlocksBean blocksBean) {
        setLiked(likeCount, isLike);
        if (bottomView.likeClicks() == null) {
            return;
        }
        bottomView.likeClicks()
                .subscribe(o -> {
                    onLikeClick(listener, inBlockList, id, uniqueId, type, blocksBean, o);
                });
    }

    /**
     * Checks run in order: listener, context, then block list. A blocked publisher gets a toast
     * and onLikeClick is never called.
     */
    private void onLikeClick(IEventListener listener, boolean inBlockList, String id, String uniqueId, String type,
                             BlocksBean blocksBean, Object o) throws Exception {
        Context context = bottomView.getContext();
        if (listener == null) {
            return;
        }
        if (context == null) {
            return;
        }
        if (inBlockList) {
            ToastUtils.show(context, R.string.community_can_not_like_tips);
            return;
        }
        // liked is passed as the state before this tap. Nothing here changes it, so it keeps that
        // value until the next bind or setLiked call.
        listener.onLikeClick(id, type, blocksBean.getInstruction(), liked, blocksBean);
        // Only a tap from the not-liked state, one that likes rather than unlikes, gets the
        // vibration and the like animation.
        if (!liked) {
            VibratorManagerUtil.getInstance(context).vibrate(50L, 100);
            bottomView.playLikeAnimation();
        }
    }

    /**
     * The dislike control is set from the block's flag and recommend reason. Taps report the
     * position captured when bind ran, whereas content taps read the field.
     */
    private void bindBottomLike(boolean dislikeVisible
            , String dislikeContent
            , final int position
            , final IEventListener listener
            , final String id
            , final String type
            , final BlocksBean blocksBean) {
        bottomView.setDislike(dislikeVisible, dislikeContent);
        if (bottomView.dislikeClicks() == null) {
            return;
        }
        bottomView.dislikeClicks()
                .subscribe(o -> {
                    if (listener == null) {
                        return;
                    }
                    listener.onDislikeClick(position, id, type, blocksBean);
                });
    }

    /**
     * 图片点击事件
     */
    private static class ImageListener implements IUGCImgEvent {

        /**
         * bind writes these fields directly before bindImages; a null listener turns both
         * callbacks into no-ops.
         */
        private ChannelTripleImageEventListener listener;
        private String dynamicId;
        private BlocksBean blocksBean;

        @Override
        public void onImagesClick(List<? extends ImgMetaData> metaList, List<Rect> locations, int position) {
            if (listener == null) {
                return;
            }
            // Multi-image taps pass on the metadata, the on-screen rectangles and the tapped
            // index.
            listener.onTripleImageClick(dynamicId, blocksBean, metaList, locations, position);
        }

        @Override
        public void onImageClick(String imgUrl, int position) {
            if (listener == null) {
                return;
            }
            // Single-image taps report the url; the position argument is not forwarded.
            listener.onSingleImageClick(dynamicId, imgUrl, blocksBean);

        }
    }
}
