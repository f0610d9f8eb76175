/*
 * Creates a community club through its guide page and info form, with Rx work made synchronous by
 * trampoline schedulers and an in-process back end that is restarted for each test. openAndCreate
 * opens the deep link and taps create on the guide page. The back end's check then decides whether
 * the info form replaces the guide page. The test fills a tag, a place and a name, submits, and
 * reads the activity result. A second creation by the same user is then refused while the user is
 * at the limit of clubs they may lead.
 */
package com.nio.auto.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.evsano.server.BackendServer;
import com.nio.auto.community.R;
import com.nio.auto.community.ui.fragment.AutoCommCreateInfoFragment;
import com.nio.auto.community.ui.view.CustomItemClickNextView;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class AutoCommCreateActivityTest {

    @Before
    public void setUp() throws Exception {
        // The trampoline runs the creation and check requests inline, so a single looper drain
        // settles each step.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * The helper returns the screen whether or not the guide page moved on, so callers check the
     * container's fragment themselves.
     */
    private static AutoCommCreateActivity openAndCreate() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://community/create_club"));
        AutoCommCreateActivity screen = Robolectric.buildActivity(AutoCommCreateActivity.class, intent).setup().get();
        screen.findViewById(R.id.auto_comm_create_btn).performClick();
        // Draining the looper lets the check made on tapping create, and any fragment change it
        // leads to, finish before the caller inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void clubIsCreatedWithItsLabelAndPlaceUntilTheUserLeadsTheMost() {
        AutoCommCreateActivity screen = openAndCreate();
        Fragment page = screen.getSupportFragmentManager().findFragmentById(R.id.auto_comm_container);
        assertTrue(page instanceof AutoCommCreateInfoFragment);

        LinearLayout tags = screen.findViewById(R.id.auto_comm_tags);
        // The form offers three tags. Checking the second one is the label the new club is created
        // with.
        assertEquals(3, tags.getChildCount());
        ((CheckBox) tags.getChildAt(1)).setChecked(true);

        CustomItemClickNextView place = screen.findViewById(R.id.auto_comm_activity_poi);
        place.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView places = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("the hidden place is left out", 2, places.getAdapter().getCount());
        // Tapping entry 1 of the place dialog sets that place as the right-hand text of the place
        // row.
        shadowOf(places).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Old Harbour", place.getRightText());

        screen.findViewById(R.id.auto_comm_submit).performClick();
        // Submitting without a name only shows a toast. The activity keeps running, so the same
        // form can be submitted again once the name is typed.
        assertEquals(screen.getString(R.string.auto_comm_name_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.auto_comm_name)).setText("Harbour Owners");
        screen.findViewById(R.id.auto_comm_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // A successful submission finishes the activity with RESULT_OK and puts the new club's id
        // in the group_id extra.
        assertEquals("club-1002", shadowOf(screen).getResultIntent().getStringExtra("group_id"));

        // The user now leads two clubs, the most one may: the guide page refuses to go on.
        AutoCommCreateActivity again = openAndCreate();
        // When creation is refused, a toast explains why and the guide fragment stays in the
        // container instead of being replaced.
        assertEquals(again.getString(R.string.auto_comm_create_not_allowed), ShadowToast.getTextOfLatestToast());
        assertTrue(again.getSupportFragmentManager().findFragmentById(R.id.auto_comm_container)
                instanceof com.nio.auto.community.ui.fragment.AutoCommCreateFragment);
    }
}
