package cn.com.evsano.chargingmap.ui;

import static cn.com.evsano.chargingpile.ui.ViewWaits.await;
import static cn.com.evsano.chargingpile.ui.ViewWaits.findText;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.map.R;
import cn.com.evsano.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The saved routes by link: listed from the back end, and one removed through the context menu. */
@RunWith(RobolectricTestRunner.class)
public class RouteCollectionActivityTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
    }

    @Test
    public void savedRoutesAreListedAndOneIsRemoved() throws InterruptedException {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://chargingmap/route_collection"));
        RouteCollectionActivity page = Robolectric.buildActivity(RouteCollectionActivity.class, link).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() == 3);
        View root = page.getWindow().getDecorView();
        await(() -> findText(root, "南京南站") != null);

        ((View) findText(root, "南京南站").getParent()).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        await(() -> list.getAdapter().getItemCount() == 2);
        assertNull(findText(root, "南京南站"));
    }
}
