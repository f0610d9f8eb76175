/*
 * Runnable that invokes the closeKeyboard lambda body of the FDJsCommonApiImpl passed to its
 * constructor.
 */
package com.nio.fd.comweb.bridge;

final /* synthetic */ class FDJsCommonApiImpl$$Lambda$1 implements Runnable {
    private final FDJsCommonApiImpl target;

    FDJsCommonApiImpl$$Lambda$1(FDJsCommonApiImpl target) {
        this.target = target;
    }

    @Override
    public void run() {
        this.target._lambda$closeKeyboard$1$FDJsCommonApiImpl();
    }
}
