/*
 * Drives the certificate screens end to end under Robolectric against an in-process back end. It
 * moves from screen to screen by taking the Intent each screen starts and launching the next
 * activity with it. setUp points RxJava's io scheduler and the Android main-thread scheduler at
 * the trampoline scheduler, so requests and their callbacks run inline on the test thread, and
 * then starts the server. tearDown stops the server and resets both hooks, so each test begins
 * with fresh server data and default schedulers. The helpers start an activity and drain its
 * looper, force a RecyclerView layout so rows exist as children, and read a TextView by id.
 */
package com.nio.app.certificate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import cn.com.evsano.server.BackendServer;
import com.nio.app.certificate.ui.feature.authorize.apply.AuthorizationApplicationActivity;
import com.nio.app.certificate.ui.feature.authorize.list.AuthorityHistoryListActivity;
import com.nio.app.certificate.ui.feature.choose.ChooseCertificateActivity;
import com.nio.app.certificate.ui.feature.list.MyCertificatesActivity;
import com.nio.app.certificate.ui.feature.management.MyCertificateManagementActivity;
import com.nio.app.otd.R;
import com.nio.vomuicore.view.EmptyLayout;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class CertificatesTest {

    @Before
    public void setUp() throws Exception {
        // Without the trampoline, subscribeOn(io) would deliver results on a worker thread, and
        // they could arrive after the assertions have already run.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
        // Resetting both plugin hooks keeps the trampoline replacement from leaking into other
        // test classes that run in the same process.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible.
        // idle() then runs whatever those steps posted to the main looper, such as the handling of
        // the first load's result.
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static RecyclerView list(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // A RecyclerView creates child rows only after it is measured and laid out. An exact 1080
        // by 2000 pixel box gives these screens room for every row the tests expect, so
        // getChildCount() equals the number of rows on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    private static String text(View row, int id) {
        // Fails with a ClassCastException if the id belongs to something other than a TextView,
        // and with a NullPointerException if the row has no view with that id.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void pictureIsUploadedAsTheChosenSideThenTheCertificateIsDeleted() throws Exception {
        MyCertificatesActivity mine = start(MyCertificatesActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("nio://certificate/mine")));
        RecyclerView rows = list(mine);
        assertEquals(2, rows.getChildCount());
        assertEquals("Back missing", text(rows.getChildAt(0), R.id.tv_subtitle));
        assertEquals("Not uploaded", text(rows.getChildAt(1), R.id.tv_subtitle));
        // getNextStartedActivity removes the Intent from the shadow's queue as it returns it, so
        // each started activity is read exactly once.
        rows.getChildAt(1).performClick();
        Intent open = shadowOf(mine).getNextStartedActivity();

        MyCertificateManagementActivity page = start(MyCertificateManagementActivity.class, open);
        assertEquals("Driving licence", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        page.findViewById(R.id.tv_action).performClick();
        // The record returned for a start-for-result holds the request's Intent. receiveResult
        // needs that same Intent to route the reply back to the matching request.
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picture = File.createTempFile("licence", ".jpg");
        // Any small readable file works as the picked picture; the screen receives it through its
        // file Uri in the result data.
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The result handler posts the side-choosing dialog, so the looper must be drained before
        // ShadowDialog can return it.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog sides = ShadowDialog.getLatestDialog();
        // Choosing the front side starts the upload. Afterwards the details list holds one row,
        // made of the side's label and a returned URL.
        sides.findViewById(R.id.tv_front).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.getString(R.string.otd_my_certificates_submitted), ShadowToast.getTextOfLatestToast());
        LinearLayout files = page.findViewById(R.id.ll_details);
        assertEquals(1, files.getChildCount());
        assertTrue(((TextView) files.getChildAt(0)).getText().toString().startsWith("front: http"));

        // The certificates button opens a dialog whose delete entry removes the certificate. The
        // page then shows a toast and finishes.
        page.findViewById(R.id.tv_certificates).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.getString(R.string.otd_my_certificates_deleted), ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());

        // A plain Intent opens the list just as the deep link did, and the count drops from 2 to 1
        // because the server kept the deletion.
        MyCertificatesActivity again = start(MyCertificatesActivity.class, new Intent());
        assertEquals(1, list(again).getChildCount());
    }

    @Test
    public void scannedCardIsCheckedThenUploadedAsTheFront() throws Exception {
        // The type extra alone selects which certificate the management page shows, without a deep
        // link.
        MyCertificateManagementActivity page = start(MyCertificateManagementActivity.class,
                new Intent().putExtra("type", "id_card"));
        page.findViewById(R.id.tv_scan).performClick();
        Intent scan = shadowOf(page).getNextStartedActivityForResult().intent;
        // The scan button must start the ID-card scan activity for a result. The reply carries an
        // IDCardResultData under the IDCARDRESULT key, holding the read number and the path of the
        // cropped image.
        assertEquals(com.nio.fd.ocr.idcard.IDCardScanActivity.class.getName(), scan.getComponent().getClassName());
        File picture = File.createTempFile("card", ".jpg");
        Files.write(picture.toPath(), new byte[] {4, 5, 6});
        com.nio.fd.ocr.bean.IDCardResultData read = new com.nio.fd.ocr.bean.IDCardResultData();
        read.setId("110101199001011234");
        read.setTrimImagePath(picture.getPath());
        shadowOf(page).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("IDCARDRESULT", read));

        com.nio.app.certificate.ui.view.OcrBaseView ocr = page.findViewById(R.id.ocr_view);
        // With only the number read, commit stays disabled. Filling the second child of the labels
        // view, the owner field, is what enables it.
        assertFalse("the owner was not read", ocr.getTvCommit().isEnabled());
        ((android.widget.EditText) ocr.getLabelsView().getChildAt(1)).setText("Li Lei");
        assertTrue(ocr.getTvCommit().isEnabled());
        ocr.getTvCommit().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.getString(R.string.otd_my_certificates_submitted), ShadowToast.getTextOfLatestToast());
        LinearLayout files = page.findViewById(R.id.ll_details);
        assertEquals("the new front replaces the old one", 1, files.getChildCount());
        // The card already had a front file on the server. One row is still shown, and it no
        // longer names the old file, so the upload replaced the old front rather than adding a
        // second one.
        assertFalse(((TextView) files.getChildAt(0)).getText().toString().contains("id-front.jpg"));
    }

    @Test
    public void applicationFromTheHistoryIsApprovedOnceAndAnExpiredOneShowsItsTips() {
        MyCertificatesActivity mine = start(MyCertificatesActivity.class, new Intent());
        mine.findViewById(R.id.tv_action).performClick();
        AuthorityHistoryListActivity history = start(AuthorityHistoryListActivity.class, shadowOf(mine).getNextStartedActivity());
        RecyclerView rows = list(history);
        assertEquals(2, rows.getChildCount());
        assertTrue(text(rows.getChildAt(0), R.id.tv_title).startsWith("City Motors"));
        rows.getChildAt(0).performClick();

        AuthorizationApplicationActivity application = start(AuthorizationApplicationActivity.class,
                shadowOf(history).getNextStartedActivity());
        assertEquals(application.getString(R.string.otd_my_certificates_authorization_application),
                ((TextView) application.findViewById(R.id.tv_title)).getText().toString());
        // This application lists one certificate and two detail rows. After approval the title
        // changes and the contract and action bar is hidden, so the same application cannot be
        // approved twice.
        assertEquals(1, ((LinearLayout) application.findViewById(R.id.ll_certificates)).getChildCount());
        assertEquals(2, ((LinearLayout) application.findViewById(R.id.ll_details)).getChildCount());
        application.findViewById(R.id.tv_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(application.getString(R.string.otd_my_certificates_application_authorized),
                ((TextView) application.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, application.findViewById(R.id.ll_contract_and_action).getVisibility());
        // A second later the history is told and reloads.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(application.getString(R.string.otd_my_certificates_history_authorized),
                text(list(history).getChildAt(0), R.id.tv_subtitle).substring(18));

        AuthorizationApplicationActivity expired = start(AuthorizationApplicationActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("nio://certificate/authority_application?id=A099")));
        // For an expired application the empty layout is shown with its label and the action bar
        // stays hidden, so nothing can be approved.
        EmptyLayout empty = expired.findViewById(R.id.m_empty_layout);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("This application expired on 8 Oct", empty.getLabel().toString());
        assertEquals(View.GONE, expired.findViewById(R.id.ll_contract_and_action).getVisibility());
    }

    @Test
    public void chooseConfirmsOnlyOncePicked() {
        ChooseCertificateActivity choose = start(ChooseCertificateActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("nio://certificate/choose")));
        View confirm = choose.findViewById(R.id.tv_action);
        assertFalse(confirm.isEnabled());
        RecyclerView rows = list(choose);
        rows.getChildAt(1).performClick();
        assertTrue(confirm.isEnabled());
        assertTrue(rows.getChildAt(1).findViewById(R.id.iv_select).isSelected());
        confirm.performClick();
        assertEquals("driving_license", shadowOf(choose).getResultIntent().getStringExtra("type"));
    }
}
