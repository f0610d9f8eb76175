/*
 * Starts the in-process back end, finds this package's launcher activity through the package
 * manager the way a home screen would, and drives that activity with Robolectric. It then runs the
 * main looper until the server's settings reveal the one-tap container. Next it draws the window's
 * decor view into a bitmap saved as a PNG, and finally it exercises the login screen's switch,
 * loading and close controls. The server must be running before the activity is built, because the
 * screen asks it for settings while it launches.
 */
package cn.com.evsano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.List;

import cn.com.evsano.account.R;
import cn.com.evsano.account.login.ui.activity.LoginMainActivity;

/**
 * The app's start: the manifest's launcher, found as Android finds it, opens on the login screen
 * (the one-tap login, which the back end's settings turn on).
 * Its window is written to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherOpensLoginScreen() throws Exception {
        // Started first because the screen built below fetches its settings from this server
        // during setup.
        cn.com.evsano.server.BackendServer.start();
        Context context = RuntimeEnvironment.getApplication();
        // The intent names only the action, the category and the package, so the query returns
        // every activity this manifest marks as a launcher; asserting exactly one fails on a
        // second launcher entry as well as on none.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launch, 0);
        assertEquals(1, found.size());
        // asSubclass throws ClassCastException when the resolved name is not an Activity, so a
        // wrong manifest entry fails here rather than inside buildActivity.
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        // Setting the component gives the built activity the same explicit intent a launcher tap
        // would send.
        launch.setClassName(context, launcher.getName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        assertTrue(activity instanceof LoginMainActivity);
        // Application start-up must have filled both context holders with the Robolectric
        // application; otherwise code that reads them would see some other context, or none.
        assertEquals(context, com.nio.vomuicore.utils.context.App.getContext());
        assertEquals(context, com.nio.so.commonlib.utils.context.App.instance());

        // the server's settings turn the one-tap login on
        for (int i = 0; i < 500 && activity.findViewById(R.id.login_main_quick_bind_container).getVisibility() != View.VISIBLE; i++) {
            // Each pass runs the queued main-thread work, where the settings answer is delivered,
            // then sleeps 10 ms so the request can progress; 500 passes allow about five seconds
            // before the assertion below fails.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_main_quick_bind_container).getVisibility());

        // setup() has laid out the decor view, so its width and height are the window's size; a
        // zero size would make createBitmap throw.
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode makes this draw produce real pixels; the quality value 100 has no
        // effect on lossless PNG.
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        LoginMainActivity login = (LoginMainActivity) activity;
        // Hides the one-tap container and shows the phone entry in its place.
        login.switchToOtherLogin();
        assertEquals(View.GONE, login.findViewById(R.id.login_main_quick_bind_container).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_main_phone_layout).getVisibility());
        login.setMainLoading(true);
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_main_loading).getVisibility());

        login.findViewById(R.id.login_main_close).performClick();
        assertTrue(activity.isFinishing());
        cn.com.evsano.server.BackendServer.stop();
    }
}
