/*
 * RxJava mapping function that holds an InteriorDialog and a boolean, both fixed at construction.
 * It passes the boolean and each ConfigureMap item to the dialog's initData handler and returns
 * that handler's result.
 */
package com.nio.vomconfuisdk.feature.dialog;

import com.nio.vomuicore.domain.bean.ConfigureMap;

import io.reactivex.functions.Function;

final class InteriorDialog$$Lambda$1 implements Function {
    private final InteriorDialog dialog;
    private final boolean flag;

    InteriorDialog$$Lambda$1(InteriorDialog interiorDialog, boolean flag) {
        this.dialog = interiorDialog;
        this.flag = flag;
    }

    public Object apply(Object obj) {
        return this.dialog._lambda$initData$1$InteriorDialog(this.flag, (ConfigureMap) obj);
    }
}
