/*
 * Drives the signature plan's confirm page against the in-process back end. choosePlan fills the
 * shared SignDataManager singleton the way the chooser pages would: an order id, a handwritten
 * panel style pointing to a small file, a maker's-text badge and a limited-number entry. Each test
 * builds the confirm page, which reads the plan from that singleton. laidOutPlans forces a layout
 * so the plan cards can be read by adapter position. confirm clicks the confirm button and then
 * the positive button of the dialog that follows. Whether submission succeeds depends on which
 * order id the back end receives.
 */
package com.nio.sign2.feature.confirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nio.sign2.R;
import com.nio.sign2.domain.bean.CenterStackStyleConfig;
import com.nio.sign2.domain.bean.SignatureStyleCode;
import com.nio.sign2.feature.choose.SignatureBPillarActivity;
import com.nio.sign2.feature.choose.SignatureCenterControlActivity;
import com.nio.sign2.utils.SignDataManager;
import com.nio.vomuicore.view.dialog.CommonAlertDialog2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import cn.com.evsano.server.BackendServer;

/** The signature plan's confirm page: the two plan cards, upload of the handwriting and submission. */
@RunWith(RobolectricTestRunner.class)
public class SignatureConfirmTest {
    /**
     * Tab keys for the trim panel and the B-pillar badge. The confirm page shows PANEL as a card
     * title, so it must equal the key the chooser pages write.
     */
    private static final String PANEL = "\u94a2\u7434\u6f06\u9970\u677f";
    private static final String B_PILLAR = "B\u67f1\u5168\u94dd\u5fbd\u7ae0";

    @Before
    public void start() throws Exception {
        BackendServer.start();
    }

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    /**
     * Same polling as in SignatureChooserTest: at most 300 rounds of 20 ms each, then fails with
     * "timed out".
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The plan the chooser pages leave: a handwritten trim panel and a limited maker's-text badge. */
    private static void choosePlan(String orderId) throws Exception {
        // A temp file holding a few fixed bytes serves as the handwriting image for the upload.
        // The tests check only that submission goes through, not the file's content.
        File handwriting = File.createTempFile("sign", ".png");
        Files.write(handwriting.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // start runs first, and the two picks are then recorded against that order.
        SignDataManager.getInstance().start(orderId, null);
        CenterStackStyleConfig panel = new CenterStackStyleConfig();
        panel.setId("cc-12");
        panel.setStyleCodeValue(SignatureStyleCode.CENTER_CONTROL_SIGN.getValue());
        panel.setImageFilePath(handwriting.getAbsolutePath());
        SignDataManager.getInstance().chooseStyle(PANEL, panel);
        CenterStackStyleConfig badge = new CenterStackStyleConfig();
        badge.setId("bp-21");
        badge.setStyleCodeValue(SignatureStyleCode.B_COLUUMN_NIO.getValue());
        badge.setContentFirst("ES8 0001");
        badge.setDescription("maker's text");
        SignDataManager.getInstance().chooseStyle(B_PILLAR, badge);
        // Written straight into the tab config map. With this entry present, the first test
        // expects the badge card's description to carry a limited-number prefix.
        SignDataManager.getInstance().getTabConfigMap().put("signature.limited.num", "1");
    }

    private static RecyclerView laidOutPlans(SignatureConfirmActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_my_plan);
        // An exact layout of 2000 by 1200 makes both cards' view holders exist, so
        // findViewHolderForAdapterPosition finds them.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 1200);
        return list;
    }

    private static String cardText(RecyclerView list, int position, int id) {
        // Reads by adapter position, so the card must already be laid out, or the holder lookup
        // finds nothing.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static void confirm(SignatureConfirmActivity activity) {
        activity.findViewById(R.id.signature_plan_confirm).performClick();
        ShadowLooper.idleMainLooper();
        // The dialog is a DialogFragment found by its class-name tag. The idle before this line
        // lets the fragment transaction commit, so the tag lookup can find it.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(CommonAlertDialog2.class.getName());
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void confirmingUploadsTheHandwritingAndSubmitsThePlan() throws Exception {
        choosePlan("ES8-20261201-001");
        SignatureConfirmActivity activity = Robolectric.buildActivity(SignatureConfirmActivity.class).setup().get();
        RecyclerView list = laidOutPlans(activity);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(PANEL, cardText(list, 0, R.id.tv_plan_title));
        assertEquals("手写签名", cardText(list, 0, R.id.tv_plan_description));
        assertEquals("【限量编号】maker's text", cardText(list, 1, R.id.tv_plan_description));

        // The finish page starts only after the back-end calls return, so the test polls the
        // started-activity queue. Peeking leaves the intent in the queue.
        confirm(activity);
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand the peeked intent back to the test.
        await(() -> (next[0] = shadowOf(activity).peekNextStartedActivity()) != null);
        assertEquals(SignatureFinishActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // After success the confirm button stays disabled while the page finishes.
        assertFalse(activity.findViewById(R.id.signature_plan_confirm).isEnabled());
        // On success the car task map in the singleton has "done" set to true.
        assertEquals(Boolean.TRUE, SignDataManager.getInstance().getCarTask().get("done"));
    }

    @Test
    public void theTrimPanelStepPassesItsPickOnAndALonePlanHasItsTitle() throws Exception {
        // No style is picked on the trim panel step, and next leads straight to the B-pillar
        // chooser.
        SignDataManager.getInstance().start("ES8-20261201-001", null);
        SignatureCenterControlActivity step = Robolectric.buildActivity(SignatureCenterControlActivity.class).setup().get();
        step.findViewById(R.id.btn_next).performClick();
        assertEquals(SignatureBPillarActivity.class.getName(), shadowOf(step).getNextStartedActivity().getComponent().getClassName());

        SignatureConfirmActivity activity = Robolectric.buildActivity(SignatureConfirmActivity.class).setup().get();
        RecyclerView list = laidOutPlans(activity);
        // Only the panel entry from this step is in the singleton, so there is one card, and its
        // description repeats the panel key.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(PANEL, cardText(list, 0, R.id.tv_plan_title));
        assertEquals(PANEL, cardText(list, 0, R.id.tv_plan_description));
    }

    @Test
    public void aPlanTheBackEndRefusesCanBeTriedAgain() throws Exception {
        // A different order id, one the back end refuses.
        choosePlan("ES6-20261105-002");
        SignatureConfirmActivity activity = Robolectric.buildActivity(SignatureConfirmActivity.class).setup().get();
        confirm(activity);
        await(() -> "方案提交失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the button is enabled again and the page stays open, so the user can
        // confirm again.
        assertTrue(activity.findViewById(R.id.signature_plan_confirm).isEnabled());
        assertFalse(activity.isFinishing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backAsksBeforeLeavingThePlan() throws Exception {
        choosePlan("ES8-20261201-001");
        SignatureConfirmActivity activity = Robolectric.buildActivity(SignatureConfirmActivity.class).setup().get();
        // Back does not finish the page straight away; a dialog asks first.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        com.nio.vomuicore.view.dialog.CommonAlertDialog dialog =
                (com.nio.vomuicore.view.dialog.CommonAlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("退出后，本次选择的方案将不会保存", dialog.getMessageView().getText().toString());
        // The right button confirms leaving, which finishes the page.
        dialog.getRightButton().performClick();
        assertTrue(activity.isFinishing());
    }
}
