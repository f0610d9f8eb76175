/*
 * Tests the address list screen and its add/edit screen against a backend started in-process,
 * clicking views and reading the list's views back. Before each test, setUp starts the server,
 * requests an SMS code, logs in with the code the server recorded and saves the session, so the
 * screens load as a logged-in account. The list helper lays the RecyclerView out so its rows
 * exist, and addAddress goes through the full add flow and returns once its screen has finished.
 * tearDown undoes setUp in reverse order.
 */
package cn.com.evsano.account.multiaddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.com.evsano.account.AccountManager;
import cn.com.evsano.account.R;
import cn.com.evsano.account.login.common.net.LoginHttpCore;
import cn.com.evsano.account.multiaddress.ui.activity.MultiAddressActivity;
import cn.com.evsano.account.multiaddress.ui.activity.MultiAddressNewActivity;
import cn.com.evsano.server.AccountHandler;
import cn.com.evsano.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MultiAddressActivityTest {

    @Before
    public void setUp() throws Exception {
        // Trampoline runs scheduled work at once on the calling thread, so HTTP calls and their UI
        // callbacks finish inside the click or setup call that starts them, before the next
        // assertion runs.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        BackendServer.start();
        // The SMS request must come first, because login reads the code the server handler
        // recorded for this number.
        LoginHttpCore.sendSmsCode("13800000001").blockingSubscribe();
        AccountManager.getInstance().saveLogin(
                LoginHttpCore.login("13800000001", AccountHandler.lastSmsCode("13800000001")).blockingFirst());
    }

    @After
    public void tearDown() throws Exception {
        AccountManager.getInstance().logout();
        BackendServer.stop();
        // Resetting the plugins restores the default schedulers, so the trampoline handlers set in
        // setUp do not carry over to other test classes.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * RecyclerView creates view holders only during layout, and findViewHolderForAdapterPosition
     * returns null for rows not laid out. The 4000-pixel height leaves room for up to three rows,
     * and callers call this again after each change so the new rows are bound.
     */
    private static RecyclerView list(MultiAddressActivity activity) {
        RecyclerView list = activity.findViewById(R.id.multi_address_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static void addAddress(MultiAddressActivity activity, String name) {
        activity.findViewById(R.id.multi_address_add).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MultiAddressNewActivity.class.getName(), intent.getComponent().getClassName());
        // Building the screen from the captured intent hands it whatever extras the list screen
        // put there.
        MultiAddressNewActivity screen = Robolectric.buildActivity(MultiAddressNewActivity.class, intent).setup().get();
        int[] fields = {R.id.multi_address_new_name, R.id.multi_address_new_phone, R.id.multi_address_new_province,
                R.id.multi_address_new_city, R.id.multi_address_new_county, R.id.multi_address_new_detail};
        // Values pair with fields by index: name, phone, province, city, county, detail. Every
        // added address uses the same phone.
        String[] values = {name, "13900000002", "Zhejiang", "Hangzhou", "Xihu", "8 Lake Road"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) screen.findViewById(fields[i])).setText(values[i]);
        }
        ((CheckBox) screen.findViewById(R.id.multi_address_new_default)).setChecked(true);
        screen.findViewById(R.id.multi_address_new_save).performClick();
        // Idling runs work posted to the main looper. A finishing screen then shows that the save
        // went through.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void listsAddsUpToTheMaxSetsDefaultAndDeletes() {
        MultiAddressActivity activity = Robolectric.buildActivity(MultiAddressActivity.class).setup().get();
        // The account starts with one address, created by the backend.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = list(activity);
        assertEquals(1, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // The row text joins province, city, county and detail with no separator: "Shanghai" +
        // "Shanghai" + "Jiading" + "No. 1 Anting Road".
        assertEquals("ShanghaiShanghaiJiadingNo. 1 Anting Road",
                ((TextView) first.findViewById(R.id.multi_address_item_detail)).getText().toString());
        // The default control is disabled on the row that is already the default.
        assertFalse(first.findViewById(R.id.multi_address_item_default).isEnabled());

        // a new default address takes the default from the first one
        addAddress(activity, "Lin");
        list = list(activity);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 is no longer the default, so its control is enabled again. Clicking it makes row 0
        // the default once more and disables the control.
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.multi_address_item_default).isEnabled());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.multi_address_item_default).performClick();
        list = list(activity);
        assertFalse(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.multi_address_item_default).isEnabled());

        // three is the most: a fourth is refused before its screen opens
        addAddress(activity, "Wu");
        // There are three addresses now, so the add click starts no screen and shows the limit
        // toast instead.
        activity.findViewById(R.id.multi_address_add).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.multi_address_max_num_tip), ShadowToast.getTextOfLatestToast());

        // Deleting the third row takes the count from three down to two.
        list(activity).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.multi_address_item_delete).performClick();
        assertEquals(2, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void editsAnAddressOnItsScreen() {
        MultiAddressActivity activity = Robolectric.buildActivity(MultiAddressActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping a row opens the same screen used for adding, this time loaded with that address.
        list(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // turned on the way, the screen is made again and still tells the list
        MultiAddressNewActivity screen = Robolectric.buildActivity(MultiAddressNewActivity.class, intent).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        EditText detail = screen.findViewById(R.id.multi_address_new_detail);
        // The detail field comes filled with the address's current detail.
        assertEquals("No. 1 Anting Road", detail.getText().toString());
        detail.setText("2 Anting Road");
        screen.findViewById(R.id.multi_address_new_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        // The list row shows the new detail without the test refreshing the list itself.
        assertEquals("ShanghaiShanghaiJiading2 Anting Road", ((TextView) list(activity).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.multi_address_item_detail)).getText().toString());
    }
}
