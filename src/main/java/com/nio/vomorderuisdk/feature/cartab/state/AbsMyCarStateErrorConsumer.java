/*
 * Error consumer bound to an AbsMyCarState; its onError override takes no action on the
 * BaseException it receives.
 */
package com.nio.vomorderuisdk.feature.cartab.state;

import com.nio.core.http.consumer.ErrorConsumer;
import com.nio.core.http.exception.BaseException;

class AbsMyCarStateErrorConsumer extends ErrorConsumer {
    final AbsMyCarState state;

    AbsMyCarStateErrorConsumer(AbsMyCarState state) {
        this.state = state;
    }

    @Override
    public void onError(BaseException e) {

    }
}
