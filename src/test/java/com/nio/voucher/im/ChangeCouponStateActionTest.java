package com.nio.voucher.im;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import cn.com.evsano.pecommon.ui.PEWebActivity;
import cn.com.evsano.pecommon.view.PECommonWebView;
import cn.com.evsano.web.core.WebActionRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A web page's "changeCouponState" reaches the voucher action through the page view's bridge and
 * the @WebAction registry; the action only reads its input, so the page stays and opens nothing,
 * with or without the parameter it needs.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeCouponStateActionTest {

    @Test
    public void pageCallsActionByName() {
        assertTrue(WebActionRegistry.find("changeCouponState") instanceof onChangeVoucherStateActionBase);
        assertNull(WebActionRegistry.find("changeCoupon"));
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://pe/web?url=https%3A%2F%2Fpe.example%2Fcoupon%3Fmessage_id%3Dm1"));
        Activity activity = Robolectric.buildActivity(PEWebActivity.class, link).setup().get();
        PECommonWebView.JsBridge bridge = (PECommonWebView.JsBridge) shadowOf(
                (android.webkit.WebView) activity.findViewById(cn.com.evsano.im.R.id.pe_web_view)).getJavascriptInterface("pejsObj");

        bridge.postMessage("{\"method\":\"changeCouponState\",\"data\":{\"coupon_transfer_status\":\"2\"}}");
        bridge.postMessage("{\"method\":\"changeCouponState\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
