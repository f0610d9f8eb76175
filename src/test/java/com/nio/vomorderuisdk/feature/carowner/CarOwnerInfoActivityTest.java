/*
 * Drives the car-owner screen through Robolectric against the back end that BackendServer starts
 * before each test and stops after it. Each screen opens the way the app opens it: a plain host
 * activity calls the static launch method, and the intent it starts is fed to Robolectric, so the
 * real extras are used. The tests check four things: save is enabled only while the form differs
 * from what was loaded, a centre chosen in the picker screen lands back in the form, a malformed
 * ID number is refused, and OwnerInfo keeps its fields through clone and Parcel.
 */
package com.nio.vomorderuisdk.feature.carowner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomordersdk.model.RegistrationPersonInfo;
import com.nio.vomorderuisdk.feature.carowner.view.OwnerInfo;
import com.nio.vomorderuisdk.feature.deliverCity.DeliveryCenterListActivity;
import com.niohouse.orderuisdk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import cn.com.evsano.server.BackendServer;

/** The owner form: change detection, the delivery-centre pick, the checked save. */
@RunWith(RobolectricTestRunner.class)
public class CarOwnerInfoActivityTest {

    @Before
    public void start() throws Exception {
        BackendServer.start();
    }

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    /**
     * Polls the condition for at most 750 rounds, idling the main looper and sleeping 20 ms
     * between checks, so a load gets roughly 15 seconds before the final assert fails with "timed
     * out"; a condition already true returns without idling.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Waits until either the person name holds the seeded value or the company name field is
     * filled, which covers both owner types, then idles once more so work posted after the fields
     * were set has run before the test reads the save button.
     */
    private static CarOwnerInfoActivity open(String orderNo) throws Exception {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        CarOwnerInfoActivity.launch(host, orderNo);
        CarOwnerInfoActivity activity = Robolectric.buildActivity(CarOwnerInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        await(() -> "李雷".equals(((EditText) activity.findViewById(R.id.et_name)).getText().toString())
                || ((EditText) activity.findViewById(R.id.et_company_name)).length() > 0);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void aPersonOwnerPicksAnotherCentreAndSaves() throws Exception {
        CarOwnerInfoActivity activity = open("O2001");
        View save = activity.findViewById(R.id.tv_save);
        // Nothing differs from the loaded data yet, so save starts disabled.
        assertFalse(save.isEnabled());
        assertEquals("上海嘉定交付中心", ((TextView) activity.findViewById(R.id.tv_delivery_center)).getText().toString());

        activity.findViewById(R.id.tv_delivery_center).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        // The picker is asked for the city of the owner's current centre.
        assertEquals("310100", pick.getStringExtra("cityId"));
        DeliveryCenterListActivity picker = Robolectric.buildActivity(DeliveryCenterListActivity.class, pick).setup().get();
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 3);
        // RecyclerView creates view holders only after a layout pass; an exact 1080 by 4000 size
        // lays out all three rows, so position 1 has a holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(picker.isFinishing());
        assertEquals("上海浦东交付中心", ((TextView) activity.findViewById(R.id.tv_delivery_center)).getText().toString());
        // The centre now differs from the loaded one, and that is what enables save.
        assertTrue(save.isEnabled());

        ((EditText) activity.findViewById(R.id.et_id_card)).setText("31010119900101123");
        // The ID number set just above has seventeen digits, so the save check refuses it with a
        // toast and the screen stays open.
        save.performClick();
        await(() -> "证件号码格式不正确".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ((EditText) activity.findViewById(R.id.et_id_card)).setText("310101199001011234");
        // With eighteen digits the check passes, and the screen finishing marks the save as done.
        save.performClick();
        await(activity::isFinishing);

        // Reopening loads from the back end again, so the picked centre is now the baseline and
        // save is disabled although the new centre is shown.
        CarOwnerInfoActivity again = open("O2001");
        assertEquals("上海浦东交付中心", ((TextView) again.findViewById(R.id.tv_delivery_center)).getText().toString());
        assertFalse(again.findViewById(R.id.tv_save).isEnabled());
    }

    @Test
    public void switchingOwnerTypeShowsTheCompanyAndCountsAsAChange() throws Exception {
        CarOwnerInfoActivity activity = open("O2001");
        View save = activity.findViewById(R.id.tv_save);
        android.view.ViewGroup type = activity.findViewById(R.id.owner_type);
        // Child 1 of the owner-type group switches to the company form; child 0 switches back to
        // the person form.
        type.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_company).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.person_info).getVisibility());
        assertTrue(save.isEnabled());
        type.getChildAt(0).performClick();
        // Returning to the loaded type disables save again, so the check compares with the loaded
        // data rather than remembering that something was clicked.
        assertFalse(save.isEnabled());
    }

    @Test
    public void ownerInfoEqualityAndParcel() {
        OwnerInfo original = new OwnerInfo();
        original.setRegistrationPerson(new RegistrationPersonInfo.Builder().setName("韩梅梅").setIdentityCardTypeName("").setIdentityCard("1").build());
        // The clone is the copy that gets edited, so the original keeps the values to compare
        // against.
        OwnerInfo edited = (OwnerInfo) original.clone();
        edited.setRegistrationPerson(new RegistrationPersonInfo.Builder().setName("韩梅梅").setIdentityCard("2").build());
        // An empty ID type on one side is the default type, but a changed ID number is a change.
        assertNotEquals(edited, original);
        edited.setRegistrationPerson(new RegistrationPersonInfo.Builder().setName("韩梅梅").setIdentityCard("1").build());
        assertEquals(edited, original);

        // Round trip through a Parcel; setDataPosition(0) rewinds so the read starts where the
        // write began.
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(edited, 0);
        parcel.setDataPosition(0);
        OwnerInfo restored = parcel.readParcelable(OwnerInfo.class.getClassLoader());
        assertEquals("1", restored.getRegistrationPerson().getIdentityCard());
        // The registration type is never set here, yet it comes back as 1 after the round trip.
        assertEquals(1, restored.getRegistrationType());
    }
}
