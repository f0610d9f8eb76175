/*
 * Keeps the state of one draft: the typed text, the uploaded clip's URL and duration, the last
 * keyboard inset and a pending keyboard-open timer. A finished recording starts its upload at
 * once, and PublishLayout$3 feeds progress and result into the clip label. Send passes text, clip
 * URL and duration to the screen's listener with a PublishLayout$4 callback. Its answer either
 * clears the draft or shows an error toast.
 */
package com.nio.debug.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.debug.sdk.R;
import com.nio.lib.cdn.upload.UploadManager;
import com.nio.vomuicore.utils.AppToast;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The comment/reply publish bar: an input that opens the keyboard (the input board). It follows
 * the board through the window insets and tells the screen when it shows or hides. A voice clip
 * held to record goes up at once (PublishLayout$3, its progress shown); send hands the text and
 * the clip's address to the screen, whose answer (PublishLayout$4) clears the bar or is shown.
 */
public class PublishLayout extends LinearLayout implements AudioBottomView.RecordListener {
    private EditText input;
    private TextView audioView;
    private AudioBottomView audioBottomView;
    private OnPublishListener onPublishListener;
    private String audioUrl;
    private int audioDuration;
    private OnResetHeightCallback onResetHeightCallback;
    /**
     * The last keyboard inset bottom in pixels, 0 while the board is hidden; it lets only changes
     * be reported.
     */
    private int inputBoardHeight;
    private Disposable showing;

    public interface OnResetHeightCallback {
        void onInputBoardShown();

        void onInputBoardHidden();
    }

    /** The screen sends what the bar holds and answers through the callback, from any thread. */
    public interface OnPublishListener {
        void onPublish(String content, String audioUrl, int audioDuration, ResultCallback callback);
    }

    /** Null when the reply went, else why not ("" when the reason is unknown). */
    public interface ResultCallback {
        void onPublished(String error);
    }

    public PublishLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
        inflate(context, R.layout.debug_widget_publish, this);
        input = findViewById(R.id.et_publish);
        audioView = findViewById(R.id.tv_publish_audio);
        audioBottomView = findViewById(R.id.audio_bottom_view);
        audioBottomView.setRecordListener(this);
        findViewById(R.id.tv_publish_send).setOnClickListener(v -> publish());
        setOnClickListener(new PublishLayout$$Lambda$0(this));
        // Insets arrive repeatedly, but only a change of keyboard height is reported: 0 to 840
        // reports shown, a second 840 reports nothing, and 840 back to 0 reports hidden.
        setOnApplyWindowInsetsListener((v, insets) -> {
            int height = insets.getInsets(WindowInsets.Type.ime()).bottom;
            if (height != inputBoardHeight) {
                inputBoardHeight = height;
                if (onResetHeightCallback != null && height > 0) {
                    onResetHeightCallback.onInputBoardShown();
                } else if (onResetHeightCallback != null) {
                    onResetHeightCallback.onInputBoardHidden();
                }
            }
            return insets;
        });
    }

    public void setOnResetHeightCallback(OnResetHeightCallback callback) {
        this.onResetHeightCallback = callback;
    }

    public void setOnPublishListener(OnPublishListener listener) {
        this.onPublishListener = listener;
    }

    @Override
    public void onRecordBegin() {
    }

    @Override
    public void onRecordFinish() {
        // The previous URL is dropped first, so showProgress shows this upload and a send before
        // it completes carries no clip; the duration is read now from the recorder.
        audioUrl = null;
        audioDuration = audioBottomView.getAudioDuration();
        UploadManager.getInstance().uploadMulti(Collections.singletonList(audioBottomView.getAudioPath()), new PublishLayout$3(this));
    }

    @Override
    public void onRecordDiscard() {
    }

    /** Shown until the clip's address has come. */
    static void showProgress(PublishLayout layout, float progress) {
        // Progress that arrives after the URL is ignored, so a late event cannot overwrite the
        // duration label.
        if (layout.audioUrl == null) {
            layout.audioView.setVisibility(VISIBLE);
            // Progress is a fraction: 0.437 shows as 43 after multiplying by 100 and truncating.
            layout.audioView.setText(layout.getResources().getString(R.string.debug_publish_uploading, (int) (progress * 100)));
        }
    }

    /** The clip's address, or null when it did not go up. */
    static void onAudioUploaded(PublishLayout layout, String url) {
        layout.audioUrl = url;
        if (url == null) {
            layout.audioView.setVisibility(GONE);
            AppToast.show(layout.getResources().getString(R.string.debug_toast_audio_failed));
        } else {
            // On success the label switches to the duration stored in onRecordFinish.
            layout.audioView.setText(layout.getResources().getString(R.string.debug_publish_audio, layout.audioDuration));
        }
    }

    private void publish() {
        String content = input.getText().toString().trim();
        // Text is trimmed, so blank input counts as empty, and a draft with neither text nor an
        // uploaded clip is refused with a toast; a publish listener must be set before send is
        // tapped.
        if (content.isEmpty() && audioUrl == null) {
            AppToast.show(getResources().getString(R.string.debug_comments_empty));
            return;
        }
        onPublishListener.onPublish(content, audioUrl, audioDuration, new PublishLayout$4(this));
    }

    static void onPublishResult(PublishLayout layout, String error) {
        if (error == null) {
            // Success clears the text, the clip URL and the label; the stored duration stays until
            // the next recording overwrites it.
            layout.input.setText("");
            layout.audioUrl = null;
            layout.audioView.setVisibility(GONE);
        } else {
            // An empty error falls back to the generic server-error text.
            AppToast.show(error.isEmpty() ? layout.getResources().getString(R.string.debug_toast_server_error) : error);
        }
    }

    public int getInputBoardHeight() {
        return inputBoardHeight;
    }

    /** Where the content above the bar ends on the screen: the bar's top. */
    public int getBottomPositionOnScreen() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        return location[1];
    }

    /** Opens the input board once the bar has been laid out. */
    public void showInputBoard() {
        if (showing != null) {
            showing.dispose();
        }
        // RxJava's timer fires on its computation scheduler, so observeOn brings the callback back
        // to the main thread. Disposing the old timer keeps rapid taps to a single open.
        showing = Completable.timer(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new PublishLayout$$Lambda$8(this));
    }

    final void onLayoutClick(View view) {
        showInputBoard();
    }

    final void onActionDone() {
        // The input takes focus first so the keyboard opens for it.
        input.requestFocus();
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(input, 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (showing != null) {
            // A pending timer is cancelled so it never reaches a detached view.
            showing.dispose();
        }
        super.onDetachedFromWindow();
    }
}
