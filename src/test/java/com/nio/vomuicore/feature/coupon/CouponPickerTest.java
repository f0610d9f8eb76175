/*
 * Exercises the coupon entrance view and its picker dialog inside a bare AppCompatActivity.
 * Setting a coupon list makes the entrance show a count; clicking the entrance opens the dialog,
 * which the test reaches through the entrance's getter. The dialog's list is measured and laid out
 * by hand so its rows exist. The chosen coupon is recorded as the manual-selected flag on the same
 * bean objects the test passed in. That shared list is how the test checks the outcome of
 * confirming versus closing.
 */
package com.nio.vomuicore.feature.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomuicore.R;
import com.nio.vomuicore.domain.bean.CouponBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

/** The coupon row opens the picker; a tapped coupon, once confirmed, becomes the chosen one. */
@RunWith(RobolectricTestRunner.class)
public class CouponPickerTest {

    /**
     * A null status label leaves the coupon usable; a label such as "已过期" makes it an expired,
     * unselectable row.
     */
    private static CouponBean.CouponsBean coupon(String title, String status) {
        CouponBean.CouponsBean c = new CouponBean.CouponsBean();
        c.setCouponTitle(title);
        c.setCouponStatusLabel(status);
        return c;
    }

    @Test
    public void pickAndConfirmACoupon() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CouponEntranceView entrance = new CouponEntranceView(activity);
        List<CouponBean.CouponsBean> coupons = Arrays.asList(coupon("满100减10", null), coupon("满200减30", null), coupon("过期券", "已过期"));
        entrance.setCoupons(coupons);
        // The count covers all three coupons, the expired one included.
        assertEquals("3张优惠券可选", entrance.getText().toString());

        entrance.performClick();
        CouponListDialog dialog = entrance.getDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.rv_coupon_list);
        // A RecyclerView creates no child views until it is measured and laid out; without these
        // two calls getChildAt below would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView confirm = dialog.findViewById(R.id.tv_coupon_confirm);
        // Confirm stays disabled until some row has been tapped.
        assertFalse(confirm.isEnabled());
        View expired = list.getChildAt(2);
        assertEquals(View.GONE, expired.findViewById(R.id.iv_coupon_select).getVisibility());
        // The expired row hides its select marker and draws its image at exactly half opacity
        // (delta 0).
        assertEquals(0.5f, expired.findViewById(R.id.iv_coupon_image).getAlpha(), 0f);

        list.getChildAt(1).performClick();
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        // Runs pending main-thread work so the dismissal has taken effect before the dialog is
        // checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // Confirming sets the flag only on the tapped bean, clears it on the others, and puts that
        // coupon's title on the entrance.
        assertTrue(coupons.get(1).isManualSelected());
        assertFalse(coupons.get(0).isManualSelected());
        assertEquals("满200减30", entrance.getText().toString());
    }

    @Test
    public void closeLeavesTheChoiceAlone() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CouponEntranceView entrance = new CouponEntranceView(activity);
        List<CouponBean.CouponsBean> coupons = Arrays.asList(coupon("A", null), coupon("B", null));
        coupons.get(0).setManualSelected(true);
        entrance.setCoupons(coupons);
        entrance.performClick();
        CouponListDialog dialog = entrance.getDialog();
        dialog.findViewById(R.id.iv_coupon_close).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertTrue(coupons.get(0).isManualSelected());
        assertEquals("A", entrance.getText().toString());
    }
}
