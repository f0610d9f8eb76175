/*
 * Drives group creation end to end against the BackendServer back end. The creation screen is
 * opened from its deep link. Each picker it launches is built as its own activity, and the
 * picker's result code and intent are fed back with receiveResult, as the system would. await
 * polls a condition up to 300 times, 10 ms apart, idling the main looper so that responses
 * arriving on other threads reach the views. The last two tests hold the pickers' loads on a
 * TestScheduler that is never advanced, so done is pressed while the list is still empty.
 */
package cn.com.evsano.user.app.communitygroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.Gson;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import cn.com.evsano.account.area.ui.AreaSelectActivity;
import cn.com.evsano.data.api.NIONetwork;
import cn.com.evsano.im.R;
import cn.com.evsano.model.ImAreaBean;
import cn.com.evsano.server.BackendServer;
import cn.com.evsano.user.app.data.CommunityGroupApi;
import cn.com.evsano.user.app.friend.FriendListActivity;
import cn.com.evsano.user.app.friend.model.FriendListEntity;
import cn.com.evsano.user.app.group.GroupManagerActivity;
import cn.com.evsano.user.app.group.GroupTypeSettingActivity;
import cn.com.evsano.user.app.group.modle.GroupLabelBean;
import cn.com.evsano.user.app.utils.DataHolder;

/**
 * Creating a community group by link: its last step refuses a group with no type, or with too
 * short an introduction; with types, two friends, two join regions and an introduction it is created,
 * the friends are in it, and its owner manages it with those regions and no location of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateCommunityGroupActivityTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        // Stores an access token and account 10001 as the signed-in user; commit writes at once,
        // before any screen reads these values.
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit()
                .putString("access_token", "token").putString("account_id", "10001").commit();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
    }

    private static void await(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Ticks every row of a picker once its list has loaded, then presses done. */
    private static Activity pickAll(Class<? extends Activity> type, Intent intent, int rows) throws Exception {
        Activity picker = Robolectric.buildActivity(type, intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        // Rows arrive asynchronously, so the picker waits until the adapter holds the expected
        // count before laying out.
        await(() -> list.getAdapter().getItemCount() == rows);
        // Without this layout pass the RecyclerView has no row children to tick; the rows are then
        // cast to CheckBox and ticked one by one.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            ((CheckBox) list.getChildAt(i)).setChecked(true);
        }
        // Done sets the picker's result, which the caller reads from the returned activity.
        picker.findViewById(R.id.btn_friend_list_done).performClick();
        return picker;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void createsTheGroupWithItsTypesAndFriends() throws Exception {
        // The group name arrives in the link's query, with %20 for its space.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://im/create_community_group?name=Night%20Drives"))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The link must resolve to this activity through the package manager, not only open when
        // the activity is built directly.
        assertEquals(CreateCommunityGroupActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        CreateCommunityGroupActivity activity = Robolectric.buildActivity(CreateCommunityGroupActivity.class, intent).setup().get();
        // The screen counts as ready once the selected-info container holds its five children.
        await(() -> activity.findViewById(R.id.fl_selected_info) != null
                && ((ViewGroup) activity.findViewById(R.id.fl_selected_info)).getChildCount() == 5);
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.btn_create_group).performClick();
        // With no type chosen, create is refused with this toast.
        assertEquals("Pick at least one type", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.tv_group_type).performClick();
        ShadowActivity.IntentForResult types = shadow.getNextStartedActivityForResult();
        assertEquals(GroupTypeSettingActivity.class.getName(), types.intent.getComponent().getClassName());
        // All five type rows are ticked, and the five chosen types show as five chips.
        Activity typePicker = pickAll(GroupTypeSettingActivity.class, types.intent, 5);
        shadow.receiveResult(types.intent, shadowOf(typePicker).getResultCode(), shadowOf(typePicker).getResultIntent());
        assertEquals(5, ((ViewGroup) activity.findViewById(R.id.fl_group_type_container)).getChildCount());

        activity.findViewById(R.id.tv_group_member).performClick();
        ShadowActivity.IntentForResult members = shadow.getNextStartedActivityForResult();
        assertEquals(FriendListActivity.class.getName(), members.intent.getComponent().getClassName());
        // Both friends are ticked and show as two member entries.
        Activity friendPicker = pickAll(FriendListActivity.class, members.intent, 2);
        shadow.receiveResult(members.intent, shadowOf(friendPicker).getResultCode(), shadowOf(friendPicker).getResultIntent());
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.ll_group_member_container)).getChildCount());

        // join regions Hangzhou and Shenzhen from the region picker (its clicks are a second apart at least)
        for (int row : new int[]{2, 4}) {
            activity.findViewById(R.id.tv_group_location_limit).performClick();
            ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
            AreaSelectActivity areas = Robolectric.buildActivity(AreaSelectActivity.class, pick.intent).setup().get();
            // The region list has no id used here, so it is taken as the first child of the
            // content view.
            ListView regions = (ListView) ((ViewGroup) areas.findViewById(android.R.id.content)).getChildAt(0);
            await(() -> regions.getAdapter().getCount() == 5 && regions.getChildCount() > 0);
            // Rows 2 and 4 of the five regions are Hangzhou and Shenzhen, one per pass, and each
            // pick is fed back as a join region.
            regions.performItemClick(regions.getChildAt(row), row, row);
            shadow.receiveResult(pick.intent, shadowOf(areas).getResultCode(), shadowOf(areas).getResultIntent());
            Thread.sleep(1100);
        }
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.fl_group_location_limit_info)).getChildCount());

        TextView desc = activity.findViewById(R.id.create_community_group_desc_view);
        // Two characters is below the 4 to 150 range, so creation is refused.
        desc.setText("Hi");
        activity.findViewById(R.id.btn_create_group).performClick();
        assertEquals("Introduce the group in 4 to 150 characters", ShadowToast.getTextOfLatestToast());
        desc.setText("Drives after work, around the city");
        activity.findViewById(R.id.btn_create_group).performClick();
        // Creation has succeeded once the screen finishes, returning the new group's id as
        // group_id.
        await(activity::isFinishing);
        String groupId = shadow.getResultIntent().getStringExtra("group_id");
        assertEquals("g108", groupId);
        // Listing the groups of account 10002 finds the new group by name, which is how the test
        // sees that the friends were added.
        assertTrue(NIONetwork.getInstance().createApiService(CommunityGroupApi.class).getMyGroups("10002", "10002", 0, 20)
                .blockingFirst().getData().getList().stream().anyMatch(g -> "Night Drives".equals(g.getGroupInfo().getName())));

        // its owner manages it: the manager loads it and its join conditions hold both regions
        GroupManagerActivity manager = Robolectric.buildActivity(GroupManagerActivity.class, new Intent(activity, GroupManagerActivity.class)
                .putExtra("group_id", groupId).putExtra("group_type", "community")).setup().get();
        // The manager counts as loaded once the group's name is shown.
        await(() -> "Night Drives".contentEquals(((TextView) manager.findViewById(R.id.group_name)).getText()));
        // created with no location of its own: the country's
        assertEquals("China", ((TextView) manager.findViewById(R.id.tv_group_location)).getText().toString());
        // Opening the join conditions passes the stored regions to the next screen, in the order
        // they were picked.
        manager.findViewById(R.id.ll_group_join_condition).performClick();
        List<ImAreaBean> asked = (List<ImAreaBean>) shadowOf(manager).getNextStartedActivityForResult().intent.getSerializableExtra("condition_locations");
        assertEquals(Arrays.asList("Hangzhou", "Shenzhen"), asked.stream().map(a -> a.getCity().getTitle()).collect(Collectors.toList()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void doneBeforeTheFriendsLoadKeepsTheMembersPicked() {
        // the friends are held back, so done comes before they load
        RxJavaPlugins.setIoSchedulerHandler(s -> new TestScheduler());
        try {
            // One friend, account 10002, is parsed from JSON and put in DataHolder as the
            // already-picked members the picker starts from.
            FriendListEntity friend = new Gson().fromJson("{\"account_id\":\"10002\",\"name\":\"Li Lei\"}", FriendListEntity.class);
            DataHolder.getInstance().put("create_community_group_friends", new ArrayList<>(Collections.singletonList(friend)));
            // A minimum of one member is asked for, which the held friend meets even though the
            // list never loads.
            Activity picker = Robolectric.buildActivity(FriendListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    FriendListActivity.class).putExtra("create_community_group_min_member", 1)).setup().get();
            picker.findViewById(R.id.btn_friend_list_done).performClick();
            // Done still succeeds, and the held member is left in DataHolder rather than replaced
            // by the empty list.
            assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
            List<FriendListEntity> members = (List<FriendListEntity>) DataHolder.getInstance().get("create_community_group_friends");
            assertEquals(Collections.singletonList("10002"), members.stream().map(FriendListEntity::getAccountId).collect(Collectors.toList()));
        } finally {
            // The io handler is reset in finally so that later tests get real scheduling back,
            // even if an assertion fails, because work on a TestScheduler never runs unless time
            // is advanced.
            RxJavaPlugins.reset();
            // The key is cleared so the seeded member cannot reach another test.
            DataHolder.getInstance().put("create_community_group_friends", null);
        }
    }

    @Test
    public void doneBeforeTheTypesLoadLeavesTheTypesAlone() {
        // the types are held back, so done comes before they load
        RxJavaPlugins.setIoSchedulerHandler(s -> new TestScheduler());
        try {
            // One type is passed in as already chosen. Done before the list loads finishes without
            // RESULT_OK, so the creation screen keeps its types unchanged.
            Activity picker = Robolectric.buildActivity(GroupTypeSettingActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    GroupTypeSettingActivity.class).putExtra("group_label", new ArrayList<>(Collections.singletonList(new GroupLabelBean("1", "Owners", ""))))).setup().get();
            picker.findViewById(R.id.btn_friend_list_done).performClick();
            assertTrue(picker.isFinishing());
            assertNotEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        } finally {
            RxJavaPlugins.reset();
        }
    }
}
