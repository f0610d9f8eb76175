package com.nio.voucher.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.im.session.ChatActivity;
import cn.com.evsano.server.BackendServer;
import cn.com.evsano.pecommon.ui.PEWebActivity;
import cn.com.evsano.pecommon.view.PECommonWebView;
import cn.com.evsano.web.core.WebActionRegistry;

import com.nio.imsdk.Message;
import com.nio.voucher.collection.VoucherUtils;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A web page's "changeCouponState" reaches the voucher action through the page view's bridge and
 * the @WebAction registry; the chat's voucher message of the page's message_id then shows the
 * coupon's new transfer state (a post without its parameter changes nothing).
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeCouponStateActionTest {

    @Before
    public void start() throws Exception {
        BackendServer.start();
    }

    @After
    public void stop() throws Exception {
        V2TIMManager.getInstance().logout();
        BackendServer.stop();
    }

    @Test
    public void pageCallsActionByName() {
        // Lookup is by exact name: "changeCouponState" resolves to the voucher action, while a
        // shorter prefix returns null.
        assertTrue(WebActionRegistry.find("changeCouponState") instanceof onChangeVoucherStateActionBase);
        assertNull(WebActionRegistry.find("changeCoupon"));
        V2TIMManager.getInstance().login("user-1");
        // blockingFirst waits for the send, so the message exists before the page posts to it.
        VoucherUtils.INSTANCE.sendMsgWithCallBack("friend-5", 1, Message.MessageType.VOUCHER,
                Collections.singletonMap("message_id", "voucher-message-c5")).blockingFirst();
        // The url parameter is percent-encoded and carries message_id=voucher-message-c5, which
        // ties the page to the message sent above.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://pe/web?url=https%3A%2F%2Fpe.example%2Fcoupon%3Fmessage_id%3Dvoucher-message-c5"));
        Activity activity = Robolectric.buildActivity(PEWebActivity.class, link).setup().get();
        // Takes the object the page view registered under "pejsObj"; calling its postMessage
        // directly plays the part of the page's script.
        PECommonWebView.JsBridge bridge = (PECommonWebView.JsBridge) shadowOf(
                (android.webkit.WebView) activity.findViewById(cn.com.evsano.im.R.id.pe_web_view)).getJavascriptInterface("pejsObj");

        // The first post has no data and must change nothing; the second sets the transfer status
        // to received.
        bridge.postMessage("{\"method\":\"changeCouponState\"}");
        bridge.postMessage("{\"method\":\"changeCouponState\",\"data\":{\"coupon_transfer_status\":\"received\"}}");
        // Runs the work the action queued on the main looper before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The action only updates the message: it starts no activity and does not finish the page.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("session_type", 1).putExtra("session_id", "friend-5").putExtra("session_name", "friend-5");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = chat.findViewById(cn.com.evsano.im.R.id.messageList);
        // Lays the message list out at a fixed size so position 0 has a view holder to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        assertEquals("[优惠券] received", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(cn.com.evsano.im.R.id.messageText)).getText().toString());
    }
}
