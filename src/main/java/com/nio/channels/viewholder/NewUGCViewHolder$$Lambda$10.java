/*
 * Click consumer that holds a view holder, a user id, a listener and a block. On each emission it
 * passes them, with the emitted value, to the holder's onTextAction, which reports a user click
 * through the listener.
 */
package com.nio.channels.viewholder;

import com.nio.channels.listener.IEventListener;
import com.nio.datamodel.channel.BlocksBean;

import io.reactivex.functions.Consumer;

final /* synthetic */ class NewUGCViewHolder$$Lambda$10 implements Consumer {
    private final NewUGCViewHolder arg$1;
    private final String arg$2;
    private final IEventListener arg$3;
    private final BlocksBean arg$4;

    NewUGCViewHolder$$Lambda$10(NewUGCViewHolder newUGCViewHolder, String str, IEventListener iEventListener, BlocksBean blocksBean) {
        this.arg$1 = newUGCViewHolder;
        this.arg$2 = str;
        this.arg$3 = iEventListener;
        this.arg$4 = blocksBean;
    }

    public void accept(Object obj) throws Exception {
        this.arg$1.onTextAction(this.arg$2, this.arg$3, this.arg$4, obj);
    }
}
