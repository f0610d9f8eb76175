/*
 * Runs the update flow with the check and the service driven by hand. startedDownload triggers
 * UpdateCheckUtils.check and catches the service intent it starts. Each test then seeds the target
 * APK file and calls the service's onHandleIntent directly on the test thread. The check and the
 * install hand-off complete outside the test's own call, so both helpers poll every 10 ms for up
 * to 300 tries, about three seconds, idling the main looper while the install is awaited.
 */
package cn.com.evsano.update.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import cn.com.evsano.base.utils.StorageUtils;
import cn.com.evsano.server.BackendServer;
import cn.com.evsano.update.util.UpdateCheckUtils;

/**
 * The app update: the check finds the back end's newer version and starts the download service,
 * which goes on from a partly downloaded file (a ranged request), checks the MD5 and hands the
 * APK to the system's installer; a file that fails the check is deleted and not installed.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
    /**
     * This is the full body the back end serves; one test writes its first 30 bytes to leave a
     * partial file for the service to finish.
     */
    private static final String PACKAGE = "Evsano 1.1 package: the installer file the update download fetches, served in byte ranges so a broken download goes on where it stopped.";
    private Application app;
    private File apk;

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        app = RuntimeEnvironment.getApplication();
        // This is the service's target path, in an apk folder under the app directory; the folder
        // is created so the partial file can be written there.
        apk = new File(new File(StorageUtils.getAppDir(app), "apk"), "lifestyle2.apk");
        apk.getParentFile().mkdirs();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
    }

    private Intent startedDownload() throws Exception {
        // Started services are cleared first, so the intent found is the one this check starts.
        shadowOf(app).clearStartedServices();
        UpdateCheckUtils.check(app);
        Intent intent = null;
        for (int i = 0; i < 300 && intent == null; i++) {
            Thread.sleep(10);
            intent = shadowOf(app).getNextStartedService();
        }
        assertNotNull(intent);
        return intent;
    }

    private Intent installIntent() throws Exception {
        Intent install = null;
        for (int i = 0; i < 300 && install == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            install = shadowOf(app).getNextStartedActivity();
        }
        // The result is null when no activity starts within about three seconds, which the
        // checksum test expects.
        return install;
    }

    @Test
    public void resumesDownloadChecksAndInstalls() throws Exception {
        Intent intent = startedDownload();
        // The check passes the newer version, 2, to the service.
        assertEquals(2, intent.getIntExtra("versionCode", 0));
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(PACKAGE.substring(0, 30).getBytes(StandardCharsets.UTF_8));
        }
        DownloadService service = Robolectric.buildService(DownloadService.class, intent).create().get();
        service.onHandleIntent(intent);

        Intent install = installIntent();
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file now holds the whole package: the first 30 bytes were kept and the rest came
        // from the ranged response.
        assertEquals(PACKAGE, new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void fileFailingChecksumIsDeleted() throws Exception {
        Intent intent = startedDownload();
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write("not the package's first bytes".getBytes(StandardCharsets.UTF_8));
        }
        DownloadService service = Robolectric.buildService(DownloadService.class, intent).create().get();
        service.onHandleIntent(intent);

        // The file may be deleted after onHandleIntent returns, so the test waits up to three
        // seconds for it to go.
        for (int i = 0; i < 300 && apk.exists(); i++) {
            Thread.sleep(10);
        }
        assertFalse(apk.exists());
        assertNull(installIntent());
    }
}
