/*
 * Single shared RxJava Consumer that casts each received object to Throwable and passes it to
 * InteriorCeilingView's static error handler.
 */
package com.nio.vomconfuisdk.view.interior;

import io.reactivex.functions.Consumer;

final /* synthetic */ class InteriorCeilingView$$Lambda$2 implements Consumer {
    static final Consumer $instance = new InteriorCeilingView$$Lambda$2();

    private InteriorCeilingView$$Lambda$2() {
    }

    @Override
    public void accept(Object obj) {
        InteriorCeilingView._lambda$getInteriorData$5$InteriorCeilingView((Throwable) obj);
    }
}
