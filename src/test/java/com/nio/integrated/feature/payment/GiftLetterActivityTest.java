/*
 * Drives the gift letter screen under Robolectric against a local back end that is started before
 * each test and stopped after it. The shadow WebView records every postUrl call in static fields,
 * so the test reads the letter's form fields by parsing each posted body as a query string. The
 * first post carries the order's gift and owner. A second post follows an address picked through
 * the SDK. Closing the screen sends the order number over the messenger and then finishes it.
 */
package com.nio.integrated.feature.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import com.nio.integrated.NioIntegrationSDK;
import com.nio.integrated.R;
import com.nio.vomordersdk.model.OrderDetailsInfo;
import com.nio.vomuicore.domain.bean.ShippingAddress;
import com.nio.vomuicore.messenger.Messenger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.com.evsano.server.BackendServer;
import okhttp3.HttpUrl;

/** The gift letter: the order's gift fetched, the letter posted with it, a picked address posted again. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GiftLetterActivityTest.PostingWebView.class)
public class GiftLetterActivityTest {

    /** Keeps what the page posts (the framework's WebView posts nothing under test). */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        /**
         * Static because Robolectric creates one shadow per WebView, so the test can only reach
         * the posts through the class; it is cleared before each test.
         */
        static final List<String> posts = new ArrayList<>();
        /**
         * Holds only the latest target URL, so each post overwrites the one before it.
         */
        static String postedUrl;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            postedUrl = url;
            // Bodies are decoded as UTF-8 so that non-ASCII form values compare as text.
            posts.add(new String(postData, StandardCharsets.UTF_8));
        }
    }

    private String backEnd;

    @Before
    public void start() throws Exception {
        // The returned base URL is the prefix of the expected letter address in the test.
        backEnd = BackendServer.start();
        // The list is static and outlives a test instance, so without clearing it index 0 could be
        // a post from an earlier test.
        PostingWebView.posts.clear();
    }

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    /**
     * Polls up to 300 times with a 20 ms sleep, about six seconds in all. Each round runs the
     * queued main-looper work so that callbacks from background requests get delivered. A last
     * check makes a timeout fail with "timed out".
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static String field(String form, String name) {
        // Puts the body behind a dummy URL so that OkHttp's HttpUrl parses it as a query string
        // and decodes percent escapes; a missing field gives null.
        return HttpUrl.get("http://form/?" + form).queryParameter(name);
    }

    private static OrderDetailsInfo order() {
        // A minimal order parsed by Gson, where person type 1 with a named order person supplies
        // the letter's userName.
        String json = "{\"order_no\":\"CT1001\",\"car_type\":\"ES8\",\"order_person_type\":1,\"order_person\":{\"name\":\"张伟\"}}";
        return new com.google.gson.Gson().fromJson(json, OrderDetailsInfo.class);
    }

    @Test
    public void theLetterShowsTheOrdersGiftAndThenThePickedAddress() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftLetterActivity.class).putExtra("orderDetails", order());
        GiftLetterActivity activity = Robolectric.buildActivity(GiftLetterActivity.class, intent).setup().get();
        // The letter is posted only after the gift is fetched from the back end, so the test waits
        // for the first post.
        await(() -> !PostingWebView.posts.isEmpty());
        String letter = PostingWebView.posts.get(0);
        assertEquals(backEnd + "h5/vom/gift-letter", PostingWebView.postedUrl);
        assertEquals("车主礼盒", field(letter, "productName"));
        assertEquals("张伟", field(letter, "userName"));
        assertEquals("false", field(letter, "isReceived"));

        // The test reads index 1 right after the pick without waiting, so it relies on the pick
        // posting the second body at once.
        NioIntegrationSDK.getInstance().pickAddress(new ShippingAddress("李雷", "13800000009", "上海市", "上海市", "嘉定区", "安亭路1号"));
        String picked = PostingWebView.posts.get(1);
        assertEquals("李雷", field(picked, "receiver"));
        // The address field joins province, city, district and street with no separators.
        assertEquals("上海市上海市嘉定区安亭路1号", field(picked, "address"));
        assertEquals("true", field(picked, "scrollToBottom"));

        Object[] update = new Object[1];
        // The one-element array lets the lambda keep the order number. The listener is
        // unregistered right after the click so it does not outlive the test.
        Messenger.getDefault().register(this, "UPDATE_ORDER", String.class, orderNo -> update[0] = orderNo);
        activity.findViewById(R.id.iv_close).performClick();
        Messenger.getDefault().unregister(this);
        assertEquals("CT1001", update[0]);
        assertTrue(activity.isFinishing());
    }
}
