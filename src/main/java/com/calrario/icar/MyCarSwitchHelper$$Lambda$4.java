/*
 * Action that, when run, hands the Completable captured at construction to
 * MyCarSwitchHelper.runCompletable.
 */
package com.calrario.icar;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

final /* synthetic */ class MyCarSwitchHelper$$Lambda$4 implements Action {
    private final Completable arg$1;

    MyCarSwitchHelper$$Lambda$4(Completable completable) {
        this.arg$1 = completable;
    }

    public void run() {
        MyCarSwitchHelper.runCompletable(this.arg$1);
    }
}
