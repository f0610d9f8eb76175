/*
 * Lets an RxJava timer call back into the share-key observer: each emitted value is handed
 * straight to its onTimeout.
 */
package com.nio.integrated.feature.general;

import io.reactivex.functions.Consumer;

/** The end of the H5 share's 15 s wait, handed to the share-key observer. */
final class GeneralActivity$13$$Lambda$0 implements Consumer<Long> {
    private final GeneralActivity$13 observer;

    GeneralActivity$13$$Lambda$0(GeneralActivity$13 observer) {
        this.observer = observer;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        observer.onTimeout(aLong);
    }
}
