/*
 * Exercises the car tab under Robolectric for each seeded account: a saved configuration, a paid
 * order, a partly paid intention order, and no car at all. Each test sets the account on VomCore,
 * opens the tab through its deep link and waits on the views the loads fill; the stop hook clears
 * the account and stops BackendServer. The card's content comes from a state object that
 * OrderCarStateFactor picks from a status string. cardRules calls that factory directly with
 * orders parsed from JSON, checking the action, gift and letter rules without the network.
 */
package com.nio.vomorderuisdk.feature.cartab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nio.vomcore.VomCore;
import com.nio.vomordersdk.model.OrderDetailsInfo;
import com.nio.vomorderuisdk.data.repository.v2.CarTabApi;
import com.nio.vomorderuisdk.domain.bean.GiftDetail;
import com.nio.vomorderuisdk.feature.cartab.state.BuyingPaidState;
import com.nio.vomorderuisdk.feature.cartab.state.IntentionBeforeState;
import com.nio.vomorderuisdk.feature.cartab.state.MyCarStatus;
import com.nio.vomorderuisdk.feature.cartab.view.MyCarAllView;
import com.nio.vomorderuisdk.feature.cartab.view.NioArticlesView;
import com.nio.vomorderuisdk.feature.dialog.NoteDialog;
import com.nio.vomuicore.view.banner.ConvenientBanner;
import com.nio.vomuicore.view.dialog.CommonAlertDialog;
import com.niohouse.orderuisdk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import cn.com.evsano.data.api.NIONetwork;
import cn.com.evsano.server.BackendServer;

/** The car tab: the card per user (configuration, intention order, paid order), its panel, and the love-car home. */
@RunWith(RobolectricTestRunner.class)
public class CarTabActivityTest {

    @Before
    public void start() throws Exception {
        BackendServer.start();
    }

    @After
    public void stop() throws Exception {
        // Clears the account before stopping the back end, because VomCore is a shared instance
        // and the next test would otherwise open the tab as this user.
        VomCore.getInstance().setUserAccount("");
        BackendServer.stop();
    }

    /**
     * Polls up to 750 times with a main-looper idle and a 20 ms sleep between checks, about 15
     * seconds in all, then asserts.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * The account is set before the activity is built, so the loads started by setup run as that
     * user; the deep link carries the package so it resolves inside this app.
     */
    private static CarTabActivity open(String account) {
        VomCore.getInstance().setUserAccount(account);
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://order.vom/car_tab")).setPackage(context.getPackageName());
        return Robolectric.buildActivity(CarTabActivity.class, intent).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void aSavedConfigurationShowsItsCardWithTheAdvisorAndCanBeDeleted() throws Exception {
        CarTabActivity activity = open("13800000003");
        View root = activity.getWindow().getDecorView();
        // Waits on the title, the advisor card and the loan text together, so none of the later
        // asserts reads a view that is still empty.
        await(() -> text(root, R.id.tv_car_title).equals("ES6") && shown(root, R.id.fiv_fellow) && !text(root, R.id.tv_loan).isEmpty());
        // While a configuration card is shown, the no-car video view stays hidden.
        assertFalse(shown(root, R.id.view_my_car_video_all));
        assertEquals("性能版", text(root, R.id.tv_car_sub_title));
        assertEquals("星空蓝 / 摩卡棕内饰 / 20寸运动轮毂", text(root, R.id.tv_car_conf));
        assertEquals("立即下订", text(root, R.id.tv_car_action));
        View fellow = root.findViewById(R.id.fiv_fellow);
        assertEquals("李娜", text(fellow, R.id.tv_fellow_name));
        assertEquals("销售顾问", text(fellow, R.id.tv_fellow_desc));
        assertEquals("限时享5年0息贷款", text(root, R.id.tv_discount_tip));
        // The loan line gives the down payment, the monthly payment and the term, all from the
        // back end's figures.
        assertEquals("首付 ¥119,400.00，月供 ¥8,224.14 × 36期", text(root, R.id.tv_loan));
        assertEquals("ES6 高性能智能电动SUV", text(root, R.id.tv_video_title));
        assertEquals("到店试驾可获200积分", text(root, R.id.tv_car_tips));
        // The discount tip opens a NoteDialog holding the tip text, and its negative button
        // dismisses it.
        root.findViewById(R.id.view_discount_tips).performClick();
        NoteDialog note = (NoteDialog) ShadowDialog.getLatestDialog();
        assertTrue(note.isShowing() && note.getTvContent().getText().toString().contains("限时享5年0息贷款"));
        note.getTvNegative().performClick();
        assertFalse(note.isShowing());

        // The advisor's chat button starts an activity carrying the advisor's session id; the
        // phone button starts one with a tel: URI.
        fellow.findViewById(R.id.iv_im).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals("fellow_nina", chat.getStringExtra("session_id"));
        fellow.findViewById(R.id.iv_phone).performClick();
        assertEquals("tel:13900001111", shadowOf(activity).getNextStartedActivity().getDataString());

        // Tapping the title opens the configuration popup held by the card's current state, here
        // IntentionBeforeState; its delete view asks for confirmation first.
        root.findViewById(R.id.tv_car_title).performClick();
        MyCarAllView myCarAll = root.findViewById(R.id.view_my_car_all);
        IntentionBeforeState state = (IntentionBeforeState) myCarAll.getFactor().getState();
        state.getConfPopupWindow().getDeleteView().performClick();
        CommonAlertDialog dialog = (CommonAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定删除该配置吗？", dialog.getMessageView().getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        dialog.getRightButton().performClick();
        // After the delete, the card view is hidden and the no-car view is shown in its place.
        await(() -> shown(root, R.id.view_my_car_video_all) && !shown(root, R.id.view_my_car_all));
        // Asks the back end directly through CarTabApi, blocking on the first emission, to confirm
        // that the account's configuration list is now empty and not just hidden on screen.
        CarTabApi api = NIONetwork.getInstance().createService(CarTabApi.class);
        assertTrue(api.getConfigurations("13800000003").blockingFirst().getData().isEmpty());
    }

    @Test
    public void aPaidOrderShowsItsLetterWithTheGiftAndEveryAdvisor() throws Exception {
        CarTabActivity activity = open("13800000001");
        View root = activity.getWindow().getDecorView();
        ViewGroup fellows = root.findViewById(R.id.fl_fellow_all);
        // The paid order has two advisors, and the wait covers both being added to the container.
        await(() -> text(root, R.id.tv_car_title).equals("ES8") && fellows.getChildCount() == 2 && !text(root, R.id.tv_loan).isEmpty());
        assertEquals("已付款，交付准备中", text(root, R.id.tv_car_sub_title));
        assertTrue(shown(root, R.id.ll_car_letter) && shown(root, R.id.iv_car_gift));
        // A paid order shows its letter and gift but no action button.
        assertFalse(shown(root, R.id.tv_car_action));
        assertEquals("王强", text(fellows.getChildAt(0), R.id.tv_fellow_name));
        assertEquals("赵敏", text(fellows.getChildAt(1), R.id.tv_fellow_name));
        // The second advisor shows neither a chat button nor a phone button.
        assertFalse(shown(fellows.getChildAt(1), R.id.iv_im) || shown(fellows.getChildAt(1), R.id.iv_phone));
        assertEquals("首付 ¥93,600.00，月供 ¥6,240.00 × 60期", text(root, R.id.tv_loan));
        // The car video is hidden for the paid order.
        assertFalse(shown(root, R.id.view_car_video));
    }

    @Test
    public void anIntentionOrderPartlyPaidAsksToGoOnPaying() throws Exception {
        View root = open("13800000002").getWindow().getDecorView();
        await(() -> text(root, R.id.tv_car_title).equals("ES6") && shown(root, R.id.tv_car_action));
        // Part of the intention deposit is still unpaid, so the action asks to go on paying it.
        assertEquals("继续支付意向金", text(root, R.id.tv_car_action));
        assertEquals("意向订单", text(root, R.id.tv_car_sub_title));
        assertFalse(shown(root, R.id.ll_car_letter));
    }

    @Test
    public void withoutACarTheLoveCarHomeShowsItsBannerArticlesAndCentres() throws Exception {
        // An empty account has no car, so the love-car home page shows instead of a card.
        CarTabActivity activity = open("");
        View root = activity.getWindow().getDecorView();
        await(() -> shown(root, R.id.view_page));
        ConvenientBanner<?> banner = root.findViewById(R.id.banner);
        // The banner cycles three real items: its adapter reports 60 times that, 180, and starts
        // at item 90, half way along and a multiple of 3, so it opens on the first real item with
        // pages on both sides.
        assertEquals(3 * 60, banner.getViewPager().getAdapter().getCount());
        assertEquals(3 * 30, banner.getCurrentItem());
        // Moving the clock on by 300 ms lets the banner start turning on its own.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(banner.isTurning());
        RecyclerView articles = ((NioArticlesView) root.findViewById(R.id.view_articles)).getRecyclerView();
        assertEquals(3, articles.getAdapter().getItemCount());
        assertEquals(3, ((ViewGroup) root.findViewById(R.id.ll_centers)).getChildCount());
        assertEquals("预约试驾", text(root, R.id.tv_top_title));
        assertEquals("到店试驾可获200积分", text(root, R.id.tv_test_drive_tips));

        // Tapping the first article opens its deep link.
        articles.getChildAt(0).findViewById(R.id.ll_content).performClick();
        assertEquals("nio://service.nrs/query?type=price", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void cardRules() {
        Context context = RuntimeEnvironment.getApplication();
        Gson gson = new Gson();
        // Two intention orders with a 5000 deposit, one unpaid and one fully paid.
        OrderDetailsInfo unpaid = gson.fromJson("{\"order_no\":\"A\",\"order_status\":\"INTENTION\",\"car_type\":\"ES6\",\"billing\":[{\"type\":\"Intention\",\"total_amount\":5000,\"paid_amount\":0}]}", OrderDetailsInfo.class);
        OrderDetailsInfo paid = gson.fromJson("{\"order_no\":\"B\",\"order_status\":\"INTENTION\",\"car_type\":\"ES6\",\"billing\":[{\"type\":\"Intention\",\"total_amount\":5000,\"paid_amount\":5000}]}", OrderDetailsInfo.class);
        // ofOrderStatus maps back-end status strings to MyCarStatus: INTENTION becomes PRE_FORCE,
        // and WAIT_PAY becomes INTENTION_PAY.
        assertEquals(MyCarStatus.PRE_FORCE, MyCarStatus.ofOrderStatus("INTENTION"));
        assertEquals(MyCarStatus.INTENTION_PAY, MyCarStatus.ofOrderStatus("WAIT_PAY"));
        // For PRE_FORCE the action shows only while the deposit is unpaid: 0 of 5000 gives the
        // reserve action, while 5000 of 5000 hides it.
        assertEquals("立即预订", factor(context, "PRE_FORCE", unpaid, null).getState().getOrderCarActionModel().getAction());
        assertFalse(factor(context, "PRE_FORCE", paid, null).getState().getOrderCarActionModel().isDisplayAction());
        // A status the factory doesn't know yields no state at all rather than an exception.
        assertNull(factor(context, "NO_SUCH_STATE", paid, null).getState());

        GiftDetail received = gson.fromJson("{\"name\":\"g\",\"status\":true}", GiftDetail.class);
        GiftDetail waiting = gson.fromJson("{\"name\":\"g\",\"status\":false}", GiftDetail.class);
        OrderDetailsInfo ec6 = gson.fromJson("{\"order_no\":\"C\",\"order_status\":\"PAID\",\"car_type\":\"EC6\"}", OrderDetailsInfo.class);
        // For BUYING_PAID the gift shows while the gift's status is false and hides once it is
        // true.
        assertTrue(factor(context, "BUYING_PAID", paid, waiting).getState().getOrderCarLetterModel().isDisplayGift());
        assertFalse(factor(context, "BUYING_PAID", paid, received).getState().getOrderCarLetterModel().isDisplayGift());
        // For the order of the third car type the gift stays hidden even while waiting, though the
        // letter still shows.
        BuyingPaidState noGift = (BuyingPaidState) factor(context, "BUYING_PAID", ec6, waiting).getState();
        assertFalse(noGift.getOrderCarLetterModel().isDisplayGift());
        assertTrue(noGift.getOrderCarLetterModel().isDisplayLetter());
    }

    /**
     * Passes only the status, the order number, the order and the gift; the other arguments are
     * null, which the rules checked here do without.
     */
    private static OrderCarStateFactor factor(Context context, String status, OrderDetailsInfo order, GiftDetail gift) {
        return OrderCarStateFactor.create(context, status, order.getOrderNo(), null, order, gift, null, null, null, null, null);
    }
}
