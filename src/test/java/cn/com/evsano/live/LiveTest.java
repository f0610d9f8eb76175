/*
 * Covers the live screens against the local BackendServer, signed in as u1001 through the account
 * preferences. setUp makes the RxJava io and main schedulers trampoline so backend calls finish on
 * the calling thread, and tearDown stops the server and resets them. One test checks which screen
 * NextEvLiveController.openLiveByState starts for each event state, and the others build the watch
 * and playback activities and idle the main looper before reading their views.
 */
package cn.com.evsano.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import cn.com.evsano.live.ui.activity.LivePlaybackActivity;
import cn.com.evsano.live.ui.activity.LiveWatchActivity;
import cn.com.evsano.live.ui.activity.LiveWatchOverActivity;
import cn.com.evsano.live.ui.views.LiveDetailView;
import cn.com.evsano.server.BackendServer;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        BackendServer.start();
        // u1001 is the name that prefixes chat lines sent in the watch test.
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit()
                .putString("account_id", "u1001").putString("access_token", "token-u1001").commit();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void theStateOfALiveEventPicksItsScreen() {
        // A plain Activity serves as the launcher so the intents it is asked to start can be read
        // from its shadow.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // State "record" starts LivePlaybackActivity with the event id.
        NextEvLiveController.openLiveByState(list, "live7002", "record", 0, null, false, false);
        Intent playback = shadowOf(list).getNextStartedActivity();
        assertEquals(LivePlaybackActivity.class.getName(), playback.getComponent().getClassName());
        assertEquals("live7002", playback.getStringExtra("live_watch_id"));

        // State "loading" starts LiveWatchOverActivity for a result, with request code 100.
        NextEvLiveController.openLiveByState(list, "live7001", "loading", 0, null, false, false);
        ShadowActivity.IntentForResult over = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(LiveWatchOverActivity.class.getName(), over.intent.getComponent().getClassName());
        assertEquals(100, over.requestCode);

        // With no state, a start time, a cover and the first flag true, LiveWatchActivity is
        // started and receives the start time and cover as extras.
        NextEvLiveController.openLiveByState(list, "live7001", null, 1700000000L, "cover.png", true, false);
        Intent watch = shadowOf(list).getNextStartedActivity();
        assertEquals(LiveWatchActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals(1700000000L, watch.getLongExtra("live_watch_start_time", 0));
        assertEquals("cover.png", watch.getStringExtra("live_watch_cover"));
    }

    private static LiveWatchActivity watch(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveWatchActivity.class).putExtra("live_watch_id", id);
        // The main looper is idled after setup so the event's details loaded from the backend are
        // shown before the caller reads views.
        LiveWatchActivity activity = Robolectric.buildActivity(LiveWatchActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void watchingShowsTheEventInItsPageTheLotteryAndChatsInFullScreen() {
        LiveWatchActivity activity = watch("live7001");
        LiveDetailView detail = activity.findViewById(R.id.live_detail);
        WebView page = detail.contentLayout.detailView;
        // The detail WebView is filled through loadDataWithBaseURL; the page is a full HTML
        // document with the event text wrapped in the body.
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(html.startsWith("<!DOCTYPE html>"));
        assertTrue(html.contains("<body><p>今晚八点，新车发布。</p></body>"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.live_share).getVisibility());
        assertEquals("抽奖：车模一台（已开奖）", ((TextView) activity.findViewById(R.id.live_header_lottery)).getText().toString());

        View message = activity.findViewById(R.id.live_message_control);
        // The message control stays hidden until full screen is turned on.
        assertEquals(View.GONE, message.getVisibility());
        activity.findViewById(R.id.live_control_fullscreen).performClick();
        assertEquals(View.VISIBLE, message.getVisibility());
        // Tapping it opens an input dialog; sending adds a chat line prefixed with the account id
        // and shows the same text as a danmu.
        message.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.live_chat_input)).setText("大家好");
        input.findViewById(R.id.live_chat_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView line = (TextView) detail.contentLayout.chatLayout.messageView.getChildAt(0);
        assertEquals("u1001: 大家好", line.getText().toString());
        assertEquals("大家好", ((TextView) activity.findViewById(R.id.live_danmu)).getText().toString());
    }

    @Test
    public void anUnknownEventShowsTheEmptyStateAndARecordingPlays() {
        // An id the backend does not know shows the empty state with its message.
        LiveWatchActivity missing = watch("live9999");
        TextView status = missing.findViewById(R.id.live_status);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals("直播不存在或已下线", status.getText().toString());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlaybackActivity.class).putExtra("live_watch_id", "live7002");
        // A recorded event's playback page reports that it is playing once the main looper is
        // idled.
        LivePlaybackActivity playback = Robolectric.buildActivity(LivePlaybackActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("正在播放", ((TextView) playback.findViewById(R.id.live_playback_state)).getText().toString());
    }
}
