/*
 * Stateless error consumer whose single shared instance hands each received throwable to
 * NewUGCViewHolder.onSubscribeError, which prints its stack trace.
 */
package com.nio.channels.viewholder;

import io.reactivex.functions.Consumer;

final /* synthetic */ class NewUGCViewHolder$$Lambda$5 implements Consumer {
    static final Consumer a = new NewUGCViewHolder$$Lambda$5();

    private NewUGCViewHolder$$Lambda$5() {
    }

    public void accept(Object obj) throws Exception {
        NewUGCViewHolder.onSubscribeError((Throwable) obj);
    }
}
