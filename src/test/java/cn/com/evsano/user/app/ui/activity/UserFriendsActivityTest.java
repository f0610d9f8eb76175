/*
 * Opens the user-friends screen against the back-end replacement and checks what it draws once the
 * answer arrives. BackendServer is started before and stopped after each test, and await pumps the
 * main looper while the server answers on its own thread. The first test reaches the screen
 * through link resolution, and the second names the class directly and adds an extra.
 */
package cn.com.evsano.user.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;
import cn.com.evsano.im.R;
import cn.com.evsano.server.BackendServer;

/**
 * A user's friends (the relation fragment in its host): by the link's id, names in order; the
 * accountID extra wins over the link, and an account with no friends shows the empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFriendsActivityTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
    }

    /**
     * Polls up to 300 times with a 10 ms sleep, so it gives up after about three seconds plus idle
     * time. It returns without failing, which leaves the assertions that follow to report a
     * timeout.
     */
    private static void await(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void friendsByLink() throws Exception {
        // setPackage keeps resolution inside the app under test, so the next assertion proves that
        // the manifest routes this link to UserFriendsActivity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://im/user_friends?id=10001")).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(UserFriendsActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        UserFriendsActivity activity = Robolectric.buildActivity(UserFriendsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Two rows are expected for account 10001. The names are then read by row position, so
        // their order is part of what is checked.
        await(() -> list.getChildCount() == 2);
        assertEquals("Friends", ((CommonNavigationBarView) activity.findViewById(R.id.navigation_bar)).titleView.getText().toString());
        assertEquals("Li Lei", ((TextView) list.getChildAt(0).findViewById(R.id.tv_friend_name)).getText().toString());
        assertEquals("Zhao Min", ((TextView) list.getChildAt(1).findViewById(R.id.tv_friend_name)).getText().toString());
    }

    @Test
    public void extraWinsAndEmptyState() throws Exception {
        // The link carries 10001 but the extra carries 10005. The first test shows that 10001 has
        // rows, so the empty state proves that 10005 was the account queried.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://im/user_friends?id=10001"))
                .setClass(RuntimeEnvironment.getApplication(), UserFriendsActivity.class).putExtra("accountID", "10005");
        UserFriendsActivity activity = Robolectric.buildActivity(UserFriendsActivity.class, intent).setup().get();
        await(() -> activity.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
        // Repeated after await because await does not fail on timeout.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_layout).getVisibility());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
