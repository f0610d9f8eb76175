/*
 * Shared stateless Consumer, held in $instance, that passes each Throwable to the static
 * MyCarAllView._lambda$setTestConfData$8$MyCarAllView method.
 */
package com.nio.vomorderuisdk.feature.cartab.view;

import io.reactivex.functions.Consumer;

final class MyCarAllView$$Lambda$8 implements Consumer {
    static final Consumer $instance = new MyCarAllView$$Lambda$8();

    private MyCarAllView$$Lambda$8() {
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        MyCarAllView._lambda$setTestConfData$8$MyCarAllView((Throwable) obj);
    }
}
