/*
 * Holds one app-wide Dispatcher that forwards every action to its registered stores, in the order
 * they registered.
 */
package cn.com.evsano.base.flux.dispatcher;

import cn.com.evsano.base.flux.actions.Action;
import cn.com.evsano.base.flux.stores.Store;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends each action to every registered store; a store is registered at most once.
 */
public class Dispatcher {
    private static final Dispatcher INSTANCE = new Dispatcher();
    /**
     * A copy-on-write list lets a store register or unregister while dispatch runs; the loop keeps
     * going over the list as it was when it began.
     */
    private final List<Store> stores = new CopyOnWriteArrayList<>();

    public static Dispatcher getInstance() {
        return INSTANCE;
    }

    public void register(Store store) {
        // contains uses equals, so a store equal to one already registered is also ignored. Null
        // is never added.
        if (store != null && !stores.contains(store)) {
            stores.add(store);
        }
    }

    public void unregister(Store store) {
        stores.remove(store);
    }

    public void dispatch(Action action) {
        for (Store store : stores) {
            store.onAction(action);
        }
    }
}
