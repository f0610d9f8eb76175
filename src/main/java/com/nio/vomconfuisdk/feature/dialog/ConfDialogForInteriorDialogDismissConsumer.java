/*
 * Stateless RxJava Consumer shared through $instance. It casts each value to Configure and hands
 * it to a static handler on ConfDialogForInteriorDialog.
 */
package com.nio.vomconfuisdk.feature.dialog;

import com.nio.vomconfuisdk.domain.bean.Configure;

import io.reactivex.functions.Consumer;

final class ConfDialogForInteriorDialogDismissConsumer implements Consumer {
    static final Consumer $instance = new ConfDialogForInteriorDialogDismissConsumer();

    private ConfDialogForInteriorDialogDismissConsumer() {
    }

    @Override
    public void accept(Object obj) {
        ConfDialogForInteriorDialog._lambda$dismiss$8$ConfDialogForInteriorDialog((Configure) obj);
    }
}
