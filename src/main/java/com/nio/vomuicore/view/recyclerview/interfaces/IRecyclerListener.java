/*
 * The controller marks itself loading while it calls doListRefresh or doNextPage. It calls
 * createAdapter once, for its first data, with type 0 and a null list; later pages go to that
 * adapter instead.
 */
package com.nio.vomuicore.view.recyclerview.interfaces;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomuicore.view.recyclerview.adapter.AbsRecyclerViewAdapter;

import java.util.List;

/**
 * The page logic behind a RecyclerViewController: it loads pages, builds the adapter and handles
 * the actions its rows report.
 */
public interface IRecyclerListener {
    /** Pull to refresh: reload from the first page. */
    void doListRefresh();

    /** The list reached its end: load page pageIndex. */
    void doNextPage(int pageIndex);

    void doStyle();

    /** The adapter for the first data the controller receives. */
    AbsRecyclerViewAdapter createAdapter(Bundle bundle, int type, List list, Object data);

    /** A row asked for an action, described by params. */
    void doItemAction(Bundle params);

    /**
     * Runs on every scroll, before the controller checks for the end of the list; it does nothing
     * unless overridden.
     */
    default void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }
}
