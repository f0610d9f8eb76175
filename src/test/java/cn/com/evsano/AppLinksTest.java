package cn.com.evsano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.nio.vomorderuisdk.feature.order.details.OrderDetailActivity;
import com.niohouse.orderuisdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.com.evsano.chargingpile.ui.ViewWaits;
import cn.com.evsano.server.BackendServer;

/** The links the app's own screens and the back end's data open resolve, as Android resolves them, to the screen that does the job. */
@RunWith(RobolectricTestRunner.class)
public class AppLinksTest {

    /**
     * Each pair is a link and the fully qualified activity class that must answer it. Intent
     * filters do not match on query parameters, so resolution depends only on scheme, host and
     * path.
     */
    private static final String[][] LINKS = {
            // the car tab's order card, the car payment's success page, the favourite-car page
            {"nio://order.vom/detail?orderNo=CT2001", "com.nio.vomorderuisdk.feature.order.details.OrderDetailActivity"},
            // the pay-failed page: a car order (payType 3), a battery bill (payType 0)
            {"nio://order.pe.vom/details?orderNo=CT2001", "com.nio.vomorderuisdk.feature.order.details.OrderDetailActivity"},
            {"nio://bill.vom/battery?orderNo=BILL202311", "com.nio.vom.feature.bill.billdetail.BillDetailActivity"},
            // the home-screen widget
            {"nio://tab/vehicle", "com.nio.app.favoritecar.FavoriteCarActivity"},
            // the channels' live card (back-end data)
            {"nio://live/event?id=live7001", "cn.com.evsano.live.ui.activity.LiveEntryActivity"},
            // screens nothing in the tree opens: their own links
            {"nio://order.vom/bank_choice?orderId=CT2001", "com.nio.vomorderuisdk.feature.order.bank.SeleAccountBankActivity"},
            {"nio://order.vom/cancel_intention?orderId=CT2001", "com.nio.vomorderuisdk.feature.order.cancel.intention.CancelIntentionActivity"},
            {"nio://order.vom/create_intention", "com.nio.vomorderuisdk.feature.order.creat.CreateIntentionOrderActivity"},
            {"nio://order.vom/used_car_order?carId=C1", "com.nio.vomorderuisdk.feature.order.creat.used.CreateUsedCarOrderActivity"},
            {"nio://order.vom/inviter", "com.nio.vomorderuisdk.feature.order.creat.InviterActivity"},
            {"nio://order.vom/pre_order_equity?orderNo=CT2001", "com.nio.vomorderuisdk.feature.order.details.PreOrderEquityActivity"},
            {"nio://order.vom/move_pe_detail?orderNo=PE1", "com.nio.vomorderuisdk.feature.order.details.pe.move.MovePEDetailActivity"},
            {"nio://order.vom/refund_detail?orderNo=CT2001", "com.nio.vomorderuisdk.feature.refund.RefundDetailActivity"},
            {"nio://order.vom/owner_info?orderNo=CT2001", "com.nio.vomorderuisdk.feature.carowner.CarOwnerInfoActivity"},
            {"nio://order.vom/certificate?orderNo=CT2001", "com.nio.vomorderuisdk.feature.carowner.certificate.CertificateActivity"},
            {"nio://order.vom/power_list", "com.nio.vomorderuisdk.feature.power.PowerListActivity"},
            {"nio://payment/no_secret_setting?userAccount=u1", "com.nio.paymentv2.ui.activity.NioPayNoSecretSettingActivity"},
            {"nio://fd/external_web?url=https%3A%2F%2Fexample.org", "com.nio.fd.comweb.FDExternalWebActivity"},
            {"nio://vehicle/key_manager?vehicle_id=V1", "com.calrario.key.manager.VehicleKeyManagerActivity"},
            {"nio://vehicle/key_binding?vehicle_id=V1&account_id=A1&key_type=nfc&key_id=K1", "com.calrario.key.manager.AuthorizationAccountsActivity"},
            {"nio://vehicle/security", "com.calrario.auth.ui.SecurityManagerActivity"},
            {"nio://vehicle/add_by_phone?vehicle_id=V1", "com.calrario.auth.ui.AuthAddByPhoneActivity"},
            {"nio://vehicle/qr_login?qr_code=Q1", "com.calrario.vehicleLogin.VehicleLoginActivity"},
            {"nio://vehicle/watch_login?qr_code=Q1&source=watch", "com.calrario.vehicleLogin.WatchLoginActivity"},
            {"nio://vehicle/license_scan", "com.calrario.ocr.VLicenseScannerActivity"},
            {"nio://vehicle/nbs_entrance?vehicle_id=V1&account_id=A1", "com.calrario.control.nbs.NBSEntranceActivity"},
            {"nio://powerhome/online?charger=%7B%7D", "com.nio.pe.oss.mypowerhome.library.view.OnlineChargerActivity"},
            {"nio://powerhome/bluetooth?charger=%7B%7D", "com.nio.pe.oss.mypowerhome.library.view.BlueToothChargerActivity"},
            {"nio://powerhome/captain_setting?charger=%7B%7D&connectionType=BLUETOOTH", "com.nio.pe.oss.mypowerhome.library.view.setting.PowerCaptainSettingActivity"},
            {"nio://powerhome/connection_check?charger=%7B%7D", "com.nio.pe.oss.mypowerhome.library.view.setting.BlueToothConnectionCheckActivity"},
            {"nio://powerhome/more_setting?charger=%7B%7D", "com.nio.pe.oss.mypowerhome.library.view.MoreSettingActivity"},
            {"nio://powerhome/condition_check?charger=%7B%7D", "com.nio.pe.oss.mypowerhome.library.view.BlueToothConditionCheckActivity"},
            {"nio://so/carWashStore?storeBean=%7B%7D", "com.nio.so.carwash.feature.detail.StoreDetailActivity"},
            {"nio://account/addresses", "cn.com.evsano.account.multiaddress.ui.activity.MultiAddressActivity"},
            {"nio://im/group_manager?group_id=G1&group_type=1", "cn.com.evsano.user.app.group.GroupManagerActivity"},
            {"nio://carrecommend/sale_num?car_model=ES8", "cn.com.evsano.carrecommend.selnum.ui.SaleNumShowNumActivity"},
            {"nio://unlock/virtual_keys", "com.nio.lib.unlock.activity.VirtualKeyListActivity"},
            {"nio://life/permission", "com.pelvilio.life.activity.PermissionManagerActivity"},
    };

    /** The back end's data's links that no screen of the tree answers (the README names them). */
    private static final Set<String> NO_SCREEN = new HashSet<>(Arrays.asList("nio://center", "nio://order.vom/loan",
            "nio://order.vom/test_drive", "nio://order.vom/article", "nio://community/article", "nio://mall/article",
            "nio://certificate/terms", "nio://mall/brand", "nio://mall/collection", "nio://mall/goods", "nio://okpower/help",
            "nio://okpower/pick_up_help", "nio://okpower/invite", "nio://community/post", "nio://community/vlog",
            "nio://community/activity", "nio://service.nrs/query"));

    /**
     * Returns null when no activity's intent filter accepts the intent, and both link tests depend
     * on that null.
     */
    private static ResolveInfo resolve(Intent intent) {
        return RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
    }

    @Test
    public void eachLinkResolvesToItsScreen() {
        // Each failure message is the link itself, so the report names the broken entry.
        for (String[] link : LINKS) {
            ResolveInfo found = resolve(new Intent(Intent.ACTION_VIEW, Uri.parse(link[0])));
            assertNotNull(link[0], found);
            // Compares by class name, so a link answered by a different activity fails even though
            // something resolved.
            assertEquals(link[0], link[1], found.activityInfo.name);
        }
    }

    @Test
    public void eachLinkOfTheBackEndDataResolvesUnlessItHasNoScreen() throws Exception {
        Matcher links = Pattern.compile("nio://[^\"\\s]*").matcher("");
        // The relative path is resolved against the working directory the test runs in, only
        // *.json files are taken, and try-with-resources closes the listing.
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get("src/main/resources/backend"), "*.json")) {
            for (Path file : files) {
                links.reset(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
                while (links.find()) {
                    Uri link = Uri.parse(links.group());
                    String page = "nio://" + link.getHost() + (link.getPath() == null ? "" : link.getPath());
                    // Expects resolution exactly when the page is not in NO_SCREEN, so a listed
                    // link that starts resolving fails just as an unlisted link that stops
                    // resolving does.
                    assertEquals(file + " " + link, !NO_SCREEN.contains(page), resolve(new Intent(Intent.ACTION_VIEW, link)) != null);
                }
            }
        }
    }

    @Test
    public void theOrderLinkShowsItsOrder() throws Exception {
        // Started before the activity so the screen's load can reach it; the finally block stops
        // it even when an assertion fails.
        BackendServer.start();
        try {
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://order.vom/detail?orderNo=CT2001"));
            // Setting the resolved class makes the intent explicit while keeping the link as its
            // data, so the activity receives the same uri the link carries.
            view.setClassName(RuntimeEnvironment.getApplication(), resolve(view).activityInfo.name);
            // setup drives the activity through create, start, resume and visible, the usual
            // Robolectric lifecycle.
            OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, view).setup().get();
            // Waits until the activity reports a state, so the text checks run only after that
            // state is set.
            ViewWaits.await(() -> activity.getState() != null);
            // Title, number and price are compared as the exact text shown, including the currency
            // sign and the thousands separator.
            assertEquals("意向订单", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
            assertEquals("CT2001", ((TextView) activity.findViewById(R.id.tv_num)).getText().toString());
            assertEquals("¥3,000.00", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
        } finally {
            BackendServer.stop();
        }
    }
}
