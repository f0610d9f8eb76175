/*
 * One list of tip strings with a getter only; the list is returned as held.
 */
package com.nio.vomuicore.domain.bean;

import java.util.List;

/**
 * The discounts (subsidies) on offer for a car, as tips to show in turn.
 */
public class SubsidyBean {
    private List<String> tips;

    public List<String> getTips() {
        return tips;
    }
}
