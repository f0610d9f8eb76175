/*
 * Exercises the feedback screens end to end under Robolectric against BackendServer. A list row
 * opens a detail, and the detail opens its comments screen, where comments are posted and deleted.
 * A tapped comment opens a reply bar that tracks the keyboard inset, and a long press copies the
 * comment text. The reply bar also records and sends a voice clip, a comment's media opens a
 * player or a preview, and an unknown id shows a hint. Every test polls with waitUntil,
 * alternating 20 ms sleeps with main-looper idling; most tests use feedback 12.
 */
package com.nio.debug.sdk.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Insets;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nio.debug.sdk.R;
import com.nio.debug.sdk.ui.dialog.PhotoDialog;
import com.nio.debug.sdk.ui.views.AudioBottomView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import cn.com.evsano.base.config.ServerConfig;
import cn.com.evsano.server.BackendServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * A row of my feedback opens its detail: state, text, comments; its comments screen posts and
 * deletes; a feedback that is gone says so.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackDetailTest {

    @Before
    public void startServer() throws Exception {
        BackendServer.start();
    }

    @After
    public void stopServer() throws Exception {
        BackendServer.stop();
    }

    /**
     * The check runs first, so a condition that is already true returns without sleeping.
     * Otherwise the helper fails with "timed out" once 10 s of wall time pass.
     */
    private static void waitUntil(BooleanSupplier check) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!check.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            // Runs main-thread tasks that are due, so callbacks posted to the main thread are
            // processed between checks.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void aRowOpensItsDetailWithComments() throws Exception {
        FeedbackListActivityV2 list = Robolectric.buildActivity(FeedbackListActivityV2.class).setup().get();
        ViewPager pager = list.findViewById(R.id.view_page);
        // Measuring the pager makes it create its page views; getChildAt(0) then returns the first
        // page's RecyclerView.
        pager.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        // The adapter is held as a raw type because the row type is not named here, which is why
        // the test suppresses the rawtypes and unchecked warnings.
        RecyclerView.Adapter rows = ((RecyclerView) pager.getChildAt(0)).getAdapter();
        // The first page of the list holds ten rows.
        waitUntil(() -> rows.getItemCount() == 10);
        // A holder for row 0 with view type 0 is created and bound straight from the adapter, and
        // its item view is clicked without laying out the list.
        RecyclerView.ViewHolder newest = rows.createViewHolder(pager, 0);
        rows.bindViewHolder(newest, 0);
        newest.itemView.performClick();

        // The intent the list started is replayed to build the detail, so whatever extras the row
        // put in reach the detail unchanged.
        FeedbackDetailActivityV2 detail = Robolectric.buildActivity(FeedbackDetailActivityV2.class,
                Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        // Waits until the comments container has four child views. The heading's comment count of
        // 2 is asserted separately.
        waitUntil(() -> ((ViewGroup) detail.findViewById(R.id.ll_comments)).getChildCount() == 4);
        assertEquals("车辆状态刷新延迟", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("已回复", ((TextView) detail.findViewById(R.id.tv_state)).getText().toString());
        assertEquals("评论（2）", ((TextView) detail.findViewById(R.id.section_comments).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_arrow_right).getVisibility());
    }

    @Test
    public void commentsArePostedWithAPictureAndOnlyOwnOnesDeleted() throws Exception {
        // The id is passed as an int extra named msgId.
        FeedbackDetailActivityV2 detail = Robolectric.buildActivity(FeedbackDetailActivityV2.class,
                new Intent().putExtra("msgId", 12)).setup().get();
        // The write-comment entry opens the full comments screen, which is built from the intent
        // it started.
        detail.findViewById(R.id.tv_write_comment).performClick();
        FeedbackCommentsActivity comments = Robolectric.buildActivity(FeedbackCommentsActivity.class,
                Shadows.shadowOf(detail).getNextStartedActivity()).setup().get();
        ViewGroup rows = comments.findViewById(R.id.ll_comment_list);
        waitUntil(() -> rows.getChildCount() == 3);
        assertEquals(View.VISIBLE, comments.findViewById(R.id.tv_host).getVisibility());

        File picture = new File(comments.getCacheDir(), "comment.png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // Hands the album result straight to the activity, with the picture file's URI as data, as
        // a picker would return it.
        comments.onActivityResult(PhotoDialog.REQUEST_ALBUM, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ((EditText) comments.findViewById(R.id.et_comment)).setText("补充一张截图");
        // Sends the typed text with the picked picture; rows then grow from 3 to 4.
        comments.findViewById(R.id.tv_send).performClick();
        waitUntil(() -> rows.getChildCount() == 4);
        // After sending, the picked-image strip is empty again.
        assertEquals(0, ((ViewGroup) comments.findViewById(R.id.ll_comment_images)).getChildCount());

        // Deleting row 0 is expected to fail with a toast. Row 3, the comment just added, is then
        // removed, and the count returns to 3.
        rows.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        // String.valueOf turns a missing toast into "null", so the comparison never throws before
        // any toast has appeared.
        waitUntil(() -> "删除失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        rows.getChildAt(3).findViewById(R.id.tv_delete).performClick();
        waitUntil(() -> rows.getChildCount() == 3);
    }

    @Test
    public void aTappedCommentOpensTheReplyBarAboveTheKeyboard() throws Exception {
        FeedbackDetailActivityV2 detail = Robolectric.buildActivity(FeedbackDetailActivityV2.class,
                new Intent().putExtra("msgId", 12)).setup().get();
        ViewGroup comments = detail.findViewById(R.id.ll_comments);
        waitUntil(() -> comments.getChildCount() > 0);
        // Tapping comment 1 swaps the write-comment entry for the reply bar and moves focus to its
        // input.
        comments.getChildAt(1).performClick();
        View reply = detail.findViewById(R.id.ll_reply);
        assertEquals(View.VISIBLE, reply.getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_write_comment).getVisibility());
        waitUntil(() -> detail.findViewById(R.id.et_publish).hasFocus());

        View publish = detail.findViewById(R.id.publish_layout);
        ScrollView scroll = detail.findViewById(R.id.sv_content);
        // Delivers a bottom IME inset of 800 px to the publish layout. The scroll view's bottom
        // padding becomes 800 minus the reply bar's measured height; for example, a 120 px bar
        // gives 680.
        publish.dispatchApplyWindowInsets(new WindowInsets.Builder().setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, 800)).build());
        waitUntil(() -> scroll.getPaddingBottom() == 800 - reply.getMeasuredHeight());
        // An empty insets object stands for a closed keyboard, and the padding returns to 0.
        publish.dispatchApplyWindowInsets(new WindowInsets.Builder().build());
        waitUntil(() -> scroll.getPaddingBottom() == 0);
    }

    @Test
    public void theWriterIsShownAndACommentIsCopiedFromItsBubble() throws Exception {
        FeedbackDetailActivityV2 detail = Robolectric.buildActivity(FeedbackDetailActivityV2.class,
                new Intent().putExtra("msgId", 12)).setup().get();
        ViewGroup comments = detail.findViewById(R.id.ll_comments);
        waitUntil(() -> comments.getChildCount() > 0);
        assertEquals("小蓝", ((TextView) detail.findViewById(R.id.user_header).findViewById(R.id.tv_nickname)).getText().toString());
        // A long press shows a popup; the latest popup recorded by the application shadow is the
        // one to click.
        comments.getChildAt(1).performLongClick();
        PopupWindow bubble = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Clicking the popup's content dismisses it and puts the comment on the clipboard.
        bubble.getContentView().performClick();
        assertEquals(false, bubble.isShowing());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's first item equals comment 1's own text, so that child must be a TextView.
        assertEquals(((TextView) comments.getChildAt(1)).getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theReplyBarSendsAVoiceClipAsAComment() throws Exception {
        FeedbackDetailActivityV2 detail = Robolectric.buildActivity(FeedbackDetailActivityV2.class,
                new Intent().putExtra("msgId", 12)).setup().get();
        ViewGroup comments = detail.findViewById(R.id.ll_comments);
        waitUntil(() -> comments.getChildCount() == 4);
        comments.getChildAt(1).performClick();
        View hold = detail.findViewById(R.id.audio_control_view);
        // Pressing the hold view starts recording. A file is then written at the recorder's path
        // so the clip exists to upload.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // the recorder's shadow writes no file
        Files.write(new File(((AudioBottomView) detail.findViewById(R.id.audio_bottom_view)).getAudioPath()).toPath(), new byte[]{7, 8});
        // 2.5 s of looper time pass while held, and the label reads 2 seconds, so the duration is
        // shown in whole seconds.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        TextView audio = detail.findViewById(R.id.tv_publish_audio);
        waitUntil(() -> "语音 2″".equals(audio.getText().toString()));
        detail.findViewById(R.id.tv_publish_send).performClick();
        // Sending the clip adds two child views, from 4 to 6.
        waitUntil(() -> comments.getChildCount() == 6);
        // After sending, the audio chip is hidden again.
        assertEquals(View.GONE, audio.getVisibility());
        // Queries the server over HTTP directly to check what it stored, independent of the UI.
        String list = new OkHttpClient().newCall(new Request.Builder()
                .url(ServerConfig.getBaseUrl() + "debug/feedback/v1/comments?msgId=12").build()).execute().body().string();
        // The stored comment carries the 2 s duration in its raw JSON.
        assertTrue(list.contains("\"audioDuration\":2"));
    }

    @Test
    public void aCommentsVideoPlaysAndItsPicturesOpenThePreview() throws Exception {
        // Opens the comments screen directly with feedback 12 instead of going through the detail.
        FeedbackCommentsActivity comments = Robolectric.buildActivity(FeedbackCommentsActivity.class,
                new Intent().putExtra("msgId", 12)).setup().get();
        ViewGroup rows = comments.findViewById(R.id.ll_comment_list);
        waitUntil(() -> rows.getChildCount() == 3);
        ViewGroup pictures = rows.getChildAt(0).findViewById(R.id.ll_comment_pictures);
        // Tile 0 is the video and starts a player with video_url. Tile 2 is the second picture and
        // opens the preview at position 1, so the video tile is not counted among the pictures.
        pictures.getChildAt(0).performClick();
        assertEquals("https://video.example.invalid/refresh.mp4", Shadows.shadowOf(comments).getNextStartedActivity().getStringExtra("video_url"));
        pictures.getChildAt(2).performClick();
        Intent preview = Shadows.shadowOf(comments).getNextStartedActivity();
        assertEquals(1, preview.getIntExtra("GALLERY_PREVIEW_POSITION", -1));
        assertEquals("https://img.example.invalid/refresh-2.png", preview.getStringArrayListExtra("GALLERY_PREVIEW_PATH").get(1));

        // Registers a 1000 ms clip for the audio URL so ShadowMediaPlayer can prepare it when the
        // label is tapped.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://audio.example.invalid/refresh.aac"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        TextView audio = rows.getChildAt(0).findViewById(R.id.tv_comment_audio);
        audio.performClick();
        assertEquals("播放中，点击停止", audio.getText().toString());
        // After 2 s of looper time the 1 s clip has completed. The idle label then shows 12
        // seconds, which comes from the comment's data rather than the registered media length.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("12″ 点击播放", audio.getText().toString());
    }

    @Test
    public void aFeedbackThatIsGoneShowsTheHint() throws Exception {
        FeedbackDetailActivityV2 detail = Robolectric.buildActivity(FeedbackDetailActivityV2.class,
                new Intent().putExtra("msgId", 999)).setup().get();
        TextView hint = detail.findViewById(R.id.tv_not_found);
        waitUntil(() -> hint.getVisibility() == View.VISIBLE);
        assertEquals("这条反馈不存在或已删除", hint.getText().toString());
    }
}
