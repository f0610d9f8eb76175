/*
 * RxJava consumer bound to one KeyDialog that casts each emitted item to MapWithIndex.Indexed and
 * passes it to the dialog's initData handler.
 */
package com.nio.vomconfuisdk.feature.dialog;

import com.nio.vomuicore.utils.rxandroid.MapWithIndex;

import io.reactivex.functions.Consumer;

final class KeyDialog$$Lambda$6 implements Consumer {
    private final KeyDialog dialog;

    KeyDialog$$Lambda$6(KeyDialog keyDialog) {
        this.dialog = keyDialog;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        this.dialog._lambda$initData$6$KeyDialog((MapWithIndex.Indexed) obj);
    }
}
