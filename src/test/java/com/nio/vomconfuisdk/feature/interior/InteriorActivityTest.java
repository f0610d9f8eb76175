/*
 * Opens InteriorActivity by a view link with the car type and waits for the first interior's name
 * and two rows. Picking the second row changes the name. Rotating the panorama's renderer and
 * reading back the rotation checks its limits. Clicking the panorama's first child must start
 * InteriorDetailActivity with the picked interior's image list. That activity, built from the same
 * intent, shows two rows titled by the interior.
 */
package com.nio.vomconfuisdk.feature.interior;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomconfuisdk.feature.conf.interior.InteriorDetailActivity;
import com.nio.vomconfuisdk.feature.conf.option.OptionActivityTest;
import com.nio.vomconfuisdk.nio.R;
import com.nio.vomconfuisdk.view.InteriorView;
import com.nio.vomuicore.utils.context.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Collections;

import cn.com.evsano.server.BackendServer;

/** The interior screen by its link: another interior picked, the panorama turned, its details opened. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class InteriorActivityTest {

    @Before
    public void start() throws Exception {
        App.init(RuntimeEnvironment.getApplication());
        BackendServer.start();
    }

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    @Test
    public void picksTurnsAndOpensTheDetails() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://conf.vom/interior?car_type=ES6"));
        InteriorActivity activity = Robolectric.buildActivity(InteriorActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_name);
        RecyclerView interiors = activity.findViewById(R.id.recyclerview);
        OptionActivityTest.await(() -> name.getText().toString().equals("黑色内饰") && interiors.getChildCount() == 2);
        // Lets a second of delayed main-looper work run before the row is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        interiors.getChildAt(1).performClick();
        OptionActivityTest.await(() -> name.getText().toString().equals("棕色内饰"));

        InteriorView panorama = activity.findViewById(R.id.interior_view);
        // Turning by 30 and 100 leaves the first angle at 30 but stops the second at 90.
        panorama.getRender().rotate(30f, 100f);
        assertArrayEquals(new float[]{30f, 90f}, panorama.getPanoramaRotation(), 0f);

        panorama.getChildAt(0).performClick();
        // Robolectric records the started intent instead of launching it; the intent carries a
        // single seat image path for the picked interior.
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(InteriorDetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(Collections.singletonList("conf/es6/vr/brown_seat.jpg"),
                details.getStringArrayListExtra(InteriorDetailActivity.EXTRA_IMAGES));
        // The detail screen is built from the recorded intent, and the looper is then idled so its
        // list lays out its rows.
        InteriorDetailActivity detail = Robolectric.buildActivity(InteriorDetailActivity.class, details).setup().get();
        RecyclerView rows = detail.findViewById(R.id.recyclerview);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rows.getChildCount());
        assertEquals("棕色内饰", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }
}
