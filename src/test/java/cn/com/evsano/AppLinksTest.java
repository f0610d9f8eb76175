package cn.com.evsano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.nio.vomorderuisdk.feature.order.details.OrderDetailActivity;
import com.niohouse.orderuisdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.evsano.chargingpile.ui.ViewWaits;
import cn.com.evsano.server.BackendServer;

/** The links the app's own screens open resolve, as Android resolves them, to the screen that does the job. */
@RunWith(RobolectricTestRunner.class)
public class AppLinksTest {

    private static final String[][] LINKS = {
            // the car tab's order card, the car payment's success page, the favourite-car page
            {"nio://order.vom/detail?orderNo=CT2001", "com.nio.vomorderuisdk.feature.order.details.OrderDetailActivity"},
            // the pay-failed page: a car order (payType 3), a battery bill (payType 0)
            {"nio://order.pe.vom/details?orderNo=CT2001", "com.nio.vomorderuisdk.feature.order.details.OrderDetailActivity"},
            {"nio://bill.vom/battery?orderNo=BILL202311", "com.nio.vom.feature.bill.billdetail.BillDetailActivity"},
            // the home-screen widget
            {"nio://tab/vehicle", "com.nio.app.favoritecar.FavoriteCarActivity"},
            // the channels' live card (back-end data)
            {"nio://live/event?id=live7001", "cn.com.evsano.live.ui.activity.LiveEntryActivity"},
    };

    private static ResolveInfo resolve(Intent intent) {
        return RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
    }

    @Test
    public void eachLinkResolvesToItsScreen() {
        for (String[] link : LINKS) {
            ResolveInfo found = resolve(new Intent(Intent.ACTION_VIEW, Uri.parse(link[0])));
            assertNotNull(link[0], found);
            assertEquals(link[0], link[1], found.activityInfo.name);
        }
    }

    @Test
    public void theOrderLinkShowsItsOrder() throws Exception {
        BackendServer.start();
        try {
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://order.vom/detail?orderNo=CT2001"));
            view.setClassName(RuntimeEnvironment.getApplication(), resolve(view).activityInfo.name);
            OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, view).setup().get();
            ViewWaits.await(() -> activity.getState() != null);
            assertEquals("意向订单", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
            assertEquals("CT2001", ((TextView) activity.findViewById(R.id.tv_num)).getText().toString());
            assertEquals("¥3,000.00", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
        } finally {
            BackendServer.stop();
        }
    }
}
