/*
 * Checks that the fee tip on a swap station's detail card opens PowerSwapFeeRuleActivity with rule
 * rows and a notice. The first half runs against BackendServer: it loads the card for PS-0001,
 * taps the tip and builds the page from the intent that tap started. The second half needs no
 * server: it starts the page directly with a tip whose content is not JSON, and the page must then
 * show no rows and an empty notice. open is shared by both halves and picks out the explicit
 * intent among those the caller started.
 */
package cn.com.evsano.chargingmap.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.evsano.chargingmap.service.model.PowerCharger;
import cn.com.evsano.chargingmap.ui.ChargingMapPowerSwapDetailActivity;
import cn.com.evsano.map.R;
import cn.com.evsano.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The swap card's fee tip opens the fee rules page with the rule rows and notice; bad rules show none. */
@RunWith(RobolectricTestRunner.class)
public class PowerSwapFeeRuleActivityTest {

    private Activity open(Activity caller) {
        // The newest first: the tip row also hands its link content (the rules' JSON, no screen) to the links.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        // Implicit intents have no component and are skipped. If no explicit one was started,
        // getNextStartedActivity returns null and the loop fails with a NullPointerException.
        while (intent.getComponent() == null) {
            intent = shadowOf(caller).getNextStartedActivity();
        }
        assertEquals(PowerSwapFeeRuleActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PowerSwapFeeRuleActivity.class, intent).setup().get();
    }

    @Test
    public void theSwapCardsFeeTipListsItsRules() throws Exception {
        // The server is stopped in finally, so a failed assertion does not leave it running for
        // later tests.
        BackendServer.start();
        try {
            ChargingMapPowerSwapDetailActivity card = Robolectric.buildActivity(ChargingMapPowerSwapDetailActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("nio://chargingmap/powerswap?id=PS-0001"))).setup().get();
            // Polls for up to 5 s while the card loads its detail from the back end, idling the
            // looper so results reach the main thread.
            long until = System.currentTimeMillis() + 5000;
            while (card.getDetailData() == null && System.currentTimeMillis() < until) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            ((ViewGroup) card.findViewById(R.id.tips_view)).getChildAt(1).performClick();
            Activity page = open(card);
            ViewGroup rules = page.findViewById(R.id.rule_container);
            assertEquals("查看", ((TextView) page.findViewById(R.id.link_text)).getText().toString());
            // The container holds two children, and the rule row checked is the one at index 1.
            assertEquals(2, rules.getChildCount());
            assertEquals("08:00-24:00", ((TextView) rules.getChildAt(1).findViewById(R.id.fee_rule_period)).getText().toString());
            assertEquals("1.2元/度", ((TextView) rules.getChildAt(1).findViewById(R.id.fee_rule_price)).getText().toString());
            assertEquals("服务费另计", ((TextView) page.findViewById(R.id.notice)).getText().toString());
        } finally {
            BackendServer.stop();
        }

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The tip's content here is "not json", so the page has to cope with rules that fail to
        // parse.
        PowerSwapFeeRuleActivity.Companion.start(caller, new PowerCharger.Tip("MORE", "换电费用", "查看", "not json", false, null, null));
        Activity broken = open(caller);
        assertEquals(0, ((ViewGroup) broken.findViewById(R.id.rule_container)).getChildCount());
        assertEquals("", ((TextView) broken.findViewById(R.id.notice)).getText().toString());
    }
}
