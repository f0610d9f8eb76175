package cn.com.evsano.chargingmap.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.evsano.chargingmap.service.model.PowerCharger;
import cn.com.evsano.map.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The swap fee rules page lists the rule rows of the fee tip and its notice; bad rules show none. */
@RunWith(RobolectricTestRunner.class)
public class PowerSwapFeeRuleActivityTest {

    private Activity open(String content) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PowerSwapFeeRuleActivity.Companion.start(caller,
                new PowerCharger.Tip("FEE", "换电费用", "换电收费标准", content, false, null, null));
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(PowerSwapFeeRuleActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheRulesOfTheTip() {
        Activity page = open("{items:[{period:'00:00-08:00',price:'0.8元/度'},{period:'08:00-24:00',price:'1.2元/度'}],"
                + "notice:'服务费另计'}");
        ViewGroup rules = page.findViewById(R.id.rule_container);
        assertEquals("换电收费标准", ((TextView) page.findViewById(R.id.link_text)).getText().toString());
        assertEquals(2, rules.getChildCount());
        assertEquals("08:00-24:00", ((TextView) rules.getChildAt(1).findViewById(R.id.fee_rule_period)).getText().toString());
        assertEquals("1.2元/度", ((TextView) rules.getChildAt(1).findViewById(R.id.fee_rule_price)).getText().toString());
        assertEquals("服务费另计", ((TextView) page.findViewById(R.id.notice)).getText().toString());

        Activity broken = open("not json");
        assertEquals(0, ((ViewGroup) broken.findViewById(R.id.rule_container)).getChildCount());
        assertEquals("", ((TextView) broken.findViewById(R.id.notice)).getText().toString());
    }
}
