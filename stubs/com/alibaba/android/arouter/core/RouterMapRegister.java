// Stands for the router's build-time registration (the arouter-register plugin, whose generated
// loadRouterMap hands each module's route root and provider table to the router): the router
// finds no tables on its own here, so the modules' tables are handed in at start.
package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

public final class RouterMapRegister {
    private RouterMapRegister() {
    }

    public static synchronized void register(IRouteRoot root, IProviderGroup providers) {
        if (root != null) {
            root.loadInto(Warehouse.groupsIndex);
        }
        if (providers != null) {
            providers.loadInto(Warehouse.providersIndex);
        }
        // Runs afterInit on every call, while ARouter's own init runs it once, after all tables
        // load.
        com.alibaba.android.arouter.launcher.RouterAfterInit.run();
    }
}
