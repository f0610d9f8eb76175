/*
 * Opens the web container through its companion start method on a caller activity and builds it
 * from the intent start recorded. The first test checks the loaded URL, then plays the page's side
 * of the JS bridge: it calls the _dsbridge interface's call method with fetchData and waits for
 * the activity to answer with JavaScript that begins with the callback stub cb1. The second test
 * passes text that is no URL and expects a toast and a finishing activity.
 */
package cn.com.evsano.chargingpile.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import cn.com.evsano.map.R;
import cn.com.evsano.server.BackendServer;

import com.nio.core.webView.DWebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The web container opened by start(context, url): the page loads, and its fetchData call is answered from the back end. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebContainerActivityTest {

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    /**
     * Same 250 rounds of 20 ms as the shared wait in ViewWaits.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static CommonWebContainerActivity open(String url) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CommonWebContainerActivity.Companion.start(caller, url);
        Intent started = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(CommonWebContainerActivity.class, started).setup().get();
    }

    @Test
    public void pageFetchIsAnsweredFromTheBackEnd() throws Exception {
        String base = BackendServer.start();
        CommonWebContainerActivity activity = open(base + "pe/h5/reverse_swap");
        DWebView web = activity.findViewById(R.id.web_view);
        assertEquals(base + "pe/h5/reverse_swap", shadowOf(web).getLastLoadedUrl());

        // Fetches the bridge object by the name it was added under; reflection is used because its
        // type is not imported here.
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        // The JSON names the back end path and its paging parameters under data, and _dscbstub
        // names the JS function the answer must be delivered to.
        bridge.getClass().getMethod("call", String.class, String.class).invoke(bridge, "fetchData",
                "{\"data\":{\"url\":\"pe/app/charging/v1/orders\",\"params\":{\"current_page\":1,\"page_size\":2}},\"_dscbstub\":\"cb1\"}");
        // String.valueOf turns a null, seen before any evaluation, into "null", so the check keeps
        // polling instead of throwing.
        await(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).startsWith("cb1("));
        String answer = shadowOf(web).getLastEvaluatedJavascript();
        // The answer embeds the back end's JSON as an escaped string, hence the backslash-quoted
        // keys. has_more true means the back end holds more than the two orders asked for; the
        // answer is also the assert's failure message.
        assertTrue(answer, answer.contains("\\\"total\\\":") && answer.contains("\\\"has_more\\\":true"));
    }

    @Test
    public void addressThatIsNoUrlClosesTheContainer() {
        // No back end is started: the address is refused before anything loads, with 参数无效, invalid
        // parameter.
        CommonWebContainerActivity activity = open("reverse swap");
        assertEquals("参数无效", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
