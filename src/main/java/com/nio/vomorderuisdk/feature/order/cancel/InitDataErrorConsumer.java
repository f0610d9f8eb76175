/*
 * Stateless RxJava error callback that passes each Throwable to the static
 * AbsCancelActivity.onInitDataError.
 */
package com.nio.vomorderuisdk.feature.order.cancel;

import io.reactivex.functions.Consumer;

final class InitDataErrorConsumer implements Consumer {
    /**
     * One shared instance is enough because the consumer keeps no state.
     */
    static final Consumer INSTANCE = new InitDataErrorConsumer();

    private InitDataErrorConsumer() {
    }

    @Override
    public void accept(Object throwable) {
        AbsCancelActivity.onInitDataError((Throwable) throwable);
    }
}
