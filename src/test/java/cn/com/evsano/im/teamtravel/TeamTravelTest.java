/*
 * Drives the team-travel screens against the local BackendServer: the trip page's members, mic and
 * chat mode, quitting, and joining a group by password. setUp swaps the RxJava io and main
 * schedulers for trampoline and starts the backend; open builds an activity and records its
 * controller so tearDown can destroy it, then tearDown disconnects the TeamSocketManager
 * singleton, stops the backend and resets the scheduler hooks. Tests sign in by writing the
 * account preferences and idle the main looper after each action. Changes that come back over the
 * socket are awaited with waitFor, which idles the looper between short sleeps.
 */
package cn.com.evsano.im.teamtravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import cn.com.evsano.im.R;
import cn.com.evsano.im.teamtravel.feature.teamupJoin.TeamupJoinGroupDetailActivity;
import cn.com.evsano.im.teamtravel.feature.teamupJoin.TeamupPasswordActivity;
import cn.com.evsano.im.teamtravel.feature.teamupStatus.TeamTravelActivity;
import cn.com.evsano.im.teamtravel.feature.teamupStatus.TeamupModeSetActivity;
import cn.com.evsano.im.teamtravel.net.TeamSocketManager;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TeamTravelTest {
    /**
     * Controllers built through open; tearDown pauses, stops and destroys each of them.
     */
    private final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

    /**
     * Does not idle the main looper, so callers idle it themselves before reading views that
     * depend on loaded data.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        // The socket manager is a singleton, so disconnecting here keeps a live connection from
        // carrying into the next test.
        TeamSocketManager.getInstance().disconnect();
        BackendServer.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Same preference layout as the chat tests: the id plus a token built as "token-" and the id,
     * written synchronously with commit.
     */
    private static void signIn(String accountId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit()
                .putString("account_id", accountId).putString("access_token", "token-" + accountId).commit();
    }

    /**
     * The member list must be measured and laid out before its children exist; call it again after
     * any change so rows are rebound.
     */
    private static RecyclerView members(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.memberRecycle);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    /**
     * Polls up to 100 times with 20 ms sleeps, about 2 s, idling the main looper each time so
     * callbacks posted from other threads run; on timeout it returns silently and the next
     * assertion reports the failure.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void tripPageShowsMembersLeaderFirstChangesModeForAllAndQuits() throws Exception {
        signIn("u1001");
        // Location permission and a simulated GPS fix at fixed coordinates let the page compute a
        // member's distance from this phone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager manager = (android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(here);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamTravelActivity.class).putExtra("group_id", "g2001");
        TeamTravelActivity activity = open(TeamTravelActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("目的地：莫干山", ((TextView) activity.findViewById(R.id.tvDestination)).getText().toString());
        RecyclerView list = members(activity);
        // The page lists three members with the leader in the first row, marked by the visible
        // tag.
        assertEquals(3, list.getAdapter().getItemCount());
        TextView first = list.getChildAt(0).findViewById(R.id.tv_username);
        assertEquals("领队小舟", first.getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.img_ll_tag).getVisibility());
        assertEquals("车队成员（3）", ((TextView) activity.findViewById(R.id.mTvBuddyNumber)).getText().toString());
        // The leader's card: how far and how long a drive the leader is from this phone.
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Both values follow from the leader's position as served by the backend and the simulated
        // fix above.
        assertEquals("距你 168.1 公里，约 169 分钟", ((TextView) activity.findViewById(R.id.tvMemberEta)).getText().toString());
        Button mic = activity.findViewById(R.id.btnMic);
        assertEquals("抢麦", mic.getText().toString());
        // Grabbing the mic flips the button to release, names the holder 阿远 in the mic status, and
        // hides the tag on the first row once the list is rebound.
        mic.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("放麦", mic.getText().toString());
        assertEquals("阿远", ((TextView) activity.findViewById(R.id.micStatusView)).getText().toString());
        list = members(activity);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.img_ll_tag).getVisibility());
        Button mode = activity.findViewById(R.id.btnChatMode);
        assertEquals("实时通话", mode.getText().toString());

        // Pick voice messages on the mode page; the trip service pushes the change back over the socket.
        waitFor(() -> "connect_success".equals(activity.mViewModel.getMSocketConnectStatus().getValue()));
        // The mode change comes back over the socket, so the test first waits until the view model
        // reports the socket connected.
        mode.performClick();
        Intent modeIntent = shadowOf(activity).getNextStartedActivity();
        // The mode page is built from the intent the trip page started; choosing voice and
        // confirming gives mode 2, and its result intent is handed back to the trip page.
        TeamupModeSetActivity modeSet = Robolectric.buildActivity(TeamupModeSetActivity.class, modeIntent).setup().get();
        modeSet.findViewById(R.id.rbVoice).performClick();
        modeSet.findViewById(R.id.btnModeConfirm).performClick();
        assertEquals(2, modeSet.getMode());
        shadowOf(activity).receiveResult(modeIntent, Activity.RESULT_OK, shadowOf(modeSet).getResultIntent());
        // The button text changes only when the trip service pushes the new mode over the socket,
        // so this waits for that text.
        waitFor(() -> "语音消息".contentEquals(mode.getText()));
        assertEquals("语音消息", mode.getText().toString());

        // Quitting finishes the page; reopening the same group lists one member fewer, 2 instead
        // of 3.
        activity.findViewById(R.id.btnQuit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        Intent again = new Intent(RuntimeEnvironment.getApplication(), TeamTravelActivity.class).putExtra("group_id", "g2001");
        TeamTravelActivity reopened = open(TeamTravelActivity.class, again);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, members(reopened).getAdapter().getItemCount());
    }

    @Test
    public void passwordLeadsToTheGroupAndJoiningOpensItsTrip() {
        // u1004 enters the group by password; setting the text alone triggers the check, with no
        // confirm button.
        signIn("u1004");
        TeamupPasswordActivity password = Robolectric.buildActivity(TeamupPasswordActivity.class).setup().get();
        TextView input = password.findViewById(R.id.mETTeamPW);
        input.setText("1111");
        // A wrong password only shows a toast and starts nothing.
        assertEquals("口令不正确", ShadowToast.getTextOfLatestToast());
        input.setText("2468");
        // The right password starts the group detail page for the group it belongs to.
        Intent detailIntent = shadowOf(password).getNextStartedActivity();
        assertEquals(TeamupJoinGroupDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        // Idling lets the detail page show the group name and its member count loaded from the
        // backend.
        TeamupJoinGroupDetailActivity detail = Robolectric.buildActivity(TeamupJoinGroupDetailActivity.class, detailIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("周末自驾群", ((TextView) detail.findViewById(R.id.tvGroupName)).getText().toString());
        assertEquals("车队成员（4）", ((TextView) detail.findViewById(R.id.tvGroupMembers)).getText().toString());
        // Joining starts the trip page for g2001, which then lists 4 members.
        detail.findViewById(R.id.btnJoin).performClick();
        Intent trip = shadowOf(detail).getNextStartedActivity();
        assertNotNull(trip);
        assertEquals(TeamTravelActivity.class.getName(), trip.getComponent().getClassName());
        assertEquals("g2001", trip.getStringExtra("group_id"));

        TeamTravelActivity page = open(TeamTravelActivity.class, trip);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, members(page).getAdapter().getItemCount());
    }
}
