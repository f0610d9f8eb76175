/*
 * Collects a new feedback in one FeedbackInfo that the listeners built in initView share, then
 * sends it in stages. A submit tap with non-blank text shows loading and either goes straight to
 * submit or first compresses and uploads the album copies through FeedbackActivity$12, while
 * onUploadSuccess and onImageKeyReceived add each returned key to the info's images. submit
 * uploads a newly recorded clip first when its key is missing, and re-enters once AudioUpload has
 * stored that key; only then does it hand the info to FeedBackModel. Every failure goes through
 * onActionComplete, which ends loading and re-enables submit so the user can retry.
 */
package com.nio.debug.sdk.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.debug.sdk.R;
import com.nio.debug.sdk.base.BActivityMvp;
import com.nio.debug.sdk.data.bean.FeedbackInfo;
import com.nio.debug.sdk.ui.contract.IVFeedBack;
import com.nio.debug.sdk.ui.dialog.PhotoDialog;
import com.nio.debug.sdk.ui.model.FeedBackModel;
import com.nio.debug.sdk.ui.views.AudioBottomView;
import com.nio.debug.sdk.ui.views.AudioPlayView;
import com.nio.debug.sdk.ui.views.SuperInputView;
import com.nio.debug.sdk.ui.views.roundimage.RoundImageView;
import com.nio.debug.sdk.utils.InputHotKeyHelper;
import com.nio.debug.sdk.utils.UploadUtil;
import com.nio.fd.uikit.dilaog.UIKitDialogHelper;
import com.nio.lib.cdn.upload.UploadListener;
import com.nio.lib.cdn.upload.UploadManager;
import com.nio.media.upload.entity.UploadResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * New feedback: the text (its words matched to a scene as the typing pauses), the category, the
 * album's pictures; submit compresses and uploads the pictures (FeedbackActivity$12), then sends
 * the feedback with their keys (FeedBackModel). A voice clip held to record (AudioBottomView) can be
 * played back (AudioPlayView) and goes up just before the feedback is sent. Leaving with something
 * written asks first.
 */
public class FeedbackActivity extends BActivityMvp implements IVFeedBack, AudioBottomView.RecordListener {
    /**
     * The single feedback being written: text, scene, category, picture keys and clip key all
     * collect here until submit sends it.
     */
    private final FeedbackInfo feedbackInfo = new FeedbackInfo();
    /**
     * Reached by the separate listener classes through getFocusState.
     */
    private final FocusState focusState = new FocusState();
    /**
     * Paths of the cached album copies, in pick order; they are compressed and uploaded on submit,
     * and a non-empty list makes leaving ask first.
     */
    private final List<String> photos = new ArrayList<>();
    private FeedBackModel model;
    private InputHotKeyHelper hotKeyHelper;
    private SuperInputView inputView;
    private TextView sceneView;
    private LinearLayout imagesLayout;
    private AudioBottomView audioBottomView;
    private AudioPlayView audioPlayView;
    /**
     * Set only by onRecordFinish; non-null means a clip exists, which makes submit upload it and
     * makes leaving ask first.
     */
    private String audioPath;
    private int audioDuration;

    /** Which inputs hold the focus, one bit each. */
    static class FocusState {
        /**
         * One bit per input, so up to eight fit: addFlag(1) then addFlag(2) gives 3, after
         * removeFlag(1) it is 2, and hasFlags stays true until every bit is cleared.
         */
        private byte flags;

        void addFlag(byte flag) {
            flags |= flag;
        }

        void removeFlag(byte flag) {
            flags &= ~flag;
        }

        boolean hasFlags() {
            return flags != 0;
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    /**
     * These static accessors let the separate listener classes reach the activity's private state.
     */
    static FeedbackInfo getFeedbackInfo(FeedbackActivity activity) {
        return activity.feedbackInfo;
    }

    static FocusState getFocusState(FeedbackActivity activity) {
        return activity.focusState;
    }

    /** The keyboard goes when no input holds the focus any more. */
    static void updateKeyboardState(FeedbackActivity activity, boolean hasFocus) {
        // Only hiding happens here; gaining focus leaves the keyboard as it is.
        if (!hasFocus) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(activity.inputView.getWindowToken(), 0);
        }
    }

    /**
     * The label changes only when updateScene reports true for the current content; otherwise the
     * scene and label stay as they were.
     */
    static void matchScene(FeedbackActivity activity) {
        if (activity.hotKeyHelper.updateScene(activity.feedbackInfo.getContent())) {
            String scene = activity.hotKeyHelper.getCurrentScene();
            activity.feedbackInfo.setScene(scene);
            // An empty scene hides the label, though its text is still set.
            activity.sceneView.setVisibility(scene.isEmpty() ? View.GONE : View.VISIBLE);
            activity.sceneView.setText(activity.getString(R.string.debug_feedback_scene, scene));
        }
    }

    /**
     * With a fresh clip this runs twice: the first pass uploads the clip and returns,
     * AudioUpload.onSuccess stores its key and calls back, and the second pass, now seeing
     * getAudio non-null, sends the feedback.
     */
    static void submit(FeedbackActivity activity) {
        if (activity.audioPath != null && activity.feedbackInfo.getAudio() == null) {
            UploadManager.getInstance().uploadToCdnPrivate(Collections.singletonList(activity.audioPath), new AudioUpload(activity), false);
            return;
        }
        activity.model.submit(activity.feedbackInfo, new FeedbackActivity$$Lambda$11(activity));
    }

    /** The voice clip's upload: its key goes with the feedback, which is then sent. */
    static class AudioUpload implements UploadListener<List<UploadResponse>> {
        private final FeedbackActivity activity;

        AudioUpload(FeedbackActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onStart(Disposable disposable) {
            activity.addDisposable(disposable);
        }

        @Override
        public void onSuccess(List<UploadResponse> result) {
            // Only the first response is read because a single path was uploaded; the duration is
            // the one kept when recording finished.
            activity.feedbackInfo.setAudio(result.get(0).getKey(), activity.audioDuration);
            submit(activity);
        }

        @Override
        public void onError(Throwable throwable) {
            // Nothing is sent on failure; the clip key stays null, so the next submit uploads the
            // clip again.
            activity.onActionComplete();
            activity.showToastMessage(R.string.debug_toast_audio_failed);
        }
    }

    /** The leave dialog's "keep writing": the dialog closes itself. */
    static void onDialogClicked(View view) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.debug_act_feedback;
    }

    @Override
    public void initPresenter() {
        model = new FeedBackModel(this);
        hotKeyHelper = new InputHotKeyHelper(this);
    }

    @Override
    public void initView() {
        inputView = findViewById(R.id.input_view);
        sceneView = findViewById(R.id.tv_scene);
        imagesLayout = findViewById(R.id.ll_images);
        audioBottomView = findViewById(R.id.audio_bottom_view);
        audioPlayView = findViewById(R.id.audio_play_view);
        audioBottomView.setRecordListener(this);
        inputView.setCallBack(new FeedbackActivity$3(this));
        inputView.getEditText().addTextChangedListener(new FeedbackActivity$8(this));
        // onViewClicked handles exactly these five ids.
        for (int id : new int[]{R.id.iv_back, R.id.tv_category_problem, R.id.tv_category_advice, R.id.iv_add_photo, R.id.tv_submit}) {
            findViewById(id).setOnClickListener(new FeedbackActivity$$Lambda$19(this));
        }
        // Category "1" (problem) is selected from the start, so the info always has a category.
        onCategorySelected("1", getString(R.string.debug_feedback_category_problem));
    }

    @Override
    public void initData() {
    }

    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_category_problem || id == R.id.tv_category_advice) {
            // "1" stands for problem and "2" for advice; the title is the tapped label's text.
            onCategorySelected(id == R.id.tv_category_problem ? "1" : "2", ((TextView) view).getText().toString());
        } else if (id == R.id.iv_add_photo) {
            PhotoDialog.show(this);
        } else if (id == R.id.tv_submit) {
            // Text that is empty or only spaces is refused before anything is uploaded.
            if (feedbackInfo.getContent().trim().isEmpty()) {
                showToastMessage(R.string.debug_feedback_content_empty);
                return;
            }
            showLoading();
            // Keys from an earlier failed attempt are dropped, so a retry doesn't send each
            // picture twice.
            feedbackInfo.getImages().clear();
            if (photos.isEmpty()) {
                submit(this);
            } else {
                addDisposable(UploadUtil.compress(this, photos, new FeedbackActivity$12(this)));
            }
        }
    }

    /** A new recording replaces the clip once it is finished. */
    @Override
    public void onRecordBegin() {
    }

    @Override
    public void onRecordFinish() {
        audioPath = audioBottomView.getAudioPath();
        audioDuration = audioBottomView.getAudioDuration();
        // Clearing the stored key makes the next submit upload this new clip instead of reusing
        // the previous clip's key.
        feedbackInfo.setAudio(null, 0);
        audioPlayView.setAudio(audioPath, audioDuration);
        audioPlayView.setVisibility(View.VISIBLE);
    }

    /** A recording too short or failed leaves the clip before it. */
    @Override
    public void onRecordDiscard() {
    }

    void onActionComplete() {
        hideLoading();
        // Undoes the disabling done in onSubmitStarted.
        findViewById(R.id.tv_submit).setEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful album picks are handled; every result still reaches super first.
        if (requestCode != PhotoDialog.REQUEST_ALBUM || resultCode != Activity.RESULT_OK) {
            return;
        }
        for (Uri uri : PhotoDialog.obtainResult(data)) {
            // Each pick is copied into the cache; a failed copy is skipped without notice, so
            // photos and thumbnails stay in step.
            File copy = PhotoDialog.copyToCache(this, uri, "feedback-");
            if (copy == null) {
                continue;
            }
            photos.add(copy.getPath());
            ImageView image = new RoundImageView(this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int size = getResources().getDimensionPixelSize(R.dimen.debug_feedback_photo);
            image.setImageBitmap(FeedbackCommentsActivity.decodeThumbnail(copy.getPath(), size));
            // Each thumbnail is inserted before the layout's last child, so that child stays at
            // the end of the row.
            imagesLayout.addView(image, imagesLayout.getChildCount() - 1, new LinearLayout.LayoutParams(size, size));
        }
    }

    @Override
    public void onBackPressed() {
        // Leaves at once only when nothing has been written, picked or recorded; otherwise the
        // dialog offers to keep writing or quit.
        if (feedbackInfo.getContent().isEmpty() && photos.isEmpty() && audioPath == null) {
            super.onBackPressed();
            return;
        }
        new UIKitDialogHelper(this).setMessage(getString(R.string.debug_feedback_leave))
                .addButton(getString(R.string.debug_feedback_leave_keep), FeedbackActivity$$Lambda$4.clickListener)
                .addButton(getString(R.string.debug_feedback_leave_quit), v -> finish())
                .show();
    }

    @Override
    public void onUploadSuccess(UploadResponse uploadResponse) {
        onImageKeyReceived(uploadResponse.getKey());
    }

    @Override
    public void onImageKeyReceived(String imgMdKey) {
        feedbackInfo.getImages().add(imgMdKey);
    }

    @Override
    public void onUploadFailed() {
        onActionComplete();
        showToastMessage(R.string.debug_toast_upload_failed);
    }

    @Override
    public void onSubmitStarted() {
        // Stays disabled while sending; onActionComplete enables it again after a failure.
        findViewById(R.id.tv_submit).setEnabled(false);
    }

    @Override
    public void onSubmitFailed() {
        onActionComplete();
        showToastMessage(R.string.debug_toast_server_error);
    }

    @Override
    public void onSubmitSucceeded() {
        showToastMessage(R.string.debug_feedback_submit_success);
        finish();
    }

    @Override
    public void onSubmitSuccess(long msgId) {
        onSubmitSucceeded();
    }

    @Override
    public void showSubmitError() {
        showToastMessage(R.string.debug_feedback_submit_error);
    }

    @Override
    public void onSubmitFinished() {
        finish();
    }

    @Override
    public void onCategorySelected(String catagory, String title) {
        // Both labels follow the stored category, so exactly one shows as selected for "1" or "2".
        feedbackInfo.setCategory(catagory);
        findViewById(R.id.tv_category_problem).setSelected("1".equals(catagory));
        findViewById(R.id.tv_category_advice).setSelected("2".equals(catagory));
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
