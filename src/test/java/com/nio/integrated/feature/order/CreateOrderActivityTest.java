/*
 * Opens the order-type page from create_order deep links while the backend stub runs. The query's
 * status and ids decide what is offered. LOVECAR with source, config and car ids gives three ways,
 * LOVECAR without its car gives an empty page, and SCHEME gives one way. Picking a way updates the
 * agreement and subsidy shown for the page, and only one way is selected at a time.
 */
package com.nio.integrated.feature.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomconfuisdk.feature.conf.option.OptionActivityTest;
import com.niohouse.orderuisdk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.com.evsano.server.BackendServer;

/** Picking the way to order: the ways as the page was opened, each with its subsidy and agreement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class CreateOrderActivityTest {

    @Before
    public void start() throws Exception {
        BackendServer.start();
    }

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    private static CreateOrderActivity open(String query) {
        return Robolectric.buildActivity(CreateOrderActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("nio://integrated.vom/create_order?" + query))).setup().get();
    }

    /**
     * Reads a TextView under root; root is either a row or the window's decor view for page-wide
     * fields.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aTradeInCarOffersItsWaysAndThePickedOneShowsItsSubsidyAndAgreement() throws Exception {
        CreateOrderActivity activity = open("status=LOVECAR&source_id=S1&config_id=C1&love_car_id=L1&car_type=ES6");
        RecyclerView ways = activity.findViewById(R.id.rv_types);
        // Waits for the rows and for the first way's agreement and subsidy together, since they
        // load asynchronously.
        OptionActivityTest.await(() -> ways.getChildCount() == 3 && text(activity.getWindow().getDecorView(), R.id.tv_protocol).equals("《意向金协议》")
                && text(activity.getWindow().getDecorView(), R.id.tv_subsidy).equals("国家补贴 ¥21,500"));
        // The first way is selected by default.
        assertTrue(ways.getChildAt(0).findViewById(R.id.iv_select).isSelected());
        assertEquals("¥5,000", text(ways.getChildAt(0), R.id.tv_price));

        // The selector icon is the click target, not the row.
        ways.getChildAt(2).findViewById(R.id.iv_select).performClick();
        OptionActivityTest.await(() -> text(activity.getWindow().getDecorView(), R.id.tv_protocol).equals("《置换协议》")
                && text(activity.getWindow().getDecorView(), R.id.tv_subsidy).equals("置换补贴 ¥8,000")
                && ways.getChildAt(2).findViewById(R.id.iv_select).isSelected());
        // Selecting way 2 clears way 0, so only one way is selected at a time.
        assertFalse(ways.getChildAt(0).findViewById(R.id.iv_select).isSelected());
    }

    @Test
    public void aTradeInWithoutItsCarShowsWhyAndASchemeOnlyItsWay() throws Exception {
        // There is no love_car_id or source_id, so the page has no trade-in car and explains this
        // in the empty layout.
        CreateOrderActivity activity = open("status=LOVECAR&config_id=C1");
        View empty = activity.findViewById(R.id.empty_layout);
        OptionActivityTest.await(() -> empty.getVisibility() == View.VISIBLE
                && ((com.nio.vomuicore.view.EmptyLayout) empty).getLabel().toString().equals("请先选择您的爱车"));

        CreateOrderActivity scheme = open("status=SCHEME&config_id=C1");
        RecyclerView ways = scheme.findViewById(R.id.rv_types);
        // SCHEME offers only the financing scheme order.
        OptionActivityTest.await(() -> ways.getChildCount() == 1 && text(ways.getChildAt(0), R.id.tv_title).equals("金融方案订单"));
    }
}
