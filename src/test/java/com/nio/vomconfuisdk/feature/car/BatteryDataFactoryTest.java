/*
 * Exercises BatterySelectFragment.DataFactory on two capacities parsed from JSON with Gson. B70
 * has its rent way marked default, while B100 is itself marked default but has no default way. The
 * tests check which capacity and way start selected, both with and without a feature id and
 * mapping code passed in. They also check that selecting a way leaves only that way selected.
 */
package com.nio.vomconfuisdk.feature.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.nio.vomconfuisdk.feature.car.adapter.BatteryAdapter;
import com.nio.vomconfuisdk.feature.car.fragment.BatterySelectFragment;
import com.nio.vomuicore.domain.bean.BatteryInfoBean;

import org.junit.Test;

import java.util.List;

/** The battery picker's menus: which capacity and purchase way start picked, and picking. */
public class BatteryDataFactoryTest {
    private static final String JSON = "{\"data\":["
            + "{\"featureId\":\"B70\",\"title\":\"70 kWh\",\"batteries\":["
            + "{\"title\":\"购买\",\"mappingCode\":\"\"},{\"title\":\"租用\",\"mappingCode\":\"BAAS\",\"isDefault\":true}]},"
            + "{\"featureId\":\"B100\",\"title\":\"100 kWh\",\"isDefault\":1,\"batteries\":["
            + "{\"title\":\"购买\",\"mappingCode\":\"\"},{\"title\":\"租用\",\"mappingCode\":\"BAAS\"}]}]}";

    private static List<BatteryInfoBean.DataBean> data() {
        return new Gson().fromJson(JSON, BatteryInfoBean.class).getData();
    }

    @Test
    public void startsOnTheDefaultCapacityAndFallsBackToBuying() {
        BatterySelectFragment.DataFactory factory = new BatterySelectFragment.DataFactory(data());
        // With no feature id, the capacity marked default wins, so the index is 1 (B100).
        assertEquals(1, factory.getSelectedBatteryIndex());
        // no mapping code: the default way, else the one with no code (buying outright)
        assertEquals(1, factory.getSelectedBuyIndex(0));
        assertEquals(0, factory.getSelectedBuyIndex(1));
    }

    @Test
    public void aMappingCodeAndAFeatureIdPickTheirItems() {
        BatterySelectFragment.DataFactory factory = new BatterySelectFragment.DataFactory(data(), "B70", "BAAS");
        assertEquals(0, factory.getSelectedBatteryIndex());
        assertEquals(1, factory.getSelectedBuyIndex(0));
        // An unknown feature id leaves the capacity index at 0.
        factory.setFeatureId("nothing");
        assertEquals(0, factory.getSelectedBatteryIndex());
        // Choosing way 0 for capacity 1 must select it and clear way 1 in the items getBuyTypes
        // returns.
        factory.selectBuyType(1, 0);
        List<BatteryAdapter.BatteryItem> ways = factory.getBuyTypes(1);
        assertTrue(ways.get(0).getSelected());
        assertFalse(ways.get(1).getSelected());
    }
}
