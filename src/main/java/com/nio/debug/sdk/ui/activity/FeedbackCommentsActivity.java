/*
 * Loads a feedback's comments through FeedbackCommentsModel and lays them out as rows in one
 * LinearLayout. Each row is tagged with its bean, so deletes and replies find their place by tag,
 * not by position. Top comments are appended at the end, replies go in after their parent and its
 * earlier replies, and deleting a comment removes its replies too. Sending trims the text, then
 * posts at once or compresses the pictures first; onCommentResult clears the bar and appends the
 * new comment only on success.
 */
package com.nio.debug.sdk.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.debug.sdk.R;
import com.nio.debug.sdk.base.BActivityMvp;
import com.nio.debug.sdk.data.bean.StageOneCommentBean;
import com.nio.debug.sdk.data.bean.StageTwoCommentBean;
import com.nio.debug.sdk.ui.contract.IVFeedbackComments;
import com.nio.debug.sdk.ui.dialog.PhotoDialog;
import com.nio.debug.sdk.ui.model.FeedbackCommentsModel;
import com.nio.debug.sdk.ui.views.CommentsDetailView;
import com.nio.debug.sdk.ui.views.roundimage.RoundImageView;
import com.nio.debug.sdk.utils.UploadUtil;
import com.nio.media.upload.entity.UploadResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A feedback's comments (from its detail): each with its replies and a delete, a note when staff
 * has joined, and the comment bar: text and album pictures, uploaded before the comment is posted
 * (FeedbackCommentsActivity$2); a picture refused by the content check is marked and nothing is
 * posted.
 */
public class FeedbackCommentsActivity extends BActivityMvp implements IVFeedbackComments {
    private static final String EXTRA_MSG_ID = "msgId";
    private final ImagesAdapter imagesAdapter = new ImagesAdapter();
    private FeedbackCommentsModel model;
    private LinearLayout commentList;
    private EditText commentInput;
    /**
     * The feedback's id, 0 when the intent has none; loading, posting and refreshing all use it.
     */
    private int msgId;

    /** The pictures chosen for the comment, shown in a row. */
    class ImagesAdapter {
        /**
         * The i-th path is the i-th thumbnail in ll_comment_images, because both are appended in
         * pick order; markInvalid relies on that.
         */
        final List<String> paths = new ArrayList<>();

        void add(String path) {
            paths.add(path);
            ImageView image = new RoundImageView(FeedbackCommentsActivity.this);
            int size = getResources().getDimensionPixelSize(R.dimen.debug_feedback_photo);
            image.setImageBitmap(decodeThumbnail(path, size));
            ((LinearLayout) findViewById(R.id.ll_comment_images)).addView(image, new LinearLayout.LayoutParams(size, size));
        }

        /** Marks the pictures the check refused, in upload order. */
        void markInvalid(List<Boolean> invalid) {
            LinearLayout images = findViewById(R.id.ll_comment_images);
            // Stops at the shorter of the list and the row, so extra flags or extra thumbnails are
            // ignored; false clears an earlier red mark.
            for (int i = 0; i < invalid.size() && i < images.getChildCount(); i++) {
                images.getChildAt(i).setBackgroundResource(invalid.get(i) ? R.color.debug_invalid_red : 0);
            }
        }

        void clear() {
            paths.clear();
            ((LinearLayout) findViewById(R.id.ll_comment_images)).removeAllViews();
        }
    }

    /**
     * The first decode reads only the image size; inSampleSize then doubles while both halved
     * sides still reach size. For 4000×3000 at size 200 it goes 1, 2, 4, 8 and stops because
     * 3000/16 is 187, so a 500×375 bitmap is decoded. A size of 0 or less keeps the full image.
     */
    static Bitmap decodeThumbnail(String path, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (size > 0 && options.outWidth / (sample * 2) >= size && options.outHeight / (sample * 2) >= size) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    public static void start(Context context, int msgId) {
        context.startActivity(new Intent(context, FeedbackCommentsActivity.class).putExtra(EXTRA_MSG_ID, msgId));
    }

    static ImagesAdapter getImagesAdapter(FeedbackCommentsActivity activity) {
        return activity.imagesAdapter;
    }

    static void submitComment(FeedbackCommentsActivity activity, List<UploadResponse> images, String path) {
        // The text is read and trimmed here at posting time, not when send was tapped.
        activity.model.postComment(activity.msgId, activity.commentInput.getText().toString().trim(), images, path);
    }

    @Override
    public int getLayoutId() {
        return R.layout.debug_act_feedback_comments;
    }

    @Override
    public void initPresenter() {
        model = new FeedbackCommentsModel(this);
    }

    @Override
    public void initView() {
        msgId = getIntent().getIntExtra(EXTRA_MSG_ID, 0);
        commentList = findViewById(R.id.ll_comment_list);
        commentInput = findViewById(R.id.et_comment);
        commentInput.setOnFocusChangeListener(new FeedbackCommentsActivity$3(this));
        for (int id : new int[]{R.id.iv_back, R.id.iv_add_photo, R.id.tv_send}) {
            findViewById(id).setOnClickListener(new FeedbackCommentsActivity$$Lambda$0(this));
        }
    }

    @Override
    public void initData() {
        model.loadComments(msgId);
    }

    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_add_photo) {
            PhotoDialog.show(this);
        } else if (id == R.id.tv_delete) {
            // The delete label sits in a row built by addRow, whose tag is the bean; any tag that
            // isn't a reply is taken as a top comment.
            Object tag = ((View) view.getParent()).getTag();
            if (tag instanceof StageTwoCommentBean) {
                model.deleteReply(((StageTwoCommentBean) tag).getMsgId());
            } else {
                model.deleteComment(((StageOneCommentBean) tag).getMsgId());
            }
        } else if (id == R.id.tv_send) {
            // Blank text is refused even when pictures are chosen.
            if (commentInput.getText().toString().trim().isEmpty()) {
                showToastMessage(R.string.debug_comments_empty);
                return;
            }
            showLoading();
            if (imagesAdapter.paths.isEmpty()) {
                // Without pictures the comment is posted with an empty list and an empty path.
                submitComment(this, new ArrayList<>(), "");
            } else {
                addDisposable(UploadUtil.compress(this, imagesAdapter.paths, new FeedbackCommentsActivity$2(this)));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PhotoDialog.REQUEST_ALBUM || resultCode != Activity.RESULT_OK) {
            return;
        }
        for (Uri uri : PhotoDialog.obtainResult(data)) {
            File copy = PhotoDialog.copyToCache(this, uri, "comment-");
            // A failed copy shows a toast, and the remaining picks are still added.
            if (copy != null) {
                imagesAdapter.add(copy.getPath());
            } else {
                showToastMessage(R.string.debug_toast_upload_failed);
            }
        }
    }

    /**
     * Every row is the content, stretched by weight 1, followed by a delete label; the bean tag is
     * what removeRow, onStageTwoComment and the delete click look up.
     */
    private void addRow(Object tag, View content, int index) {
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setTag(tag);
        row.addView(content, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView delete = new TextView(this);
        delete.setId(R.id.tv_delete);
        delete.setText(R.string.debug_comments_delete);
        delete.setOnClickListener(new FeedbackCommentsActivity$$Lambda$0(this));
        row.addView(delete);
        commentList.addView(row, index);
    }

    @Override
    public void onStageOneComment(StageOneCommentBean bean) {
        CommentsDetailView content = new CommentsDetailView(this);
        content.setComment(bean);
        // Top comments always go at the end of the list.
        addRow(bean, content, commentList.getChildCount());
    }

    @Override
    public void onStageTwoComment(StageTwoCommentBean bean) {
        TextView text = new TextView(this);
        text.setText(getString(R.string.debug_comments_reply, bean.getUserName(), bean.getContent()));
        int index = commentList.getChildCount();
        // The last matching row wins: with rows [C1, reply to C1, C2], a new reply to C1 gets
        // index 2, after the earlier reply. With no match it goes at the end.
        for (int i = 0; i < commentList.getChildCount(); i++) {
            Object tag = commentList.getChildAt(i).getTag();
            if (tag instanceof StageOneCommentBean && ((StageOneCommentBean) tag).getMsgId() == bean.getParentId()) {
                index = i + 1;
            } else if (tag instanceof StageTwoCommentBean && ((StageTwoCommentBean) tag).getParentId() == bean.getParentId()) {
                index = i + 1;
            }
        }
        addRow(bean, text, index);
    }

    private void removeRow(Class<?> type, int id) {
        // Walks backwards so that removing a row doesn't shift the rows still to be visited.
        for (int i = commentList.getChildCount() - 1; i >= 0; i--) {
            Object tag = commentList.getChildAt(i).getTag();
            boolean gone = type.isInstance(tag) && (tag instanceof StageOneCommentBean ? ((StageOneCommentBean) tag).getMsgId() : ((StageTwoCommentBean) tag).getMsgId()) == id;
            // Removing a top comment also takes its replies; removing a reply touches only that
            // row.
            boolean reply = type == StageOneCommentBean.class && tag instanceof StageTwoCommentBean && ((StageTwoCommentBean) tag).getParentId() == id;
            if (gone || reply) {
                commentList.removeViewAt(i);
            }
        }
    }

    @Override
    public void onCommentDeleted(int msgId) {
        removeRow(StageOneCommentBean.class, msgId);
    }

    @Override
    public void onReplyDeleted(int msgId) {
        removeRow(StageTwoCommentBean.class, msgId);
    }

    @Override
    public void onCommentResult(boolean success, StageOneCommentBean bean) {
        hideLoading();
        if (success) {
            // On failure the text and pictures stay, so the user can send again.
            commentInput.setText("");
            imagesAdapter.clear();
            onStageOneComment(bean);
        } else {
            showToastMessage(R.string.debug_toast_server_error);
        }
    }

    @Override
    public void onHostChecked(boolean hasHost) {
        findViewById(R.id.tv_host).setVisibility(hasHost ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showToast(int resId) {
        showToastMessage(resId);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onNetworkStateChanged(boolean isNetworkNormal) {
    }

    @Override
    public void onNetErrorRefresh() {
        getEmptyLayout().setVisibility(View.GONE);
        // The list is emptied before reloading, so rows aren't added twice.
        commentList.removeAllViews();
        model.loadComments(msgId);
    }

    @Override
    protected void onDestroy() {
        model.release();
        super.onDestroy();
    }
}
