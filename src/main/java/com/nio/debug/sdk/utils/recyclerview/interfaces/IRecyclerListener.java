/*
 * Callback contract: a data-changed notification plus a factory that builds an adapter from a view
 * type, an item list and one extra item.
 */
package com.nio.debug.sdk.utils.recyclerview.interfaces;

import com.nio.debug.sdk.utils.recyclerview.adapter.AbsRecyclerViewAdapter;

import java.util.List;

public interface IRecyclerListener<T> {
    void onDataChanged();

    AbsRecyclerViewAdapter createAdapter(int viewType, List<T> items, T t);
}
