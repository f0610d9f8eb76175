package cn.com.evsano.chargingpile.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import cn.com.evsano.chargingpile.ui.shareh5.ChargingPileShareH5Activity;
import cn.com.evsano.map.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The map's notice popup: its detail opens a web link in the H5 page with the notice's share template and channel. */
@RunWith(RobolectricTestRunner.class)
public class ChargingMapNoticeViewTest {

    @Test
    public void detailOpensTheWebLinkWithItsShareTemplate() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChargingMapNoticeView notice = ChargingMapNoticeView.newInstance("Station upgrade", "New chargers from Monday",
                "https://example.invalid/notice/1", true, "T1", "C3", "mappagepopup_click");
        notice.showNow(activity.getSupportFragmentManager(), "notice");
        shadowOf(Looper.getMainLooper()).idle();

        notice.requireView().findViewById(R.id.notice_detail).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChargingPileShareH5Activity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://example.invalid/notice/1", opened.getStringExtra(ChargingPileShareH5Activity.KEY_URL));
        assertEquals("T1", opened.getStringExtra(ChargingPileShareH5Activity.KEY_SHARE_TEMPLATE_ID));
        assertEquals("mappagepopup", opened.getStringExtra(ChargingPileShareH5Activity.KEY_FROM));
        assertEquals("C3", opened.getStringExtra(ChargingPileShareH5Activity.KEY_RESOURCES_ID));
    }
}
