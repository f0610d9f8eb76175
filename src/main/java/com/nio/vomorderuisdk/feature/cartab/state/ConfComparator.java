/*
 * Orders OptionInfo objects by their type values; any other argument type fails with
 * ClassCastException.
 */
package com.nio.vomorderuisdk.feature.cartab.state;

import com.nio.vomordersdk.model.OptionInfo;

import java.util.Comparator;

public class ConfComparator implements Comparator<Object> {

    @Override
    public int compare(Object o1, Object o2) {
        return ((OptionInfo) o1).getType().compareTo(((OptionInfo) o2).getType());
    }
}
