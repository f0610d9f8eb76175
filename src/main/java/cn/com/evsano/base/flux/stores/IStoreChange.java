/*
 * Adapts a store listener for screens: a default onChange passes the change's type and data on to
 * onStoreChange.
 */
package cn.com.evsano.base.flux.stores;

import cn.com.evsano.base.flux.actions.Action;
import cn.com.evsano.base.flux.contract.FluxData;

/**
 * A screen that hears a store's changes by their type and data: the changes that carry an
 * {@link FluxData.OnNotifyData} reach {@link #onStoreChange}.
 */
public interface IStoreChange extends Store.OnChangeListener {

    void onStoreChange(String type, FluxData.OnNotifyData data);

    @Override
    default void onChange(Action change) {
        // Changes whose data is null or of any other type are dropped without a call.
        if (change.getData() instanceof FluxData.OnNotifyData) {
            onStoreChange(change.getType(), (FluxData.OnNotifyData) change.getData());
        }
    }
}
