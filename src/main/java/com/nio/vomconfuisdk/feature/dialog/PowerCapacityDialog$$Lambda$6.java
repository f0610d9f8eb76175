/*
 * RxJava mapping function bound to one PowerCapacityDialog that casts each emitted item to List
 * and returns the result of the dialog's initData handler.
 */
package com.nio.vomconfuisdk.feature.dialog;

import io.reactivex.functions.Function;

import java.util.List;

final class PowerCapacityDialog$$Lambda$6 implements Function {
    private final PowerCapacityDialog dialog;

    PowerCapacityDialog$$Lambda$6(PowerCapacityDialog powerCapacityDialog) {
        this.dialog = powerCapacityDialog;
    }

    public Object apply(Object obj) {
        return this.dialog._lambda$initData$6$PowerCapacityDialog((List) obj);
    }
}
