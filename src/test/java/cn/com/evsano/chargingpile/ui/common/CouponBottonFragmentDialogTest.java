/*
 * Builds two coupons, shows the dialog over an empty FragmentActivity with the first coupon
 * preselected, and reads rows through the RecyclerView after forcing a layout pass. The listener
 * writes into a one-element array because a lambda can only capture effectively final locals.
 * Every checkbox click is followed by another layout so the rows are rebound before their state is
 * read.
 */
package cn.com.evsano.chargingpile.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;

import cn.com.evsano.chargingpile.data.model.Coupon;
import cn.com.evsano.map.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The power-swap order's coupon picker: preselection, switching coupons, clearing, confirming. */
@RunWith(RobolectricTestRunner.class)
public class CouponBottonFragmentDialogTest {

    /**
     * Makes a coupon valid from 2 January to 4 March of the given year at noon, which is why both
     * rows' dates read 01.02 to 03.04.
     */
    private static Coupon coupon(String id, int year) {
        Coupon c = new Coupon();
        c.couponId = id;
        c.couponName = "Coupon " + id;
        Calendar cal = Calendar.getInstance();
        cal.set(year, Calendar.JANUARY, 2, 12, 0);
        // The effective date is stored in seconds and the expiry in milliseconds, so a single row
        // shows both timestamp forms being formatted.
        c.effectiveDate = cal.getTimeInMillis() / 1000;
        cal.set(year, Calendar.MARCH, 4, 12, 0);
        c.expireDate = cal.getTimeInMillis();
        return c;
    }

    /**
     * Drains the main looper, then measures and lays out the list at a fixed 1080 by 1920. Without
     * a layout pass the list has no attached rows, and findViewHolderForAdapterPosition would
     * return null.
     */
    private static void layout(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void switchesClearsAndConfirmsTheCoupon() {
        ArrayList<Coupon> coupons = new ArrayList<>();
        coupons.add(coupon("a", 2026));
        coupons.add(coupon("b", 2027));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CouponBottonFragmentDialog dialog = CouponBottonFragmentDialog.Companion.newInstance(coupons, coupons.get(0));
        // Starts out as the preselected coupon, so the null asserted at the end shows that
        // confirming overwrote it.
        Coupon[] chosen = {coupons.get(0)};
        dialog.setOnCouponSelectedListener(c -> chosen[0] = c);
        dialog.show(activity.getSupportFragmentManager(), "coupons");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dialog.requireView().findViewById(R.id.recycler_view_option);
        layout(list);

        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // a ten-digit (seconds) and a millisecond timestamp read the same way
        assertEquals("2026.01.02-2026.03.04", ((TextView) first.findViewById(R.id.coupon_time)).getText().toString());
        assertTrue(((CheckBox) first.findViewById(R.id.coupon_checkbox)).isChecked());

        // Ticking row 1 must untick row 0 and make coupon b the dialog's choice: only one coupon
        // is selected at a time.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.coupon_checkbox).performClick();
        layout(list);
        assertFalse(((CheckBox) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.coupon_checkbox)).isChecked());
        assertEquals("b", dialog.getCoupon().couponId);

        // unticking leaves no coupon; confirming hands that on
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.coupon_checkbox).performClick();
        dialog.requireView().findViewById(R.id.tv_confirm).performClick();
        assertNull(chosen[0]);
    }
}
