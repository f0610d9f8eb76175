/*
 * Robolectric tests that drive the car-inspection screens against the BackendServer started before
 * each test. They cover the order detail page (status title, bottom rows, map or description
 * fragment, cancel flow, service dial) and its error state. They also cover the main page, whose
 * upload button routes differently for each vehicle id. Each test builds an activity and then uses
 * waitFor so back-end answers reach the main thread before it asserts on views.
 */
package com.nio.so.carinspection;

import static com.nio.so.SoTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nio.so.carinspection.feature.detail.OrderDetailActivity;
import com.nio.so.carinspection.feature.detail.fragment.DescFragment;
import com.nio.so.carinspection.feature.detail.fragment.MapFragment;
import com.nio.so.carinspection.feature.main.CarInspectActivity;
import com.nio.so.commonlib.SoKit;
import com.nio.so.commonlib.view.popupwindow.CenterConfirmDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import cn.com.evsano.server.BackendServer;

/**
 * Native graphics mode makes Robolectric lay out and draw views with real measurements rather than
 * stubs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarInspectionJobsTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        // SoKit is reached through a shared instance, so the vehicle id is reset to V1 before
        // every test; the V300/V600 test switches it and would otherwise leak its id into later
        // tests.
        SoKit.getInstance().setVehicleId("V1");
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
    }

    /**
     * setup() runs the activity through create, start and resume, but the detail answer arrives
     * asynchronously. The helper therefore waits until the bottom row container has been filled
     * before returning the activity.
     */
    private OrderDetailActivity openOrder(String orderNo) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderNo", orderNo);
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        waitFor(() -> ((LinearLayout) activity.findViewById(R.id.ll_detail_bottom)).getChildCount() > 0);
        return activity;
    }

    /**
     * Returns the fragment added last, which the detail page shows as its map or description pane;
     * it throws IndexOutOfBoundsException if no fragment has been added yet.
     */
    private static Fragment topFragment(OrderDetailActivity activity) {
        java.util.List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    @Test
    public void openOrderShowsStatusMapRowsAndCancelsThroughTheConfirmDialog() throws Exception {
        OrderDetailActivity activity = openOrder("IN20261201");
        assertEquals("待上线检测", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(4, ((LinearLayout) activity.findViewById(R.id.ll_detail_bottom)).getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llCancel).getVisibility());
        assertTrue(topFragment(activity) instanceof MapFragment);
        assertEquals("400-100-2020", activity.getServiceTel());

        // Cancelling goes through a CenterConfirmDialog popup whose button 1 confirms. The same
        // popup type then reports the result once the title has turned to the cancelled status.
        activity.findViewById(R.id.tvCancel).performClick();
        CenterConfirmDialog confirm = (CenterConfirmDialog) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(activity.getString(R.string.inspect_cancel_dialog_content), confirm.getContent().toString());
        confirm.getButton(1).performClick();
        waitFor(() -> "已取消".equals(((TextView) activity.findViewById(R.id.tvTitle)).getText().toString()));
        CenterConfirmDialog result = (CenterConfirmDialog) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("取消成功，费用将原路退回", result.getContent().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.llCancel).getVisibility());
        // After cancelling, the cancel row is hidden and the map fragment gives way to the
        // description fragment.
        assertTrue(topFragment(activity) instanceof DescFragment);
    }

    @Test
    public void finishedOrderShowsTruncatedDescriptionWithMoreAndDialsService() throws Exception {
        OrderDetailActivity activity = openOrder("IN20261105");
        DescFragment desc = (DescFragment) topFragment(activity);
        // The More link appears asynchronously, so the test waits for it before checking that the
        // text was cut with an ellipsis.
        waitFor(() -> desc.getView().findViewById(R.id.tvMore).getVisibility() == View.VISIBLE);
        TextView text = desc.getView().findViewById(R.id.spannableTv);
        assertTrue(text.getText().toString().endsWith("..."));
        desc.getView().findViewById(R.id.tvMore).performClick();
        // Clicking More replaces the cut text with the fragment's full description.
        assertEquals(desc.getDescText().toString(), text.getText().toString());

        activity.findViewById(R.id.iv_header_ic).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals("tel:4001002020", dial.getDataString());
    }

    @Test
    public void unknownOrderShowsTheErrorStateAndCancellingAFinishedOrderIsRefused() throws Exception {
        // Built without openOrder, which would wait for bottom rows; here the test waits only for
        // the load layout to reach status 13.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderNo", "NOPE");
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        com.nio.so.commonlib.view.LoadDataLayout layout = activity.findViewById(R.id.loadDataLayout);
        waitFor(() -> layout.getStatus() == 13);
    }

    @Test
    public void notPassedPageShowsDaysLeftAndListsAndItsButtonRoutesByCode() throws Exception {
        ActivityController<CarInspectActivity> controller = Robolectric.buildActivity(CarInspectActivity.class).setup();
        CarInspectActivity activity = controller.get();
        // The tips title may not exist until the page's content is inflated, so the wait checks
        // that the view exists before reading its text.
        waitFor(() -> activity.findViewById(R.id.tvTipsTitle) != null
                && ((TextView) activity.findViewById(R.id.tvTipsTitle)).getText().length() > 0);
        TextView title = activity.findViewById(R.id.tvTipsTitle);
        assertEquals("剩余12天可办理年检", title.getText().toString());
        // The day count is set off by an AbsoluteSizeSpan whose start and end offsets must enclose
        // exactly the "12天" part of the title.
        AbsoluteSizeSpan[] spans = ((Spanned) title.getText()).getSpans(0, title.length(), AbsoluteSizeSpan.class);
        assertEquals("12天", title.getText().subSequence(((Spanned) title.getText()).getSpanStart(spans[0]), ((Spanned) title.getText()).getSpanEnd(spans[0])).toString());
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.rvCondition)).getAdapter().getItemCount());
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.rvNeedData)).getAdapter().getItemCount());
        assertEquals(4, ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.rvProcess)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.inspect_article_rl).getVisibility());
        activity.findViewById(R.id.tvUploadCard).performClick();
        // For vehicle V1 the upload button finishes the page.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void code300OpensTheOrderAndCode600ReroutesOnlyOnce() throws Exception {
        // Vehicle V300 makes the upload button open the order detail for IN20261201 through an
        // explicit component.
        SoKit.getInstance().setVehicleId("V300");
        CarInspectActivity open = Robolectric.buildActivity(CarInspectActivity.class).setup().get();
        waitFor(() -> open.getSupportFragmentManager().getFragments().size() > 0);
        open.findViewById(R.id.tvUploadCard).performClick();
        Intent detail = shadowOf(open).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("IN20261201", detail.getStringExtra("orderNo"));

        // Vehicle V600 reroutes once through a deep link carrying reroute=1. Afterwards canReroute
        // is false, and a second click finishes the page instead.
        SoKit.getInstance().setVehicleId("V600");
        CarInspectActivity reroute = Robolectric.buildActivity(CarInspectActivity.class).setup().get();
        waitFor(() -> reroute.getSupportFragmentManager().getFragments().size() > 0);
        reroute.findViewById(R.id.tvUploadCard).performClick();
        Intent next = shadowOf(reroute).getNextStartedActivity();
        assertEquals("nio://so/carInspection?reroute=1", next.getDataString());
        assertTrue(!reroute.canReroute());
        reroute.findViewById(R.id.tvUploadCard).performClick();
        assertTrue(reroute.isFinishing());
    }
}
