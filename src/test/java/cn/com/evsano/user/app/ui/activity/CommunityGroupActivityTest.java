/*
 * Opens CommunityGroupActivity through its deep links against a local BackendServer, which is
 * started and stopped around every test. Each scenario signs in as a particular account by writing
 * the "account" preferences before opening a link. open() first proves the manifest maps the link
 * to this activity and only then builds it. Server answers land on the main looper, so each check
 * waits through await. Activities started from a page are only recorded, and the tests build them
 * from the recorded intents themselves.
 */
package cn.com.evsano.user.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.com.evsano.data.api.NIONetwork;
import cn.com.evsano.im.IMManager;
import cn.com.evsano.im.R;
import cn.com.evsano.im.message.MessageFactory;
import cn.com.evsano.im.message.RichContentMessage;
import cn.com.evsano.im.presentation.model.UIMessage;
import cn.com.evsano.im.session.ChatActivity;
import cn.com.evsano.server.BackendServer;
import cn.com.evsano.user.app.data.CommunityGroupApi;
import cn.com.evsano.user.app.share.ShareSelectActivity;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

/**
 * The group pages by link: the account's groups (a row opens the group chat), an invitation (join,
 * or ask where the group wants approval; joining twice is refused; sent into a chat as a card, or
 * nothing when the chat picker is left), a face-to-face group (only those near with the same code).
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityGroupActivityTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
    }

    /**
     * Overwrites the stored account synchronously with commit(). It has to run before open() so
     * the page loads as that account.
     */
    private static void signIn(String accountId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit()
                .putString("access_token", "token").putString("account_id", accountId).commit();
    }

    private static CommunityGroupActivity open(String link) {
        // setPackage limits resolution to this app's own components.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // buildActivity names the class directly and would skip the intent filter, so this check
        // fails the test if the link no longer resolves here.
        assertEquals(CommunityGroupActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return Robolectric.buildActivity(CommunityGroupActivity.class, intent).setup().get();
    }

    /**
     * Up to 300 rounds of 10 ms while draining the main looper. An interrupt is passed on to the
     * test rather than swallowed.
     */
    private static void await(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void myGroupsOpenTheGroupChat() throws Exception {
        signIn("10001");
        CommunityGroupActivity activity = open("nio://im/community_groups");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        await(() -> list.getChildCount() > 0);
        // Account 10001 belongs to seven groups, and the first row is g101.
        assertEquals(7, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        // The chat is not launched; the test reads the recorded intent and its session_id.
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("g101", chat.getStringExtra("session_id"));
    }

    @Test
    public void invitationJoinsOrAsks() throws Exception {
        signIn("10002");
        CommunityGroupActivity activity = open("nio://im/group_invitation?im_group_id=20104");
        TextView join = activity.findViewById(R.id.btn_join_group);
        // The button stays empty until the invitation has loaded, so its text marks that the load
        // finished.
        await(() -> join.getText().length() > 0);
        assertEquals("Join the group", join.getText().toString());
        join.performClick();
        await(() -> "Joined".contentEquals(join.getText()));
        assertEquals("Joined", join.getText().toString());
        // Enabling the button by hand lets a second join request reach the backend, which refuses
        // it with a toast.
        join.setEnabled(true);
        join.performClick();
        // Waits both for the button to be enabled again and for a toast, so the assertion reads
        // the refusal.
        await(() -> join.isEnabled() && ShadowToast.getLatestToast() != null);
        assertEquals("You are already in this group", ShadowToast.getTextOfLatestToast());

        signIn("10003");
        // Group 20102 wants approval, so the same button sends a request instead of joining.
        CommunityGroupActivity asking = open("nio://im/group_invitation?im_group_id=20102");
        TextView ask = asking.findViewById(R.id.btn_join_group);
        await(() -> ask.getText().length() > 0);
        ask.performClick();
        await(() -> ask.getText().toString().startsWith("Asked"));
        assertEquals("Asked, waiting for the owner", ask.getText().toString());
    }

    @Test
    public void faceToFaceGroupsThoseNearWithTheSameCode() throws Exception {
        // Face-to-face entries are seeded straight through the API, and blockingFirst waits for
        // each one. 10003 is near and uses code 1234. 10004 uses 1234 but far from the simulated
        // position. 10001 is near but uses code 9999.
        CommunityGroupApi api = NIONetwork.getInstance().createApiService(CommunityGroupApi.class);
        api.joinFace2Face("1234", "10003", 31.2305, 121.4738).blockingFirst();
        api.joinFace2Face("1234", "10004", 39.9042, 116.4074).blockingFirst();
        api.joinFace2Face("9999", "10001", 31.2304, 121.4737).blockingFirst();
        // Permission, provider and position are set before the page opens, so its first location
        // lookup finds them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(here);
        signIn("10002");
        CommunityGroupActivity activity = open("nio://im/face2face");
        ((EditText) activity.findViewById(R.id.et_face2face_code)).setText("1234");
        TextView tip = activity.findViewById(R.id.tv_face2face_tip);
        await(() -> tip.getText().toString().endsWith("in this group"));
        // Only 10003 and the signed-in 10002 match both the code and the distance, which gives 2.
        assertEquals("2 in this group", tip.getText().toString());
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        shadowOf(Looper.getMainLooper()).idle();
        // The idle lets the grid fill before its adapter count is read.
        assertEquals(3, grid.getAdapter().getItemCount());
        assertTrue(grid.getChildCount() > 0);
        assertEquals("Zhao Min", ((TextView) grid.getChildAt(0).findViewById(R.id.group_grid_name)).getText().toString());
    }

    /** Taps an entry of the share panel's channel row (the chats entry comes first). */
    private static void tapPanelEntry(int index) {
        // The latest popup is the share panel, and its channel row is looked up by the share
        // module's id.
        android.widget.PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((android.view.ViewGroup) panel.getContentView().findViewById(cn.com.evsano.share.R.id.share_channel_row)).getChildAt(index).performClick();
    }

    @Test
    public void invitationGoesIntoAChatAsACard() throws Exception {
        signIn("10002");
        // Logging out and back in ties the IM session to 10002. The text sent to g-share creates
        // that conversation, so the chat picker has a row to show.
        V2TIMManager.getInstance().logout();
        IMManager.ensureLogin();
        MessageFactory.text("hi").sendTo(UIMessage.CONVERSATION_GROUP, "g-share", null);
        CommunityGroupActivity activity = open("nio://im/group_invitation?im_group_id=20104");
        TextView join = activity.findViewById(R.id.btn_join_group);
        await(() -> join.getText().length() > 0);
        activity.findViewById(R.id.btn_share_group).performClick();
        tapPanelEntry(0);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareSelectActivity.class.getName(), pick.getComponent().getClassName());
        ShareSelectActivity picker = Robolectric.buildActivity(ShareSelectActivity.class, pick).setup().get();
        RecyclerView chats = picker.findViewById(R.id.recycler_view);
        // The picker's list is measured and laid out by hand; without this it has no child views,
        // and getChildAt(0) would return null.
        chats.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        chats.layout(0, 0, 1080, 2000);
        assertEquals("g-share", ((TextView) chats.getChildAt(0)).getText().toString());
        chats.getChildAt(0).performClick();
        assertEquals("Sent to g-share", ShadowToast.getTextOfLatestToast());
        // The newest message in g-share is the card, and it carries the group's title and the
        // invitation link.
        List<V2TIMMessage> history = V2TIMManager.getInstance().getHistoryMessageList(null, "g-share");
        RichContentMessage.Elem card = (RichContentMessage.Elem) history.get(history.size() - 1).getElem();
        assertTrue(card.isCard());
        assertEquals("Suzhou Family Drives", card.getTitle());
        assertEquals("nio://im/group_invitation?im_group_id=20104", card.getUrl());

        // Leaving the picker sends nothing and says so.
        activity.findViewById(R.id.btn_share_group).performClick();
        tapPanelEntry(0);
        // The second picker is finished without a choice and then torn down, which leads to the
        // "cancelled" toast.
        ActivityController<ShareSelectActivity> left = Robolectric.buildActivity(ShareSelectActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        left.get().finish();
        left.pause().stop().destroy();
        assertEquals("cancelled", ShadowToast.getTextOfLatestToast());
        // The history has the same size as the one read after the card was sent, so nothing new
        // went out.
        assertEquals(history.size(), V2TIMManager.getInstance().getHistoryMessageList(null, "g-share").size());
    }
}
