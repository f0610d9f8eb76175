/*
 * Checks that app links resolve through the manifest to the conversation list and to the live
 * entry screen, and that each then opens the next screen. Every test starts the local backend and
 * stops it afterwards. The chat test signs the account in through preferences and the IM SDK and
 * sends one text first, so the list has a conversation with a last message to show. The live test
 * builds the entry activity and polls the main looper until it finishes after starting its
 * playback screen.
 */
package cn.com.evsano.im.session;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.evsano.im.R;
import cn.com.evsano.im.message.MessageFactory;
import cn.com.evsano.im.presentation.model.UIMessage;
import cn.com.evsano.im.search.FriendSearchActivity;
import cn.com.evsano.live.ui.activity.LiveEntryActivity;
import cn.com.evsano.live.ui.activity.LivePlaybackActivity;
import cn.com.evsano.server.BackendServer;
import cn.com.evsano.user.app.ui.activity.CommunityGroupActivity;

import com.tencent.imsdk.v2.V2TIMManager;

/**
 * The chats by link: a conversation with its last message opens the chat; the bar opens the
 * friend search and the group pages. A live event by link opens the screen of its state.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationListActivityTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
    }

    /**
     * ACTION_VIEW with the link and the app's own package, so resolveActivity only matches this
     * app's intent filters.
     */
    private static Intent link(String link) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void chatsOpenTheChatAndTheImScreens() {
        // Preferences are written with commit and the IM is logged out and in again before
        // anything is built, so the list starts with u1001's IM state only.
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit()
                .putString("access_token", "token").putString("account_id", "u1001").commit();
        V2TIMManager.getInstance().logout();
        V2TIMManager.getInstance().login("u1001");
        // A one-to-one text to u-list-peer creates the conversation that becomes the list's first
        // row.
        MessageFactory.text("明天见").sendTo(UIMessage.CONVERSATION_C2C, "u-list-peer", null);
        Intent intent = link("nio://im/chats");
        // resolveActivity proves the manifest filter maps the chats link to
        // ConversationListActivity before the activity is built directly.
        assertEquals(ConversationListActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        ConversationListActivity activity = Robolectric.buildActivity(ConversationListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.conversation_list);
        // The list is measured and laid out at a fixed size so its first child row exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        View row = list.getChildAt(0);
        assertEquals("u-list-peer", ((TextView) row.findViewById(R.id.tv_conversation_name)).getText().toString());
        assertEquals("明天见", ((TextView) row.findViewById(R.id.tv_conversation_last)).getText().toString());
        // Tapping the row starts ChatActivity with the peer's id as the session_id extra.
        row.performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("u-list-peer", chat.getStringExtra("session_id"));

        activity.findViewById(R.id.btn_chat_search).performClick();
        assertEquals(FriendSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The face-to-face intent is resolved through the package manager rather than read as a
        // component, so it may be implicit; it must land on CommunityGroupActivity.
        activity.findViewById(R.id.btn_chat_face2face).performClick();
        Intent face2face = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommunityGroupActivity.class.getName(),
                activity.getPackageManager().resolveActivity(face2face, 0).activityInfo.name);
    }

    @Test
    public void aRecordedLiveEventOpensItsPlayback() throws Exception {
        // A link to an event the backend reports as recorded.
        Intent intent = link("nio://live/event?id=live7002");
        assertEquals(LiveEntryActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        LiveEntryActivity entry = Robolectric.buildActivity(LiveEntryActivity.class, intent).setup().get();
        // The entry screen asks for the event state off the main thread, so this sleeps 10 ms and
        // idles the looper up to 300 times, about 3 s, until it finishes.
        for (int i = 0; i < 300 && !entry.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent opened = shadowOf(entry).getNextStartedActivity();
        assertEquals(LivePlaybackActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("live7002", opened.getStringExtra("live_watch_id"));
    }
}
