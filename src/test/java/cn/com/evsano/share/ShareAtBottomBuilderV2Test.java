/*
 * Checks the bottom share popup that ShareAtBottomBuilderV2 builds: which items land in its
 * channel row and its more row, in what order, and what a tap hands to the listener. texts() reads
 * each item's label from one row of the popup's content view. The popup itself is taken from
 * Robolectric's record of the latest PopupWindow.
 */
package cn.com.evsano.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.evsano.share.data.ShareData;
import cn.com.evsano.share.data.ShareItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareAtBottomBuilderV2Test {

    private static List<String> texts(PopupWindow window, int rowId) {
        ViewGroup row = window.getContentView().findViewById(rowId);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            texts.add(((TextView) row.getChildAt(i).findViewById(R.id.share_item_text)).getText().toString());
        }
        return texts;
    }

    @Test
    public void flagsGiveChannelAndMoreRowsInDisplayOrderAndATapGoesToTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareData data = new ShareData("https://example.org/post/1", null, null, "Title", "Desc");
        List<ShareItemBean> tapped = new ArrayList<>();
        boolean[] closed = {false};
        // 1 wechat friend, 4 weibo, 128 remarks, 1024 save, 16384 system
        new ShareAtBottomBuilderV2(activity)
                .setFlags(1 | 128, data)
                .setFlags(4 | 1024 | 16384, data)
                .setItemClickListener((view, item, position) -> tapped.add(item))
                .setShareWindowCallback(() -> closed[0] = true)
                .show();

        // Flags from both setFlags calls are combined. Flags 1 and 4 go to the channel row, and
        // 1024, 128 and 16384 go to the more row in that order, not in flag order.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        assertEquals(Arrays.asList("微信好友", "微博"), texts(window, R.id.share_channel_row));
        assertEquals(Arrays.asList("保存", "备注", "更多"), texts(window, R.id.share_more_row));

        ViewGroup channels = window.getContentView().findViewById(R.id.share_channel_row);
        // Tapping the second channel item gives the listener an item whose ShareData has that
        // channel set and the url of the data passed in, while the passed data's own channel stays
        // null. The popup is then dismissed and the window callback runs.
        channels.getChildAt(1).performClick();
        assertEquals(1, tapped.size());
        assertEquals("weibo", tapped.get(0).getShareData().channel);
        assertEquals("https://example.org/post/1", tapped.get(0).getShareData().url);
        assertNull(data.channel);
        assertFalse(window.isShowing());
        assertTrue(closed[0]);
    }

    @Test
    public void anExplicitListWinsOverFlagsAndUnknownChannelsShowNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareData data = new ShareData("u", null, null, "t", "d");
        new ShareAtBottomBuilderV2(activity)
                .setFlags(1 | 2, data)
                .setShareDataList(Arrays.asList(new ShareData("u", "nio_report", null, "t", "d"), new ShareData("u", "fax", null, "t", "d")))
                .show();
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The list replaces the flags. No channel item is left, so the channel row is gone, and of
        // the two entries only nio_report gets an item, because fax is unknown.
        assertEquals(View.GONE, window.getContentView().findViewById(R.id.share_channel_row).getVisibility());
        assertEquals(Arrays.asList("举报"), texts(window, R.id.share_more_row));

        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        // A builder whose only entry is unknown shows no popup, so the latest popup is still the
        // earlier window.
        new ShareAtBottomBuilderV2(other).setShareDataList(Arrays.asList(new ShareData("u", "fax", null, "t", "d"))).show();
        assertTrue(window == shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }
}
