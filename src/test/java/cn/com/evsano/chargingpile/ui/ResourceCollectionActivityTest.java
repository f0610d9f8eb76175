/*
 * Adds a power swap station as a favourite through the repository, then opens the favourites page
 * from the map's entry. It checks the station is listed, removes it through the long-press dialog
 * and expects the empty layout. The back end runs around each test, and every wait goes through
 * ViewWaits.
 */
package cn.com.evsano.chargingpile.ui;

import static cn.com.evsano.chargingpile.ui.ViewWaits.await;
import static cn.com.evsano.chargingpile.ui.ViewWaits.findText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;

import cn.com.evsano.chargingmap.service.model.ResourceType;
import cn.com.evsano.chargingmap.service.repository.response.CollectionRepository;
import cn.com.evsano.chargingmap.view.MapActivity;
import cn.com.evsano.map.R;
import cn.com.evsano.server.BackendServer;

import kotlin.Pair;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The favourite resources, opened from the map: listed, and one removed by a long press. */
@RunWith(RobolectricTestRunner.class)
public class ResourceCollectionActivityTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
    }

    @Test
    public void favouritesAreListedAndOneIsRemoved() throws InterruptedException {
        // The no-op observer keeps the LiveData active. The wait needs a value whose first element
        // is true, meaning the favourite was stored before the map opens.
        LiveData<Pair<Boolean, String>> added = new CollectionRepository().collect("PS-0001", ResourceType.PowerSwap);
        added.observeForever(answer -> { });
        await(() -> added.getValue() != null && added.getValue().getFirst());

        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        map.findViewById(R.id.collection_entry).performClick();
        Intent started = shadowOf(map).getNextStartedActivity();
        // The map's entry only records the intent, so the favourites page is built from it by
        // hand.
        ResourceCollectionActivity page = Robolectric.buildActivity(ResourceCollectionActivity.class, started).setup().get();
        await(() -> page.getAdapter().getItemCount() == 1);
        View root = page.getWindow().getDecorView();
        await(() -> findText(root, "上海虹桥换电站") != null);

        ((View) findText(root, "上海虹桥换电站").getParent()).performLongClick();
        // The long press opens a dialog, and its remove option takes the favourite out. The list
        // then empties and the empty layout shows.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        findText(dialog, "取消收藏").performClick();
        await(() -> page.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.empty_layout).getVisibility());
    }
}
