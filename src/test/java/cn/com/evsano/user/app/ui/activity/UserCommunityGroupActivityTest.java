/*
 * Opens UserCommunityGroupActivity through its deep link against a local BackendServer, with
 * account 10001 signed in by setUp. The link's account_id chooses whose groups are listed, and
 * pronoun sets the title: the signed-in user's own list is titled "My groups", another user's list
 * takes the pronoun. open() checks that the link resolves to this activity, builds it and waits
 * for rows before returning.
 */
package cn.com.evsano.user.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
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
import cn.com.evsano.server.BackendServer;

/**
 * A user's community groups, opened by its link: the logged-in user's own groups under "My
 * groups" with their role; another user's under the pronoun's title.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCommunityGroupActivityTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit()
                .putString("access_token", "t").putString("account_id", "10001").commit();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
    }

    private UserCommunityGroupActivity open(String link) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(UserCommunityGroupActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        UserCommunityGroupActivity activity = Robolectric.buildActivity(UserCommunityGroupActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits up to about 3 s for both adapter items and laid-out children, since the adapter
        // can fill before any row is laid out.
        for (int i = 0; i < 300 && (list.getAdapter().getItemCount() == 0 || list.getChildCount() == 0); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static String row(RecyclerView list, int position, int id) {
        // position is a child index among the laid-out rows, not an adapter position.
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void ownGroupsWithRoles() throws Exception {
        // account_id matches the signed-in account, which gives the "My groups" title.
        UserCommunityGroupActivity activity = open("nio://im/user_community_group?account_id=10001&pronoun=Me");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals("My groups", ((TextView) activity.findViewById(R.id.discover_group_title)).getText().toString());
        // seven groups the account belongs to (a membership of a group that is gone is not listed)
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("Shanghai Owners Club", row(list, 0, R.id.group_name));
        // Each row gives the user's role, then the member count.
        assertEquals("Owner · 356 members", row(list, 0, R.id.tv_group_member_count));
        assertEquals("Admin · 41 members", row(list, 1, R.id.tv_group_member_count));
    }

    @Test
    public void anotherUsersGroups() throws Exception {
        // The encoded space in the pronoun comes out as a plain space in the title.
        UserCommunityGroupActivity activity = open("nio://im/user_community_group?account_id=10002&pronoun=Li%20Lei");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals("Li Lei's groups", ((TextView) activity.findViewById(R.id.discover_group_title)).getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
        // On another user's list, each row starts with the pronoun before the role.
        assertTrue(row(list, 0, R.id.tv_group_member_count).startsWith("Li Lei: Owner · "));
    }
}
