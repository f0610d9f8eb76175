/*
 * Immutable title-and-rows pair that MovePeCommonShowAdapter flattens; either part may be null,
 * and the adapter then skips it.
 */
package com.nio.vomorderuisdk.feature.order.details.view.pe.move.bean;

import java.util.List;

/**
 * One section of the charger-move order screen: its title and rows.
 */
public class MovePeCommonBean {
    private final String title;
    private final List<ItemPeCommon> items;

    public MovePeCommonBean(String title, List<ItemPeCommon> items) {
        this.title = title;
        // The list is kept as given, not copied.
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<ItemPeCommon> getItems() {
        return items;
    }
}
