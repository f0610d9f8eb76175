/*
 * Fills the detail from FbSummaryDetailModel's callbacks: showDetail sets the header, writer and
 * text, showComments rebuilds the comment list, and showNotFound and showLoadError replace the
 * content. The comment list holds exactly two children per comment, a header followed by its text;
 * PositionHelper and the item index kept on a text tap depend on that. Replies go through
 * openReply, which swaps the bottom bar for the reply bar and installs a
 * FeedbackDetailActivityV2$6 callback on the PublishLayout. The static accessors hand that
 * callback the scroll view, the bars, the helper, the selected item and the targets.
 */
package com.nio.debug.sdk.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nio.debug.sdk.R;
import com.nio.debug.sdk.base.BActivityMvp;
import com.nio.debug.sdk.data.bean.StageOneCommentBean;
import com.nio.debug.sdk.data.entity.FeedbackDetailResponse;
import com.nio.debug.sdk.ui.contract.IVFeedbackDetail;
import com.nio.debug.sdk.ui.model.FbSummaryDetailModel;
import com.nio.debug.sdk.ui.views.BubblePopupWindow;
import com.nio.debug.sdk.ui.views.FeedbackDetailHeaderView;
import com.nio.debug.sdk.ui.views.PublishLayout;
import com.nio.debug.sdk.ui.views.SectionTitleView;
import com.nio.debug.sdk.ui.views.SmallUserHeaderView;
import com.nio.debug.sdk.ui.views.UserHeaderView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * One feedback (a row of "my feedback"): its state header, its writer and text, its comments (a
 * long press offers to copy one's text). With
 * comments the header's arrow leads down to them; the bottom bar opens the comments screen. A tap
 * on a comment opens the reply bar (text and a voice clip, sent as a comment), and while the keyboard shows the comment is kept above it.
 */
public class FeedbackDetailActivityV2 extends BActivityMvp implements IVFeedbackDetail {
    private static final String EXTRA_MSG_ID = "msgId";
    private FbSummaryDetailModel model;
    private ScrollView scrollView;
    private FeedbackDetailHeaderView headerView;
    private SectionTitleView commentsTitle;
    private LinearLayout commentsLayout;
    private PublishLayout publishLayout;
    private View replyLayout;
    private View bottomLayout;
    private PositionHelper positionHelper;
    /**
     * Index of the comment whose text was tapped last, counted in comments, not in children.
     */
    private int selectedItem;
    /**
     * The header tapped to reply to, or null when the reply was opened from a comment's text.
     */
    private SmallUserHeaderView replyTarget;
    /**
     * After showComments this points at the last comment's header.
     */
    private SmallUserHeaderView commentTarget;

    public static void start(Context context, int msgId) {
        context.startActivity(new Intent(context, FeedbackDetailActivityV2.class).putExtra(EXTRA_MSG_ID, msgId));
    }

    @Override
    public int getLayoutId() {
        return R.layout.debug_act_feedback_detail;
    }

    @Override
    public void initPresenter() {
        model = new FbSummaryDetailModel(this, getString(R.string.debug_detail_not_found));
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The msgId extra is read on each use and is 0 if absent; the reply post below reads it
        // the same way.
        findViewById(R.id.tv_write_comment).setOnClickListener(v -> FeedbackCommentsActivity.start(this, getIntent().getIntExtra(EXTRA_MSG_ID, 0)));
        scrollView = findViewById(R.id.sv_content);
        headerView = findViewById(R.id.header_view);
        commentsTitle = findViewById(R.id.section_comments);
        commentsLayout = findViewById(R.id.ll_comments);
        publishLayout = findViewById(R.id.publish_layout);
        // The reply bar's text and clip are posted as a comment on this feedback; the model
        // reports back through callback.
        publishLayout.setOnPublishListener((content, audioUrl, audioDuration, callback) ->
                model.postComment(getIntent().getIntExtra(EXTRA_MSG_ID, 0), content, audioUrl, audioDuration, callback));
        replyLayout = findViewById(R.id.ll_reply);
        bottomLayout = findViewById(R.id.tv_write_comment);
        positionHelper = new PositionHelper(commentsLayout);
        ((SectionTitleView) findViewById(R.id.section_content)).setTitle(getString(R.string.debug_detail_content));
    }

    @Override
    public void initData() {
        showLoading();
        model.load(getIntent().getIntExtra(EXTRA_MSG_ID, 0));
    }

    @Override
    public void showDetail(FeedbackDetailResponse detail) {
        headerView.setStateValue(detail.getStateName());
        headerView.setStateDescriptionValue(detail.getStateDesc());
        headerView.setImage(detail.getState());
        ((TextView) findViewById(R.id.tv_content)).setText(detail.getContent());
        ((UserHeaderView) findViewById(R.id.user_header)).setUser(detail.getUserName(), detail.getCreateTime());
    }

    @Override
    public void showComments(List<StageOneCommentBean> comments) {
        // The title carries the count, and the list is cleared first so that a reload doesn't
        // duplicate comments.
        commentsTitle.setTitle(getString(R.string.debug_detail_comments, comments.size()));
        commentsLayout.removeAllViews();
        for (StageOneCommentBean comment : comments) {
            // Each earlier comment left two children, so half the count is this comment's index:
            // the third comment sees 4 children and gets item 2, and its text lands at child 5.
            int item = commentsLayout.getChildCount() / 2;
            SmallUserHeaderView user = new SmallUserHeaderView(this);
            user.setNickname(comment.getUserName());
            user.setTime(DateFormat.format("yyyy-MM-dd HH:mm", comment.getCreateTime()).toString());
            user.setUserRole(comment.getUserRole());
            user.setNioLogo("staff".equals(comment.getUserRole()));
            user.setUserIconRes(R.mipmap.debug_icon_user);
            user.setUserIconAction(comment.getUserId());
            commentsLayout.addView(user);
            // A header tap replies to that commenter without preparing the keyboard; a text tap
            // records its item and prepares it.
            user.setOnClickListener(v -> openReply(user, false));
            commentTarget = user;
            TextView text = new TextView(this);
            text.setText(comment.getContent());
            text.setOnClickListener(v -> {
                selectedItem = item;
                openReply(null, true);
            });
            text.setOnLongClickListener(v -> {
                // A long press offers copying in a bubble; returning true marks the long press as
                // handled.
                new BubblePopupWindow(this, R.string.debug_copy, c -> copy(comment.getContent())).showAsDropDown(v);
                return true;
            });
            commentsLayout.addView(text);
        }
        // Without comments the arrow is hidden; with comments its tap waits 100 ms on the main
        // thread, then hands the comments title to FeedbackDetailActivityV2$$Lambda$7.
        if (comments.isEmpty()) {
            headerView.hideArrow();
        } else {
            headerView.showArrow(v -> addDisposable(Observable.timer(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FeedbackDetailActivityV2$$Lambda$7(this, commentsTitle))));
        }
    }

    private void copy(String text) {
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("comment", text));
        showToastMessage(R.string.debug_copied);
    }

    /** Opens the reply bar and its keyboard, to a commenter or to the comment tapped. */
    private void openReply(SmallUserHeaderView target, boolean prepareShowKeyboard) {
        replyTarget = target;
        bottomLayout.setVisibility(View.GONE);
        replyLayout.setVisibility(View.VISIBLE);
        // A new callback is built for every tap, so it carries this tap's flag; it is set before
        // the board is shown.
        publishLayout.setOnResetHeightCallback(new FeedbackDetailActivityV2$6(this, prepareShowKeyboard));
        publishLayout.showInputBoard();
    }

    static ScrollView getScrollView(FeedbackDetailActivityV2 activity) {
        return activity.scrollView;
    }

    static View getReplyLayout(FeedbackDetailActivityV2 activity) {
        return activity.replyLayout;
    }

    static View getBottomLayout(FeedbackDetailActivityV2 activity) {
        return activity.bottomLayout;
    }

    static PublishLayout getPublishLayout(FeedbackDetailActivityV2 activity) {
        return activity.publishLayout;
    }

    static PositionHelper getPositionHelper(FeedbackDetailActivityV2 activity) {
        return activity.positionHelper;
    }

    static int getSelectedItem(FeedbackDetailActivityV2 activity) {
        return activity.selectedItem;
    }

    static SmallUserHeaderView getReplyTarget(FeedbackDetailActivityV2 activity) {
        return activity.replyTarget;
    }

    static SmallUserHeaderView getCommentTarget(FeedbackDetailActivityV2 activity) {
        return activity.commentTarget;
    }

    /** Where each comment (a header and its text) ends on the screen. */
    static class PositionHelper {
        private final LinearLayout comments;

        PositionHelper(LinearLayout comments) {
            this.comments = comments;
        }

        int getItemBottom(int item) {
            // Comment item n's text is child n*2+1 (item 2 is child 5); the result is that text's
            // bottom edge in screen coordinates.
            View text = comments.getChildAt(item * 2 + 1);
            int[] location = new int[2];
            text.getLocationOnScreen(location);
            return location[1] + text.getHeight();
        }
    }

    /** Scrolls to the view once the layout has settled. */
    void onDelayElapsed(View view, Long tick) {
        // Scrolls so that the view's top, relative to its parent, reaches the top; x stays 0.
        scrollView.smoothScrollTo(0, view.getTop());
    }

    @Override
    public void showNotFound(String hint) {
        // With nothing to show, the content and the bottom bar are hidden and the hint takes their
        // place.
        scrollView.setVisibility(View.GONE);
        findViewById(R.id.tv_write_comment).setVisibility(View.GONE);
        TextView notFound = findViewById(R.id.tv_not_found);
        notFound.setVisibility(View.VISIBLE);
        notFound.setText(hint);
    }

    @Override
    public void showLoadError() {
        showNetErrorView(null);
    }

    @Override
    public void onNetErrorRefresh() {
        getEmptyLayout().setVisibility(View.GONE);
        // initData shows loading again and reloads.
        initData();
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onNetworkStateChanged(boolean isNetworkNormal) {
    }

    @Override
    protected void onDestroy() {
        // The model is released before the base class tears down.
        model.release();
        super.onDestroy();
    }
}
