/*
 * It has a single method, so a lambda can implement it.
 */
package com.nio.domobile.base.view;

/**
 * Called when the user asks EmptyLayout's no-network view to try again.
 */
public interface EmptyLayout$OnRefreshListener {
    void onRefresh();
}
