/*
 * Opens the voucher activity by deep link under Robolectric, against a local backend and a chat
 * SDK, and drives its lists, its receive page and coupon sharing. Loading finishes asynchronously,
 * so the helpers poll with await while idling the main looper. Other helpers build the view
 * intent, find a tab's list by fragment tag, and force layout so a list can scroll or bind its
 * rows. The first test chains activities by hand: it builds the receive page from the intent the
 * collection started, then feeds that page's result back to the collection.
 */
package com.nio.voucher.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.voucher.R;
import com.nio.voucher.event.VoucherType;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import cn.com.evsano.server.BackendServer;

/** The voucher pages by link: the collection with its tabs, receiving by code, and sending a coupon into a chat. */
@RunWith(RobolectricTestRunner.class)
public class VoucherCollectionTest {

    @Before
    public void start() throws Exception {
        BackendServer.start();
    }

    /**
     * Logs the chat SDK out before stopping the server, so a user logged in by one test does not
     * carry into the next.
     */
    @After
    public void stop() throws Exception {
        V2TIMManager.getInstance().logout();
        BackendServer.stop();
    }

    /**
     * Polls up to 500 times, running main-looper work and sleeping 20 ms each round, so at most
     * about 10 s of sleep. The final assert fails with "timed out" if the condition still does not
     * hold.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static VoucherCollectionActivity open(String link) {
        // The link becomes the intent's data and the intent is limited to this app's package, so
        // the activity picks its page from the link.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(VoucherCollectionActivity.class, intent).setup().get();
    }

    private static RecyclerView list(Activity activity, VoucherType type) {
        String tag = type.name();
        // Lists are found by fragment tag, which must equal the VoucherType's enum name; a type
        // with no such fragment ends in an AssertionError.
        for (androidx.fragment.app.Fragment fragment : ((VoucherCollectionActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type == null || tag.equals(fragment.getTag())) {
                return fragment.requireView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no list for " + type);
    }

    /** Scrolls the list from its top to its end, as a user does; the fragment's listener loads more. */
    private static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(0);
        // Measuring at 1080 by 400 px and laying out gives the list a real viewport, and scrolling
        // 100,000 px then runs past any loaded rows to the end.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        list.scrollBy(0, 100_000);
    }

    private static int count(RecyclerView list) {
        // Returns -1 until an adapter is set, so awaiting a row count keeps polling instead of
        // failing on a null adapter.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void theCollectionPagesCouponsAndTicketsAndReloadsAfterACodeIsReceived() throws Exception {
        VoucherCollectionActivity collection = open("nio://voucher/list");
        RecyclerView coupons = list(collection, VoucherType.MY_VOUCHER);
        // The first page holds 10 coupons, and scrolling to the end must load 3 more, 13 in all.
        await(() -> count(coupons) == 10);
        scrollToEnd(coupons);
        await(() -> count(coupons) == 13);

        collection.findViewById(R.id.tabElectron).performClick();
        RecyclerView tickets = list(collection, VoucherType.ELECTRON);
        await(() -> count(tickets) == 2);

        collection.findViewById(R.id.tabVoucher).performClick();
        // The navigation bar's optTextView is clicked, and the started intent must carry the
        // receive link.
        View receive = ((cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView) collection.findViewById(R.id.toolBar)).optTextView;
        receive.performClick();
        Intent receiveIntent = shadowOf(collection).getNextStartedActivity();
        assertEquals("nio://voucher/receive", receiveIntent.getDataString());
        // Robolectric does not start the next activity itself, so the receive page is built from
        // the captured intent.
        VoucherCollectionActivity page = Robolectric.buildActivity(VoucherCollectionActivity.class, receiveIntent).setup().get();
        // With the code field still empty, the receive button must start disabled.
        assertFalse(page.findViewById(R.id.tvReceiveBtn).isEnabled());
        ((EditText) page.findViewById(R.id.et_num)).setText("gift2026");
        page.findViewById(R.id.tvReceiveBtn).performClick();
        await(() -> "领取成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        page.findViewById(R.id.v_close).performClick();
        assertTrue(page.isFinishing());
        // Closing after a successful receive must leave result=true in the intent the collection
        // will get.
        Intent result = shadowOf(page).getResultIntent();
        assertTrue(result.getBooleanExtra("result", false));

        // Delivering the result makes the collection reload. The coupon list returns to its first
        // 10, and the end then loads 4 more for 14, one above the 13 before.
        shadowOf(collection).receiveResult(receiveIntent, Activity.RESULT_OK, result);
        await(() -> count(coupons) == 10);
        scrollToEnd(coupons);
        await(() -> count(coupons) == 14);
    }

    @Test
    public void aCodeReceivedTwiceIsRefusedAndClosingSaysNothingWasReceived() throws Exception {
        VoucherCollectionActivity first = open("nio://voucher/receive");
        ((EditText) first.findViewById(R.id.et_num)).setText("GIFT2026");
        first.findViewById(R.id.tvReceiveBtn).performClick();
        await(() -> "领取成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // A second page submits the same code the first page already used.
        VoucherCollectionActivity second = open("nio://voucher/receive");
        ((EditText) second.findViewById(R.id.et_num)).setText("GIFT2026");
        second.findViewById(R.id.tvReceiveBtn).performClick();
        await(() -> "券码无效或已领取".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // After the refusal the code must still be in the field.
        assertEquals("GIFT2026", ((EditText) second.findViewById(R.id.et_num)).getText().toString());
        View page = second.getSupportFragmentManager().getFragments().get(0).requireView();
        ((cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView) page.findViewById(R.id.toolBar)).backView.performClick();
        // The default passed is true, so this passes only if the result extra is present and
        // false.
        assertFalse(shadowOf(second).getResultIntent().getBooleanExtra("result", true));
    }

    private static View row(RecyclerView list, int position) {
        // Lays the list out 6000 px tall so the row at that position is bound, since
        // findViewHolderForAdapterPosition returns null for rows not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aCouponTappedForAChatIsHandedOverAndSentThere() throws Exception {
        // Logs in as user-1, whose id must then appear in the sent coupon's parameters.
        V2TIMManager.getInstance().login("user-1");
        // The share link names the chat target and conversation type, and the list is taken from
        // the first fragment.
        VoucherCollectionActivity share = open("nio://voucher_share/list?conversation_target_id=friend-9&conversation_type=1");
        RecyclerView coupons = share.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.recyclerView);
        await(() -> count(coupons) == 10);

        row(coupons, 0).performClick();
        // Waits until friend-9's chat history holds a message, which shows the coupon was sent
        // there.
        await(() -> !V2TIMManager.getInstance().getHistoryMessageList("friend-9", null).isEmpty());
        List<V2TIMMessage> sent = V2TIMManager.getInstance().getHistoryMessageList("friend-9", null);
        // The message's element is cast to VoucherElem, whose data map carries message_id and
        // json_param.
        VoucherUtils.VoucherElem elem = (VoucherUtils.VoucherElem) sent.get(0).getElem();
        assertEquals("voucher-message-c1", elem.getData().get("message_id"));
        String param = (String) elem.getData().get("json_param");
        // json_param is checked by substring, so key order and other fields don't matter, and the
        // whole string is printed if the check fails.
        assertTrue(param, param.contains("\"voucher_template_id\":\"tpl-wash\"") && param.contains("\"user_id\":\"user-1\""));
        // the hand-over's progress dialog is closed
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The same coupon, tapped again after being sent, must now end in a refusal toast.
        row(coupons, 0).performClick();
        await(() -> "券不可转赠".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aCouponHandedOverWhileTheChatCannotBeReachedOffersAnotherChat() throws Exception {
        // This test never logs in, and the tap must end with a dialog showing and nothing stored
        // in friend-7's history.
        VoucherCollectionActivity share = open("nio://voucher_share/list?conversation_target_id=friend-7&conversation_type=1");
        RecyclerView coupons = share.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.recyclerView);
        await(() -> count(coupons) == 10);
        row(coupons, 0).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(V2TIMManager.getInstance().getHistoryMessageList("friend-7", null).isEmpty());
    }
}
