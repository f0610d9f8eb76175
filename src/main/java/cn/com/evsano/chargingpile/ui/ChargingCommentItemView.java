/*
 * Row view for one charger comment. After XML inflation it looks up its child views and sets up an
 * inner reply list, and setComment() fills the avatar, medal, name, labels, relative post time,
 * like state, stars, text, charging power, delete button and replies. A tap on the like area calls
 * the like/unlike API when the user is logged in and starts login otherwise. A delete tap goes to
 * the registered Listener, and an avatar tap opens the user's profile by deep link. The like
 * handler changes the bound comment object itself, so the new count and state survive a rebind of
 * the same object.
 */
package cn.com.evsano.chargingpile.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.account.AccountManager;
import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.base.widget.RatingBarView;
import cn.com.evsano.chargingpile.data.api.PEApi;
import cn.com.evsano.chargingpile.data.model.ChargerComment;
import cn.com.evsano.chargingpile.ui.common.ChargingCommentImageListView;
import cn.com.evsano.chargingpile.ui.common.GlideImageView;
import cn.com.evsano.link.DeepLinkManager;
import cn.com.evsano.map.R;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChargingCommentItemView extends LinearLayout implements View.OnClickListener {

    private GlideImageView avatarView;

    private TextView nameView;

    private LinearLayout userLabelLayout;

    private TextView postTimeView;

    private TextView deleteView;

    private ImageView supportIcon;

    private TextView supportCountView;

    private LinearLayout supportLayout;

    private RatingBarView ratingBar;

    private TextView commentTextView;

    private ChargingCommentImageListView imageListView;

    private GlideImageView avatarMedalView;

    private RelativeLayout ratingLayout;

    /**
     * The comment last passed to setComment(). The like handler reads and changes it, and the
     * avatar click reads its user.
     */
    private ChargerComment comment;

    private TextView chargingPowerView;

    private Listener listener;

    private RecyclerView replyRecyclerView;

    /**
     * Created once in onFinishInflate() with an empty list and reused for every comment bound to
     * this view.
     */
    private ChargerCommentReplyAdapter replyAdapter;

    public ChargingCommentItemView(Context context) {
        super(context);
    }

    public ChargingCommentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChargingCommentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        nameView = findViewById(R.id.tv_name);
        userLabelLayout = findViewById(R.id.ll_user_label);
        avatarView = findViewById(R.id.iv_avatar);
        postTimeView = findViewById(R.id.tv_post_time);
        supportIcon = findViewById(R.id.iv_support);
        supportLayout = findViewById(R.id.ll_support);
        supportLayout.setOnClickListener(this);
        supportCountView = findViewById(R.id.tv_support_count);
        ratingBar = findViewById(R.id.rating_bar_view_rating);
        commentTextView = findViewById(R.id.tv_comment_text);
        imageListView = findViewById(R.id.image_list_view_comment_image);
        ratingLayout = findViewById(R.id.rl_rating);
        avatarMedalView = findViewById(R.id.iv_avatar_medal);
        chargingPowerView = findViewById(R.id.tv_charging_power);
        deleteView = findViewById(R.id.tv_del_comment);
        replyRecyclerView = findViewById(R.id.rv_reply);
        replyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        replyAdapter = new ChargerCommentReplyAdapter(new ArrayList<>());
        replyRecyclerView.setAdapter(replyAdapter);
        deleteView.setOnClickListener(this);
        avatarView.setOnClickListener(this);
    }

    public void setComment(ChargerComment comment) {
        this.comment = comment;
        List<String> imageList = null;
        // The image view gets its own copy of the image list. Missing content or a missing list
        // passes null.
        if (comment.content != null && comment.content.imageList != null) {
            imageList = new ArrayList<>(comment.content.imageList);
        }
        imageListView.setImages(imageList, imageList);
        // 0 is fully transparent, which clears any background left from an earlier bind.
        avatarView.setBackgroundColor(0);
        // comment.user must be non-null, because it is read here with no check.
        if (!TextUtils.isEmpty(comment.user.avatar)) {
            avatarView.loadAvatar(comment.user.avatar);
        } else {
            avatarView.load(R.drawable.charging_map_default_avatar);
        }
        setAvatarMedal(comment.user.medal);
        nameView.setText(comment.user.nickName);
        setUserLabels(comment.user.statusList);
        postTimeView.setText(getPostTimeText(comment.postedAt));
        updateSupportState();
        if (comment.score != null) {
            ratingLayout.setVisibility(VISIBLE);
            // intValue() truncates, so a score of 4.7 shows four stars.
            ratingBar.setStar(comment.score.intValue());
        } else {
            ratingLayout.setVisibility(GONE);
        }
        // With no text, the row shows a summary built from the score and tags, so it never keeps
        // an earlier comment's text.
        if (comment.content != null && !TextUtils.isEmpty(comment.content.text)) {
            commentTextView.setText(comment.content.text);
        } else {
            String summary = getCommentSummary(comment);
            commentTextView.setText(summary);
        }
        setChargingPower(comment);
        updateDeleteVisibility(comment);
        setReplies(comment.replyList);
    }

    private void setAvatarMedal(String medal) {
        if (!TextUtils.isEmpty(medal)) {
            avatarMedalView.setVisibility(VISIBLE);
            avatarMedalView.setBackgroundColor(0);
            avatarMedalView.load(medal);
        } else {
            avatarMedalView.setVisibility(GONE);
        }
    }

    private void setChargingPower(ChargerComment comment) {
        if (comment != null && !TextUtils.isEmpty(comment.chargingPower)) {
            chargingPowerView.setText(comment.chargingPower);
        } else {
            chargingPowerView.setText("");
        }
    }

    // Staff comments show only the score text; others add the tag names after it
    private String getCommentSummary(ChargerComment comment) {
        if (comment != null) {
            String scoreString = "";
            // Staff with no score get an empty string. For others, a score of 4 with tags A and B
            // gives the label for 4, a full-width comma, then A，B. Tags with empty names are
            // dropped, and with no score the text starts at the first tag.
            if (hasExpertStatus(comment.user) && comment.score != null) {
                scoreString = getScoreText((int) comment.score.floatValue());
            } else if (!hasExpertStatus(comment.user)) {
                if (comment.score != null) {
                    scoreString += getScoreText((int) comment.score.floatValue());
                }
                if (comment.content != null && comment.content.tagList != null && comment.content.tagList.size() > 0) {
                    List<String> tagList = new ArrayList<>();
                    for (ChargerComment.ChargerCommentContent.Tag tag : comment.content.tagList) {
                        if (!TextUtils.isEmpty(tag.name)) {
                            tagList.add(tag.name);
                        }
                    }
                    if (tagList.size() > 0) {
                        String tagText = TextUtils.join("，", tagList);
                        if (!TextUtils.isEmpty(scoreString)) {
                            scoreString += "，";
                        }
                        scoreString += tagText;
                    }
                }
            }
            return scoreString;
        }
        return "";
    }

    /**
     * True when any status equals the fixed staff label checked in the loop. A null user or an
     * empty status list gives false.
     */
    private boolean hasExpertStatus(ChargerComment.User user) {
        if (user != null && user.statusList != null && user.statusList.size() > 0) {
            for (String status : user.statusList) {
                if ("蔚来专员".equals(status)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void updateDeleteVisibility(ChargerComment comment) {
        // Only the comment's owner sees the delete button.
        if (comment != null && comment.isCommentOwner) {
            deleteView.setVisibility(VISIBLE);
        } else {
            deleteView.setVisibility(GONE);
        }
    }

    /**
     * Maps a whole score from 1 to 5 onto five satisfaction labels, from very dissatisfied to very
     * satisfied. Any other value, including 0, gives an empty string.
     */
    private String getScoreText(int score) {
        if (score == 1) {
            return "非常不满意";
        } else if (score == 2) {
            return "不满意";
        } else if (score == 3) {
            return "一般";
        } else if (score == 4) {
            return "满意";
        } else if (score == 5) {
            return "非常满意";
        }
        return "";
    }

    private void setReplies(List<ChargerComment.Reply> replies) {
        // Clearing first keeps replies from an earlier comment out of a recycled row. addReplies()
        // skips null.
        replyAdapter.clear();
        replyAdapter.addReplies(replies);
        if (replies == null || replies.size() == 0) {
            replyRecyclerView.setVisibility(GONE);
        } else {
            replyRecyclerView.setVisibility(VISIBLE);
        }
    }

    private void updateSupportState() {
        // Reads this.comment, so it must only run after setComment() has set it.
        if (comment.thumbUpByMe) {
            supportIcon.setImageResource(R.drawable.charger_comment_support_clicked);
        } else {
            supportIcon.setImageResource(R.drawable.charger_comment_support);
        }
        supportCountView.setText(String.valueOf(comment.thumbUpNum));
    }

    private void setUserLabels(List<String> userLabels) {
        // Old labels are removed only when new ones exist; otherwise the layout is just hidden.
        // Empty labels are skipped, so a list of only empty strings leaves the layout visible but
        // empty.
        if (userLabels != null && userLabels.size() > 0) {
            userLabelLayout.removeAllViews();
            userLabelLayout.setVisibility(VISIBLE);
            for (String label : userLabels) {
                if (TextUtils.isEmpty(label)) continue;
                UserLabel userLabel = new UserLabel(getContext());
                // The size of 9 is in dp, so it scales with screen density but not with the user's
                // font-size setting.
                userLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
                userLabel.setText(label);
                userLabelLayout.addView(userLabel);
            }
        } else {
            userLabelLayout.setVisibility(GONE);
        }
    }

    private void openUserInfo(Context context, String userId) {
        // No profile is opened for an account that AccountManager reports as restricted.
        if (context != null && !AccountManager.getInstance().isRestricted(context)) {
            String scheme = "nio://friend/info?userID=" + userId;
            DeepLinkManager.open(context, scheme);
        }
    }

    private String getPostTimeText(Long postedAt) {
        if (postedAt != null) {
            long now = System.currentTimeMillis();
            // Elapsed seconds. A time in the future gives a negative offset and shows as just now.
            // Example: a post from 5400 s ago is 90 minutes old, which falls in the hour bucket as
            // 1 hour ago.
            long offset = (now - postedAt) / 1000;
            if (offset < 60) {
                return "刚刚";
            } else if (offset >= 60 && offset < (60 * 60)) {
                int minutes = (int) (offset / 60);
                return minutes + "分钟前";
            } else if (offset >= (60 * 60) && offset < (60 * 60 * 24)) {
                int hours = (int) (offset / (60 * 60));
                return hours + "小时前";
            } else if (offset >= (60 * 60 * 24) && isThisYear(postedAt)) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
                return simpleDateFormat.format(new Date(postedAt));
            } else if (offset >= (60 * 60 * 24) && !isThisYear(postedAt)) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                return simpleDateFormat.format(new Date(postedAt));
            }
        }
        // Reached only when postedAt is null, since the branches above cover every offset.
        return "时间未知";
    }

    private boolean isThisYear(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        Date date = new Date(timestamp);
        calendar = Calendar.getInstance();
        calendar.setTime(date);
        int timestampYear = calendar.get(Calendar.YEAR);
        return currentYear == timestampYear;
    }

    private void toggleLike() {
        // The action is fixed before the request, so the response is applied to the state the user
        // saw when tapping.
        String action = comment.thumbUpByMe ? "unlike" : "like";
        Map<String, String> params = new HashMap<>();
        params.put("action", action);
        PEApi.likeOrUnlikeComment2(comment.commentId, params)
                .compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.applyResultCheck())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object result) {
                        if ("like".equals(action)) {
                            // Count and flag change only after a successful result. An unlike
                            // never takes the count below 0.
                            comment.thumbUpNum++;
                        } else {
                            comment.thumbUpNum--;
                            if (comment.thumbUpNum < 0) {
                                comment.thumbUpNum = 0;
                            }
                        }
                        comment.thumbUpByMe = !comment.thumbUpByMe;
                        // Redraws the icon and count from the updated comment.
                        updateSupportState();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A logged-out tap starts login and does not like the comment; the user must tap again
        // afterwards.
        if (v.getId() == R.id.ll_support) {
            if (!AccountManager.getInstance().isLogin()) {
                AccountManager.getInstance().login(v.getContext());
            } else {
                toggleLike();
            }
        } else if (v.getId() == R.id.tv_del_comment) {
            if (listener != null) {
                listener.onDeleteClick();
            }
        } else if (v.getId() == R.id.iv_avatar && comment != null && comment.user != null && !TextUtils.isEmpty(comment.user.userId)) {
            openUserInfo(v.getContext(), comment.user.userId);
        }
        // Runs after every click, whichever branch handled it, so the analytics library can track
        // the click.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Single callback for the delete button. ChargerCommentAdapter's holder registers one per row.
     */
    public interface Listener {
        void onDeleteClick();
    }
}
