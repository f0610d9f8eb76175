/*
 * One handler inside a store: isCreateKey says whether an action type belongs to it, and
 * handleAction does the work, with the store passed in to report back to.
 */
package cn.com.evsano.base.flux.stores;

import cn.com.evsano.base.flux.actions.Action;

/**
 * One piece of work a store hands an action to: the unit whose key the action's type is does it,
 * and tells the store what changed through {@link Store#onStoreChange}.
 */
public interface StoreUnit {

    void handleAction(Action action, Store store);

    boolean isCreateKey(String key);
}
