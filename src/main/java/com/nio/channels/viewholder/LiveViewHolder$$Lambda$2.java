/*
 * Passes each emitted error, cast to Throwable, and the flag captured at construction to the
 * holder's onRequestError.
 */
package com.nio.channels.viewholder;

import io.reactivex.functions.Consumer;

final class LiveViewHolder$$Lambda$2 implements Consumer {
    private final boolean flag;
    private final LiveViewHolder holder;

    LiveViewHolder$$Lambda$2(LiveViewHolder liveViewHolder, boolean z) {
        this.holder = liveViewHolder;
        this.flag = z;
    }

    @Override
    public void accept(Object obj) {
        this.holder.onRequestError(this.flag, (Throwable) obj);
    }
}
