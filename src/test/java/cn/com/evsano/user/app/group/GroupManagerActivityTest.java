/*
 * Drives GroupManagerActivity through one long owner scenario against a local BackendServer, with
 * each step relying on the state the step before it left behind: the renamed group, the chosen
 * location and the saved join conditions. setUp starts the server, writes a token and account id
 * into the "account" preferences and puts an empty IMGroupMembers under "group_member" in
 * DataHolder before any activity is built. tearDown clears that entry again because DataHolder is
 * a singleton that outlives the test. Server answers are posted back to the main looper, so every
 * wait goes through await, which keeps draining that looper.
 */
package cn.com.evsano.user.app.group;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.evsano.im.R;
import cn.com.evsano.model.ImAreaBean;
import cn.com.evsano.server.BackendServer;
import cn.com.evsano.user.app.group.modle.IMGroupMembers;
import cn.com.evsano.user.app.group.widget.DeleteTextView;
import cn.com.evsano.user.app.group.widget.UpdateGroupNameDialog;
import cn.com.evsano.user.app.utils.DataHolder;

/**
 * The owner manages a community group: renames it, sets its location from the region popup (the
 * window behind is lit again once it closes), its join conditions (a region chip deleted, an
 * identity ticked) and dismisses it, which answers -10000.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupManagerActivityTest {

    @Before
    public void setUp() throws Exception {
        // The server must be up before setup() builds the activity, because the group name shown
        // on screen only arrives from it.
        BackendServer.start();
        // commit() writes synchronously, so the token and account id are stored before the
        // activity reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit()
                .putString("access_token", "token").putString("account_id", "10001").commit();
        DataHolder.getInstance().put("group_member", new IMGroupMembers());
    }

    @After
    public void tearDown() throws Exception {
        DataHolder.getInstance().put("group_member", null);
        BackendServer.stop();
    }

    /**
     * Polls up to 300 rounds of 10 ms, about 3 s. On timeout it returns quietly, so the assertion
     * that follows reports the real value. An interrupt ends the wait early.
     */
    private static void await(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
            // Runs the tasks queued on the main looper, such as callbacks carrying server answers;
            // without this they would not run while the test thread sleeps.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void ownerRenamesLocatesAndDismissesTheGroup() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupManagerActivity.class)
                .putExtra("group_id", "g101").putExtra("group_type", "community");
        // setup() takes the activity through create, start and resume, so its views exist and its
        // first load has begun.
        ActivityController<GroupManagerActivity> controller = Robolectric.buildActivity(GroupManagerActivity.class, intent).setup();
        GroupManagerActivity activity = controller.get();
        TextView name = activity.findViewById(R.id.group_name);
        await(() -> "Shanghai Owners Club".equals(name.getText().toString()));
        // The transfer-owner row is visible for account 10001, which owns g101.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_transfer_group_manager).getVisibility());

        activity.findViewById(R.id.ll_group_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The idle above lets the fragment transaction commit; otherwise the lookup by tag would
        // return null.
        UpdateGroupNameDialog dialog = (UpdateGroupNameDialog) activity.getSupportFragmentManager().findFragmentByTag("update_group_name");
        // The form is read by child index: child 1 is the name field and child 2 the confirm
        // control, so reordering the dialog's layout breaks these lines.
        ViewGroup form = (ViewGroup) dialog.getView();
        ((TextView) form.getChildAt(1)).setText("Weekend Road Trips");
        form.getChildAt(2).performClick();
        // The first name is refused by the backend. The toast says so and the shown name stays
        // unchanged.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("A group with this name exists", ShadowToast.getTextOfLatestToast());
        assertEquals("Shanghai Owners Club", name.getText().toString());
        ((TextView) form.getChildAt(1)).setText("Shanghai EV Club");
        // The same dialog instance is used again, so a refused rename leaves it open and usable.
        form.getChildAt(2).performClick();
        await(() -> "Shanghai EV Club".equals(name.getText().toString()));
        assertEquals("Shanghai EV Club", name.getText().toString());

        activity.findViewById(R.id.ll_group_location).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // While the region popup is open, the window's alpha is dimmed to 0.7.
        assertEquals(0.7f, activity.getWindow().getAttributes().alpha, 0.01);
        ViewGroup content = (ViewGroup) popup.getContentView();
        // Child 1 of the popup content holds the province list at index 0. Child 0 is the confirm
        // control clicked two lines below.
        ListView provinces = (ListView) ((ViewGroup) content.getChildAt(1)).getChildAt(0);
        // Picks position 2 with id 2; no row view is passed.
        provinces.performItemClick(null, 2, 2);
        content.getChildAt(0).performClick();
        TextView location = activity.findViewById(R.id.tv_group_location);
        await(() -> location.getText().toString().startsWith("Zhejiang Hangzhou"));
        // The exact text ends in a space, which is why the wait above uses startsWith rather than
        // equals.
        assertEquals("Zhejiang Hangzhou ", location.getText().toString());
        // Once the popup closes, alpha is back to 1.
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0.01);

        // join conditions: the regions asked show as chips; one is deleted and an identity ticked
        activity.findViewById(R.id.ll_group_join_condition).performClick();
        // Robolectric only records started activities, so the condition page is built here from
        // the recorded intent.
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        GroupJoinConditionActivity condition = Robolectric.buildActivity(GroupJoinConditionActivity.class, open).setup().get();
        RecyclerView chips = condition.findViewById(R.id.list_group_regions);
        ListView identities = condition.findViewById(R.id.list_group_pick);
        // Waits until the identity list has an adapter and both region chips, Shanghai then
        // Hangzhou, are laid out.
        await(() -> identities.getAdapter() != null && chips.getChildCount() == 2);
        assertEquals("Shanghai", ((DeleteTextView) chips.getChildAt(0)).getText().toString());
        ((ViewGroup) chips.getChildAt(0)).getChildAt(1).performClick();
        // Child 1 of the chip is its delete control, so the list shrinks to the Hangzhou chip
        // alone.
        await(() -> chips.getChildCount() == 1);
        assertEquals("Hangzhou", ((DeleteTextView) chips.getChildAt(0)).getText().toString());
        identities.setItemChecked(0, true);
        condition.findViewById(R.id.btn_group_pick_done).performClick();
        // The condition page's result is handed back by hand, which runs the manager's
        // onActivityResult with it.
        shadowOf(activity).receiveResult(open, shadowOf(condition).getResultCode(), shadowOf(condition).getResultIntent());
        TextView conditionText = activity.findViewById(R.id.group_join_condition_desc);
        // The description leaves the chat_grop_admin_setting text only after the new conditions
        // are applied.
        await(() -> !activity.getString(R.string.chat_grop_admin_setting).equals(conditionText.getText().toString()));
        // the group now asks Hangzhou only: the page opens with what the back end saved
        activity.findViewById(R.id.ll_group_join_condition).performClick();
        // Reopening the page shows what it is now given: one location, Hangzhou, so the deleted
        // chip was saved.
        ArrayList<ImAreaBean> saved = (ArrayList<ImAreaBean>) shadowOf(activity).getNextStartedActivityForResult().intent.getSerializableExtra("condition_locations");
        assertEquals(1, saved.size());
        assertEquals("Hangzhou", saved.get(0).getCity().getTitle());

        activity.findViewById(R.id.group_dismiss).performClick();
        // Reaches the alert's button row as the third child of its root. The button at index 1
        // there carries out the dismissal.
        ViewGroup alert = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) alert.getChildAt(2)).getChildAt(1).performClick();
        await(activity::isFinishing);
        // The result code the activity sets when it finishes after dismissal.
        assertEquals(-10000, shadowOf(activity).getResultCode());
    }
}
