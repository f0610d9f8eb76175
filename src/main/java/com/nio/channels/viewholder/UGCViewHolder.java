/*
 * Binds one user post, held in a BlocksBean, to a list row. bind unpacks the bean and its detail
 * into local values that default to empty strings, zeros or null lists. It then hands them to
 * small binders that fill the header, text, image grid, vlog card, location and bottom bar, and
 * that subscribe to click streams. Every click path ends in a call on the IEventListener given to
 * bind, and each handler first returns if that listener is null. The holder keeps the last bound
 * position and like state in fields, which the item-click and like handlers read when a tap
 * arrives.
 */
package com.nio.channels.viewholder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import cn.com.evsano.base.utils.TimeUtils;
import cn.com.evsano.base.utils.ToastUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jakewharton.rxbinding2.view.RxView;
import com.nio.channels.R;
import com.nio.channels.iinterface.IUGCImgEvent;
import com.nio.channels.iinterface.IUGCImgView;
import com.nio.channels.listener.ChannelTripleImageEventListener;
import com.nio.channels.listener.IEventListener;
import com.nio.channels.utils.UGCContentTextUtil;
import com.nio.channels.utils.VibratorManagerUtil;
import com.nio.channels.view.GlideImageView;
import com.nio.channels.view.HeadItemView;
import com.nio.channels.view.section.ChannelItemBottomView;
import com.nio.datamodel.channel.Annotatios;
import com.nio.datamodel.channel.BlocksBean;
import com.nio.datamodel.channel.DetailBean;
import com.nio.datamodel.channel.LinkValue;
import com.nio.datamodel.channel.PoiBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UGCViewHolder extends BindViewHolder {

    private HeadItemView headItemView;
    private TextView contentView;
    private IUGCImgView imageContainer;
    private ProgressBar loadingView;
    private ConstraintLayout itemContainer;
    private Group activityGroup;
    private ImageView activityContainer;
    private TextView locationView;
    private GlideImageView activityIcon;
    private TextView activityTitle;
    private Context context;
    private ChannelItemBottomView bottomView;
    /**
     * Position from the latest bind. onLinkClick reads this field at tap time, while the dislike
     * handler uses the position captured when it was subscribed.
     */
    private int position;

    /**
     * Like state from the latest setLiked. onLikeClick passes it to the listener and uses it to
     * decide whether to vibrate and animate.
     */
    private boolean liked;
    /**
     * Used to blank the identity label on "UserOwnPost_Page" and passed into the content text
     * builder.
     */
    private String pageName;
    /**
     * A single instance for the holder's lifetime. Each bind overwrites its listener, id and bean,
     * so image taps always report the post bound most recently.
     */
    private ImageListener imageListener = new ImageListener();

    public UGCViewHolder(View itemView,String pageName) {
        super(itemView);
        this.pageName = pageName;
        context = itemView.getContext();
        findViews(itemView);
        checkDestroyed(itemView.getContext());
    }

    private void checkDestroyed(Context context) {
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) {
            }
        }
    }

    private void findViews(View itemView) {
        itemContainer = itemView.findViewById(R.id.ugc_list_item_container);
        contentView = itemView.findViewById(R.id.ugc_list_content);
        headItemView = itemView.findViewById(R.id.hiv_header_item_view);
        imageContainer = itemView.findViewById(R.id.ugc_list_img_container);
        loadingView = itemView.findViewById(R.id.ugc_list_tmp_loading);
        activityGroup = itemView.findViewById(R.id.activity_container);
        activityContainer = itemView.findViewById(R.id.ugc_list_activity_container);
        locationView = itemView.findViewById(R.id.tv_location);
        activityIcon = itemView.findViewById(R.id.ugc_list_activity_icon);
        activityTitle = itemView.findViewById(R.id.ugc_list_activity_title);
        bottomView = itemView.findViewById(R.id.item_bottom_view);
        // The bottom bar is forced visible once, at construction; bind never hides it.
        bottomView.setVisibility(View.VISIBLE);

    }

    public void setCommentCount(int count) {
        bottomView.setCommentCount(count);
    }

    /**
     * A null bean returns at once, leaving the row showing whatever it held before. A missing
     * detail, publisher, medal or extra data leaves the matching locals at their defaults, so the
     * binders receive those defaults instead of reading fields of a missing object.
     */
    public void bind(int position, BlocksBean bean, IEventListener listener, List<BlocksBean> allData) {
        if (bean == null) {
            return;
        }
        // The tag lets code that holds only the view get back the bean bound to it.
        itemView.setTag(bean);
        this.position = position;
        String accountId = "";
        String headerIcon = "";
        String headerVImg = "";
        String identity = "";

        String headText = "";
        String content = "";
        List<Annotatios> annotatios = null;

        String vlogImage = "";
        String vlogTitle = "";

        List<String> thumbnails = null;
        List<String> images = null;

        boolean isTmp = false;
        String uniqueId = "";
        LinkValue vlogLink = null;
        int commentCount = 0;
        String type = "";
        String id = "";
        int like_count = 0;
        boolean hasLiked = false;
        boolean isNioCert = false;
        int relation = 0;
        boolean inBlockList = false;
        LinkValue relatedActivityLink = null;
        long createTime = 0;
        PoiBean poiBean;
        String poisName = "";
        String pois_id = "";
        if (bean != null) {
            id = String.valueOf(bean.id);
            isTmp = bean.isTmp;
            uniqueId = bean.getUniqueId();
            type = bean.type;
        }
        if (bean != null && bean.detail != null) {
            DetailBean detail = bean.detail;
            annotatios = detail.getAnnotatios();
            if (detail.publisher != null) {
                accountId = String.valueOf(detail.publisher.account_id);
                headerIcon = detail.publisher.head_image;
                relation = detail.publisher.relation;
                headText = detail.publisher.name;
                identity = detail.publisher.getIdentity();
                inBlockList = detail.publisher.isInBlockList();

                if (detail.publisher.medal != null) {
                    headerVImg = detail.publisher.medal.img_url;
                    isNioCert = detail.publisher.medal.isNioAuthorized();
                }
            }

            content = detail.content;
            if (detail.extra_data != null) {
                vlogTitle = detail.extra_data.title;
                vlogLink = detail.extra_data.link;
                //vlog显示detail 下边的image
                if (detail.extra_data.images != null && detail.extra_data.images.size() > 0) {
                    // Only the first extra image becomes the vlog card icon. An empty or null list
                    // leaves vlogImage at its default.
                    vlogImage = detail.extra_data.images.get(0);
                }
            }
            commentCount = detail.comment_count;
            like_count = detail.like_count;
            createTime = detail.publish_time;
            hasLiked = detail.has_liked;
            relatedActivityLink = detail.link;
            // A null images array leaves images null. Otherwise null entries and empty URLs are
            // dropped, so [a, null, ""] gives [a]. Thumbnails are filtered on their own, so the
            // two lists can end up with different lengths.
            if (detail.images != null) {
                images = new ArrayList<>();
                for (DetailBean.ImagesBean imagesBean : detail.images) {
                    if (imagesBean != null) {
                        if (!TextUtils.isEmpty(imagesBean.url)) {
                            images.add(imagesBean.url);
                        }
                    }
                }
            }

            if (detail.images_thumbnail != null) {
                thumbnails = new ArrayList<>();
                for (DetailBean.ImagesThumbnailBean imagesThumbnailBean : detail.images_thumbnail) {
                    if (imagesThumbnailBean != null) {
                        if (!TextUtils.isEmpty(imagesThumbnailBean.url)) {
                            thumbnails.add(imagesThumbnailBean.url);
                        }
                    }
                }
            }
            poiBean = detail.getPoisBean();
            // Without a POI, the name and id stay empty, and bindLocation then hides the location
            // row.
            if (detail.getPoisBean() != null) {
                poisName = poiBean.getName();
                pois_id = poiBean.getId();
            }

        }
        bindBottomEvents(bean.isShowDislike(), bean.getRecommendReason(), position, listener, id, type, bean);
        bindContent(content, annotatios, id, type);
        setHeadInfo(headText, isNioCert);
        // Image taps reach only a ChannelTripleImageEventListener. For any other listener type the
        // field is cleared, so a listener from an earlier bind cannot receive this post's image
        // taps.
        if (listener instanceof ChannelTripleImageEventListener) {
            imageListener.listener = (ChannelTripleImageEventListener) listener;
        } else {
            imageListener.listener = null;

        }
        // These fields must be set before bindImages hands the same object to the image container.
        imageListener.id = id;
        imageListener.bean = bean;
        bindImages(thumbnails, images, imageListener);
        bindHeader(Glide.with(headItemView.getContext()), headerIcon, headerVImg, accountId, listener, bean);
        bindActivity(vlogImage, vlogTitle);
        setCreateTime(createTime);
        bindLikeEvents(like_count, id, uniqueId, type, hasLiked, listener, inBlockList, bean);
        bindHeadClick(accountId, relation, listener, bean);
        bindActivityClick(vlogLink, listener, bean);
        bindItemClick(relatedActivityLink, bean, listener);
        // A temporary post shows the loading spinner; any other post hides it.
        setLoadingVisible(isTmp);
        bindCommentEvents(commentCount, relatedActivityLink, listener, bean);
        bindLocation(poisName, pois_id, listener, bean);
        setHeaderText(identity);
    }

    /**
     * On the "UserOwnPost_Page" page the identity label is set to empty; on every other page the
     * publisher's identity is shown.
     */
    private void setHeaderText(String text) {
        headItemView.setIdentity(
                TextUtils.equals("UserOwnPost_Page", this.pageName) ? "" : text);
    }

    /**
     * The row is shown only when a place name exists. Taps are throttled so that taps within one
     * second of an accepted tap are dropped. A tap is forwarded only when pois_id is also
     * non-empty, so a named place with no id is shown but does nothing.
     */
    private void bindLocation(String poisName, String pois_id, IEventListener listener, BlocksBean bean) {
        if (TextUtils.isEmpty(poisName)) {
            locationView.setVisibility(View.GONE);
        } else {
            locationView.setVisibility(View.VISIBLE);
            locationView.setText(poisName);
            RxView.clicks(locationView).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> {
                        if (listener != null && !TextUtils.isEmpty(pois_id)) {
                            listener.onAddressClick(pois_id, bean);
                        }
                    });
        }
    }

    /**
     * Non-empty content is built by UGCContentTextUtil from the raw text, its annotations, the
     * post id and type, and pageName. Empty content hides the view.
     */
    private void bindContent(String content, List<Annotatios> annotatios, String id, String type) {
        if (TextUtils.isEmpty(content)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(UGCContentTextUtil.getContentText("ugc", content, contentView.getContext(), contentView, annotatios, id, type, pageName));
        }
    }


    public void setLoadingVisible(boolean b) {
        if (b) {
            loadingView.setVisibility(View.VISIBLE);
        } else {
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the other row taps, this stream is not throttled. onLinkClick receives detail.link
     * from bind.
     */
    private void bindItemClick(LinkValue detailLink, BlocksBean bean, IEventListener listener) {
        RxView.clicks(itemContainer)
                .subscribe(o ->
                        onLinkClick(listener, detailLink, bean, o)
                );
    }

    /**
     * A vlog card tap goes to onUrlClick with the extra-data link, throttled to one per second.
     */
    private void bindActivityClick(LinkValue vlogLink, IEventListener listener, BlocksBean bean) {
        RxView.clicks(activityContainer).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o ->
                        notifyLinkClick(listener, vlogLink, bean, o)
                );
    }

    @SuppressLint("CheckResult")
    private void bindLikeEvents(int like_count, String id, String uniqueId, String type, boolean hasLiked, IEventListener listener, boolean inBlockList, BlocksBean bean) {
        setLiked(like_count, hasLiked);
        if (bottomView.likeClicks() == null) {
            return;
        }
        bottomView.likeClicks()
                .subscribe(o ->
                        onLikeClick(listener, inBlockList, uniqueId, id, type, bean, o)
                );
    }

    /**
     * A blocked publisher gets a toast and the listener is not called. Otherwise the listener
     * receives the current liked value, which is the state before the tap. Vibration and animation
     * run only when liked was false, that is, when the tap is a like rather than an unlike. liked
     * itself changes only through a later setLiked.
     */
    final void onLikeClick(IEventListener listener, boolean inBlockList, String uniqueId, String id, String type, BlocksBean bean, Object o) throws Exception {
        Context context = bottomView.getContext();
        if (listener == null || context == null) {
            return;
        }
        if (inBlockList) {
            ToastUtils.show(context, R.string.community_can_not_like_tips);
            return;
        }
        listener.onLikeClick(id, type, bean.getInstruction(), liked, bean);
        if (!liked) {
            VibratorManagerUtil.getInstance(context).vibrate(50L, 100);
            bottomView.playLikeAnimation();
        }

    }


    /**
     * The publish time is formatted by TimeUtils and shown in the bottom bar.
     */
    private void setCreateTime(long createTime) {
        String s = TimeUtils.formatTime(createTime);
        bottomView.setCreateTime(s);
    }

    /**
     * Avatar, name and info taps all end in notifyTextClick, which calls onUserClick with the
     * publisher's account id captured at bind time.
     */
    private void bindHeader(RequestManager with, String headIcon, String headIconVip, String userId, IEventListener listener, BlocksBean bean) {
        headItemView.bindAvatar(with, headIcon, headIconVip, false);
        headItemView.avatarClicks()
                .subscribe(o -> onTextClick(userId, listener, bean, o));
        headItemView.nameClicks().subscribe(o -> onSubTextClick(userId, listener, bean, o));
        headItemView.infoClicks().subscribe(o -> onStringClick(userId, listener, bean, o));
    }

    /**
     * The dislike entry is shown according to the bean's flag, with its recommend reason. Taps
     * report the position captured here, not the position field.
     */
    private void bindBottomEvents(boolean show, String reason, int position, IEventListener listener, String id, String type, BlocksBean bean) {
        bottomView.setDislike(show, reason);
        if (bottomView.dislikeClicks() == null) {
            return;
        }
        //点击不喜欢
        bottomView.dislikeClicks().
                subscribe(o -> notifyItemClick(listener, position, id, type, bean, o));
    }


    /**
     * The header callback ignores its own arguments and reports the account id captured at bind.
     * The relation is read from the header at tap time, so it reflects later updateRelation calls.
     */
    private void bindHeadClick(String userId, int relation, IEventListener listener, BlocksBean bean) {
        headItemView.setHeaderListener(new HeadItemView.HeaderListener() {
            @Override
            public void onIntRelease(int author, String userId, Object uniqueId) {
                notifyHeadClick(listener, userId, bean);
            }
        });
        headItemView.setRelation(relation);
    }

    /**
     * Called from bind with detail.link, the same link used for item taps, and that link is passed
     * to onCommentClick.
     */
    private void bindCommentEvents(int commentCount, final LinkValue vlogLink, IEventListener listener, BlocksBean bean) {
        setCommentCount(commentCount);
        if (bottomView.commentClicks() == null) {
            return;
        }
        bottomView.commentClicks()
                .subscribe(o -> {
                    notifyValueClick(listener, vlogLink, bean, o);
                });

    }

    private void bindImages(List<String> thumbnails, List<String> images, IUGCImgEvent event) {
        imageContainer.setImages(thumbnails, images, event);
    }


    /**
     * The card is shown only when a title exists. An image without a title leaves the card hidden.
     */
    private void bindActivity(String vlogImage, String vlogTitle) {
        if (!TextUtils.isEmpty(vlogTitle)) {
            activityGroup.setVisibility(View.VISIBLE);
            activityTitle.setText(vlogTitle);
            activityIcon.load(vlogImage);
        } else {
            activityGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Certified publishers get the cert drawable next to their name; others get 0.
     */
    private void setHeadInfo(String headText, boolean isNioCert) {
        if (isNioCert) {
            headItemView.setName(headText, R.drawable.nio_cert_icon);
        } else {
            headItemView.setName(headText, 0);
        }
    }

    private void notifyTextClick(String value, IEventListener listener, BlocksBean bean) {
        if (listener == null) {
            return;
        }
        listener.onUserClick(value, bean);
    }

    /**
     * The relation passed on is the header's current one, not the value set at bind.
     */
    private void notifyHeadClick(IEventListener listener, String accountId, BlocksBean bean) {
        if (listener == null) {
            return;
        }
        listener.onFollowClick(accountId, headItemView.getCurrentRelation(), bean);
    }

    /**
     * Despite the name, this is the dislike button handler and forwards to onDislikeClick.
     */
    static final void notifyItemClick(IEventListener listener, int position, String id, String type, BlocksBean bean, Object o) throws Exception {
        if (listener == null) {
            return;
        }
        listener.onDislikeClick(position, id, type, bean);
    }

    /**
     * Forwards the vlog card link to onUrlClick.
     */
    static final void notifyLinkClick(IEventListener listener, LinkValue vlogLink, BlocksBean bean, Object o) throws Exception {
        if (listener == null) {
            return;
        }
        listener.onUrlClick(vlogLink, (Object) bean);
    }

    /**
     * Forwards the link it receives to onCommentClick; bind supplies detail.link.
     */
    static final void notifyValueClick(IEventListener listener, LinkValue activityLink, BlocksBean bean, Object o) throws Exception {
        if (listener == null) {
            return;
        }
        listener.onCommentClick(activityLink, (Object) bean);
    }

    /**
     * onTextClick, onSubTextClick and onStringClick behave the same. Each is the target of one
     * header click stream: avatar, name or info.
     */
    final void onTextClick(String value, IEventListener listener, BlocksBean bean, Object o) throws Exception {
        notifyTextClick(value, listener, bean);
    }

    final void onSubTextClick(String value, IEventListener listener, BlocksBean bean, Object o) throws Exception {
        notifyTextClick(value, listener, bean);
    }

    final void onStringClick(String value, IEventListener listener, BlocksBean bean, Object o) throws Exception {
        notifyTextClick(value, listener, bean);
    }

    /**
     * Reports the holder's position field as read at tap time, so a later rebind changes the
     * position that is reported.
     */
    final void onLinkClick(IEventListener listener, LinkValue activityLink, BlocksBean bean, Object o) throws Exception {
        if (listener == null) {
            return;
        }
        listener.onContentClick(activityLink, bean, position);
    }


    /**
     * Keeps the liked field and the bottom bar in step. The next onLikeClick reads the value
     * stored here.
     */
    public void setLiked(int liked_count, boolean hasLiked) {
        liked = hasLiked;
        bottomView.setLike(liked_count, hasLiked);
    }

    /**
     * Only the header's relation changes. notifyHeadClick reads it back on the next follow tap.
     */
    public void updateRelation(String accountId, int relation) {
        headItemView.setRelation(relation);
    }


    /**
     * Adapts image-container events to the channel listeners. The fields are filled by bind before
     * each setImages call.
     */
    private static class ImageListener implements IUGCImgEvent {
        ChannelTripleImageEventListener listener;
        String id;
        BlocksBean bean;

        @Override
        public void onImageClick(String images, int position) {//cell中的图片点击
            if (listener == null) {
                return;
            }
            listener.notifyVLOGClick(images, bean);
        }

        @Override
        public void onDoubleClick(BlocksBean bean, String id, int position, String uniqueId, boolean hasLiked, IEventListener listener, boolean inBlockList) {//双击喜欢
            if (listener == null) {
                return;
            }
            listener.onLikeClick(id, bean.type, bean.getInstruction(), hasLiked, bean);
        }

        @Override
        public void onLongClick(BlocksBean bean, IEventListener listener, String id, int position) {//长按不喜欢
            if (listener == null) {
                return;
            }
            listener.onDislikeClick(position, id, bean.type, bean);

        }
    }
}
