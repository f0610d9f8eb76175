/*
 * Starts DownloadServer as a service with a car type extra and waits until it stops itself. By
 * then the pictures for that type must be stored. A named picture resolved by
 * ImageDownloadUtil.fileOf must be non-empty, and the conf_images folder in the cache directory
 * must hold exactly four entries.
 */
package com.nio.vomconfuisdk.feature.service;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.nio.vomconfuisdk.feature.conf.option.OptionActivityTest;
import com.nio.vomconfuisdk.utils.ImageDownloadUtil;
import com.nio.vomuicore.utils.context.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import cn.com.evsano.server.BackendServer;

/** The configurator's pictures of a car type kept on the device, then the service stops. */
@RunWith(RobolectricTestRunner.class)
public class DownloadServerTest {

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
    public void keepsTheCarTypesPictures() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadServer.class)
                .putExtra(DownloadServer.EXTRA_CAR_TYPE, "ES8");
        // Calling create and then startCommand with flags 0 and start id 1 runs the service as a
        // single start would.
        DownloadServer service = Robolectric.buildService(DownloadServer.class, intent).create().startCommand(0, 1).get();
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "conf_images");
        // The service stopping itself is the signal that its work is finished.
        OptionActivityTest.await(() -> shadowOf(service).isStoppedBySelf());
        assertTrue(ImageDownloadUtil.fileOf(service, "conf/es8/key_std.png").length() > 0);
        assertTrue(folder.list().length == 4);
    }
}
