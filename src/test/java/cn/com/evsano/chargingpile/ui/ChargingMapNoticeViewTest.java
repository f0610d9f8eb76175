/*
 * Opens the map at a fixed position and waits until the back end's notice popup has been added as
 * the notice fragment and has a view. It then checks the notice's title. Tapping its detail must
 * start the H5 page with the notice's web link, share template id, source channel and resource id
 * as extras.
 */
package cn.com.evsano.chargingpile.ui;

import static cn.com.evsano.chargingpile.ui.ViewWaits.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import cn.com.evsano.chargingmap.view.MapActivity;
import cn.com.evsano.chargingpile.ui.shareh5.ChargingPileShareH5Activity;
import cn.com.evsano.map.R;
import cn.com.evsano.server.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The map's notice popup: shown on opening the map, its detail opens a web link in the H5 page with the notice's share template and channel. */
@RunWith(RobolectricTestRunner.class)
public class ChargingMapNoticeViewTest {

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    @Test
    public void mapShowsItsNoticeWhoseDetailOpensTheWebLinkWithItsShareTemplate() throws Exception {
        BackendServer.start();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://chargingmap/map?lat=31.1960&lng=121.3190"));
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        MapActivity map = Robolectric.buildActivity(MapActivity.class, link).setup().get();
        // The fragment is added after an asynchronous load, and its view only exists once it has
        // been created. Both must be true before requireView can be called safely.
        await(() -> map.getSupportFragmentManager().findFragmentByTag("notice") != null
                && map.getSupportFragmentManager().findFragmentByTag("notice").getView() != null);
        ChargingMapNoticeView notice = (ChargingMapNoticeView) map.getSupportFragmentManager().findFragmentByTag("notice");
        assertEquals("充电站升级", ((TextView) notice.requireView().findViewById(R.id.notice_title)).getText().toString());

        notice.requireView().findViewById(R.id.notice_detail).performClick();
        // Robolectric records the started intent instead of launching it, so the extras can be
        // read straight from that intent.
        Intent opened = shadowOf(map).getNextStartedActivity();
        assertEquals(ChargingPileShareH5Activity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://www.example.org/upgrade", opened.getStringExtra(ChargingPileShareH5Activity.KEY_URL));
        assertEquals("t1", opened.getStringExtra(ChargingPileShareH5Activity.KEY_SHARE_TEMPLATE_ID));
        assertEquals("mappagepopup", opened.getStringExtra(ChargingPileShareH5Activity.KEY_FROM));
        assertEquals("m1", opened.getStringExtra(ChargingPileShareH5Activity.KEY_RESOURCES_ID));
    }
}
