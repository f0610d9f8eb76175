/*
 * Opens a station's detail page through its deep link as a signed-in user, then opens its comments
 * section and drives the comment list against the in-process back end. Loading is asynchronous, so
 * await polls a condition while it idles the main looper and lays the list out at a fixed
 * 1080x1920. RecyclerView only binds view holders during layout, so without that pass no row would
 * exist. row does one such pass before it fetches a holder, and every test expects exactly two
 * comments before it starts.
 */
package cn.com.evsano.chargingpile.ui;

import static cn.com.evsano.chargingpile.ui.ViewWaits.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import cn.com.evsano.chargingmap.ui.ChargingMapResourceDetailActivityKt;
import cn.com.evsano.map.R;
import cn.com.evsano.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A station's comment list in its card's comments section: rows from the back end, a like, and deleting the user's own comment. */
@RunWith(RobolectricTestRunner.class)
public class ChargerCommentFragmentTest {

    /**
     * Set in open before the first await. Both await and row lay it out, so neither can be called
     * before it is assigned.
     */
    private RecyclerView list;

    @Before
    public void open() throws Exception {
        BackendServer.start();
        // The access token is stored before the page is built, so its requests go out as a
        // signed-in user. commit writes synchronously, so the value is in place before the
        // activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("account", 0).edit().putString("access_token", "t").commit();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://chargingmap/resource?id=CS-NIO-0001&type=ChargeStation"));
        // Restricting the link to this app's package makes it resolve to the app's own detail
        // activity.
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ChargingMapResourceDetailActivityKt page = Robolectric.buildActivity(ChargingMapResourceDetailActivityKt.class, link).setup().get();
        page.findViewById(R.id.comments_entry).performClick();
        list = page.findViewById(R.id.map_resource_detail_comments).findViewById(R.id.recycler_view_comment);
        await(() -> list.getAdapter().getItemCount() == 2);
    }

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    private void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 polls of 20 ms each, about four seconds in all, before the final assertion
        // fails the test.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        assertTrue(condition.getAsBoolean());
    }

    private View row(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // findViewHolderForAdapterPosition returns null for a position that was not laid out. A
        // row outside the 1920-pixel box would then fail here with a null pointer.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listShowsOwnCommentFirstAndLikesAndDeletes() throws Exception {
        // the user's own comment (tags only) leads; its summary is the score word and the tags
        assertEquals("不满意，Queue，Dark at night", ((TextView) row(0).findViewById(R.id.tv_comment_text)).getText().toString());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.tv_del_comment).getVisibility());
        assertEquals(View.GONE, row(1).findViewById(R.id.tv_del_comment).getVisibility());
        // a real layout pass at the screen's width: the own row, with its delete, spans the list as the
        // other comments do, and its text the row
        list.requestLayout();
        // The fixed 1080 pass cannot test widths against the real screen, so the root view is
        // measured at the display's size. The own row, with its delete control, must then be as
        // wide as the list. Its text must end exactly at the row's right padding.
        DisplayMetrics screen = list.getResources().getDisplayMetrics();
        list.getRootView().measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        list.getRootView().layout(0, 0, screen.widthPixels, screen.heightPixels);
        View own = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(list.getWidth(), own.getWidth());
        assertEquals(own.getWidth() - own.getPaddingRight(), own.findViewById(R.id.tv_comment_text).getRight());
        // the other comment carries the station operator's reply
        View reply = ((RecyclerView) row(1).findViewById(R.id.rv_reply)).getChildAt(0);
        assertEquals("Station desk", ((TextView) reply.findViewById(R.id.tv_reply_user_name)).getText().toString());
        assertEquals(View.VISIBLE, reply.findViewById(R.id.tv_charging_operator).getVisibility());
        assertEquals(View.GONE, reply.findViewById(R.id.tv_nio_user).getVisibility());
        assertEquals("Thanks, the night lights are fixed too.", ((TextView) reply.findViewById(R.id.tv_comment_reply_text)).getText().toString());

        // Liking the other comment raises its displayed count to 4. await keeps relaying out, so
        // the rebound row is the one being read.
        row(1).findViewById(R.id.ll_support).performClick();
        await(() -> "4".contentEquals(((TextView) row(1).findViewById(R.id.tv_support_count)).getText()));

        // Deleting asks for confirmation in a dialog. Only after its confirm button is pressed
        // does the list drop to one row, and the remaining row is the other comment.
        row(0).findViewById(R.id.tv_del_comment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        findText(dialog.getWindow().getDecorView(), "确定").performClick();
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Fast chargers, clean site.", ((TextView) row(0).findViewById(R.id.tv_comment_text)).getText().toString());
    }
}
