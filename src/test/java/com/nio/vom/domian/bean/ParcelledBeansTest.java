/*
 * Each bean is written with writeToParcel and rebuilt by its own CREATOR. The test fails if a
 * creator builds another type or reads fields in a different order than they were written.
 */
package com.nio.vom.domian.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Beans pulled out of their outer class come back from a parcel as themselves, fields in order. */
@RunWith(RobolectricTestRunner.class)
public class ParcelledBeansTest {

    private static <T> T roundTrip(Parcelable bean, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        bean.writeToParcel(parcel, 0);
        // Rewinding to position 0 is needed because writing leaves the position at the end, and
        // reading from there would yield no data.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void remittanceAndUseDetailsKeepTheirClass() {
        RemittanceBean remittance = new RemittanceBean();
        remittance.setName("对公转账");
        remittance.setSignStatus("signed");
        RemittanceBean back = roundTrip(remittance, RemittanceBean.CREATOR);
        // assertSame on the class demands the exact type, not a subclass.
        assertSame(RemittanceBean.class, back.getClass());
        assertEquals("对公转账", back.getName());
        assertEquals("signed", back.getSignStatus());

        UseDetailsBean used = new UseDetailsBean();
        used.setUsedTotal(3);
        UseDetailsBean usedBack = roundTrip(used, UseDetailsBean.CREATOR);
        assertSame(UseDetailsBean.class, usedBack.getClass());
        assertEquals(3, usedBack.getUsedTotal(), 0);
    }
}
