/*
 * RxJava consumer bound to one GOptionDialog that casts each emitted item to OptionBean and passes
 * it to the dialog's show-time handler.
 */
package com.nio.vomconfuisdk.feature.dialog;

import com.nio.vomconfsdk.model.OptionBean;

import io.reactivex.functions.Consumer;

final class GOptionDialog$$Lambda$9 implements Consumer {
    private final GOptionDialog dialog;

    GOptionDialog$$Lambda$9(GOptionDialog gOptionDialog) {
        this.dialog = gOptionDialog;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        // An item that is not an OptionBean fails this cast with ClassCastException.
        this.dialog._lambda$show$9$GOptionDialog((OptionBean) obj);
    }
}
