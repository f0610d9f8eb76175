/*
 * Drives the pay-settings screens in Robolectric against a BackendServer started before and
 * stopped after each test. Each test builds an activity from an Intent carrying a scene and the
 * "u10001" account, waits with await until the back end's answers have reached the views, then
 * checks texts, the next started intent or the latest dialog. openCharging and order let the
 * reordering test open the charging scene twice and compare the channel ids shown each time.
 */
package com.nio.paymentv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.paymentsdk.R;
import com.nio.paymentsdk.bean.PaySceneBean;
import com.nio.paymentsdk.ui.adapter.AutoPayListManagerAdapter;
import com.nio.paymentv2.ui.activity.NioPayAutoPayManagerActivity;
import com.nio.paymentv2.ui.activity.NioPayNoSecretSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import cn.com.evsano.server.BackendServer;

/** Pay settings: the no-secret agreement, the scenes, and reordering a scene's auto-pay channels. */
@RunWith(RobolectricTestRunner.class)
public class AutoPaySettingsTest {

    @Before
    public void start() throws Exception {
        BackendServer.start();
    }

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    /**
     * Polls up to 300 times, idling the main looper and sleeping 20 ms per round (about six
     * seconds), then fails with "timed out"; PayFragmentTest reuses it.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Assumes the view under id is a TextView; a ClassCastException here means the layout changed.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsShowTheAgreementAndOpenAScenesChannelOrder() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NioPayNoSecretSettingActivity.class).putExtra("userAccount", "u10001");
        NioPayNoSecretSettingActivity activity = Robolectric.buildActivity(NioPayNoSecretSettingActivity.class, intent).setup().get();
        View item = activity.findViewById(R.id.item_no_secret);
        LinearLayout scenes = activity.findViewById(R.id.ll_auto_pay);
        // Waits for both the two scene rows and a non-empty status, since either may still be
        // loading when the other is done.
        await(() -> scenes.getChildCount() == 2 && text(item, R.id.tv_status).length() > 0);
        assertEquals("未开通", text(item, R.id.tv_status));
        assertEquals("充电", text(scenes.getChildAt(0), R.id.tv_label));
        assertEquals("已开启", text(scenes.getChildAt(0), R.id.tv_status));

        // Signing waits on the pay channel, which is not here: the agreement is not shown as open.
        item.performClick();
        // Idle, a 300 ms real sleep and idle again give any sign-up answer time to come back
        // before the status is read again.
        ShadowLooper.idleMainLooper();
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals("未开通", text(item, R.id.tv_status));

        // The second row is the power-swap scene; the click only records the start of
        // NioPayAutoPayManagerActivity, read back here with its PaySceneBean extra.
        scenes.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NioPayAutoPayManagerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("POWER_SWAP", ((PaySceneBean) next.getParcelableExtra("paySceneBean")).getSceneCode());
    }

    /**
     * Opens the manager screen for CHARGING and returns once the adapter holds the three channels
     * the back end lists; the reordering test calls it twice.
     */
    private static NioPayAutoPayManagerActivity openCharging() throws Exception {
        PaySceneBean scene = new PaySceneBean();
        scene.setSceneCode("CHARGING");
        scene.setSceneDesc("充电");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NioPayAutoPayManagerActivity.class)
                .putExtra("paySceneBean", scene).putExtra("userAccount", "u10001");
        NioPayAutoPayManagerActivity activity = Robolectric.buildActivity(NioPayAutoPayManagerActivity.class, intent).setup().get();
        await(() -> activity.mAdapter.getItemCount() == 3);
        return activity;
    }

    /**
     * Joins the channel ids in list order with single spaces, e.g. "12 13 11", so a whole order is
     * compared in one assertion.
     */
    private static String order(AutoPayListManagerAdapter adapter) {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < adapter.getData().size(); i++) {
            ids.append(adapter.getData().get(i).getId()).append(' ');
        }
        return ids.toString().trim();
    }

    @Test
    public void editingReordersTheChannelsOnTheBackEnd() throws Exception {
        NioPayAutoPayManagerActivity activity = openCharging();
        assertEquals("充电", text(activity.getWindow().getDecorView(), R.id.tv_title));
        TextView edit = activity.findViewById(R.id.tv_edit);
        // The same button toggles: this click enters edit mode and relabels it 完成, the click after
        // the move leaves it and relabels it 编辑.
        edit.performClick();
        assertTrue(activity.mAdapter.isEditMode());
        assertEquals("完成", edit.getText().toString());

        // Moves the first row to the last position through the adapter, as a drag would.
        activity.mAdapter.onItemMove(0, 2);
        assertEquals("12 13 11", order(activity.mAdapter));
        edit.performClick();
        await(() -> !activity.mAdapter.isEditMode());
        assertEquals("编辑", edit.getText().toString());

        // The back end keeps the new order: the screen opened again shows it.
        assertEquals("12 13 11", order(openCharging().mAdapter));
    }

    @Test
    public void anUnknownSceneShowsTheBackEndsMessage() throws Exception {
        // PARKING is a scene code the back end does not know; its refusal message appears in an
        // alert dialog and no channels load.
        PaySceneBean scene = new PaySceneBean();
        scene.setSceneCode("PARKING");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NioPayAutoPayManagerActivity.class)
                .putExtra("paySceneBean", scene).putExtra("userAccount", "u10001");
        NioPayAutoPayManagerActivity activity = Robolectric.buildActivity(NioPayAutoPayManagerActivity.class, intent).setup().get();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("没有这个支付场景", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(0, activity.mAdapter.getItemCount());
    }
}
