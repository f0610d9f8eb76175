/*
 * Builds a ResourceTipsView with three tips and clicks each one to check where it leads. An
 * opening-hours tip only calls the listener's onBrowseMoreOpeningHours. A tip with a link starts
 * an ACTION_VIEW intent for that link. A tip with empty link content but rule text opens
 * NoticeActivity titled with the rules heading. Passing null tips hides the whole view.
 */
package cn.com.evsano.chargingmap.view.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.com.evsano.chargingmap.service.model.PowerCharger;
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;
import cn.com.evsano.map.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A resource card's tips: a link opens, rules open the rules page, more opening hours ask the card. */
@RunWith(RobolectricTestRunner.class)
public class ResourceTipsViewTest {

    @Test
    public void tipsOpenTheirLinkOrTheRulesPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResourceTipsView view = new ResourceTipsView(activity);
        // A one-element array lets the anonymous listener bump a counter declared in the enclosing
        // method.
        int[] moreHours = {0};
        // Only the opening-hours callback is counted; the shown, hidden and click callbacks are
        // left as no-ops.
        view.setListener(new ResourceTipsView.Listener() {
            @Override
            public void onBrowseMoreOpeningHours() {
                moreHours[0]++;
            }

            @Override
            public void onTipsShown() {
            }

            @Override
            public void onTipsHidden() {
            }

            @Override
            public void onTipClick() {
            }
        });
        PowerCharger.Tip hours = new PowerCharger.Tip(PowerCharger.Tip.ICON_OPENING_HOUR, "08:00-22:00", null, null, true, null, null);
        PowerCharger.Tip link = new PowerCharger.Tip("ACTIVITY", "新站开业", "详情", "nio://community/channel?id=7", false, "满减规则", null);
        // This tip's link content is empty and its rule text is set, which sends its click to the
        // notice page instead of a link.
        PowerCharger.Tip rules = new PowerCharger.Tip("ACTIVITY", "充电满减", null, "", false, "每单满50减5", null);
        view.setTips(Arrays.asList(hours, link, rules), null, null, null);
        // Each tip becomes one child, in list order, so the click indexes below follow the list.
        assertEquals(3, view.getChildCount());

        // The hours tip calls the listener and starts no activity.
        view.getChildAt(0).performClick();
        assertEquals(1, moreHours[0]);
        assertNull(shadowOf(activity).getNextStartedActivity());

        view.getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("nio://community/channel?id=7", opened.getDataString());

        view.getChildAt(2).performClick();
        Intent notice = shadowOf(activity).getNextStartedActivity();
        // The started intent is built into NoticeActivity to check that the rule text arrives as
        // the content.
        Activity page = Robolectric.buildActivity(NoticeActivity.class, notice).setup().get();
        assertEquals("活动规则", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals("每单满50减5", ((TextView) page.findViewById(R.id.content)).getText().toString());
        ((CommonNavigationBarView) page.findViewById(R.id.title_bar)).backView.performClick();
        // The navigation bar's back button finishes the notice page.
        assertTrue(page.isFinishing());

        // A null tip list hides the view.
        view.setTips(null, null, null, null);
        assertEquals(View.GONE, view.getVisibility());
    }
}
