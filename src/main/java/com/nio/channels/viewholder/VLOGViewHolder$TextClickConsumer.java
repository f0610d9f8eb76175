/*
 * An RxJava Consumer that captures a holder, a text value, a listener and a bean at construction.
 * For each emitted event, it calls onStringClick on that holder with them and the event object.
 */
package com.nio.channels.viewholder;

import com.nio.channels.listener.IEventListener;
import com.nio.datamodel.channel.BlocksBean;

import io.reactivex.functions.Consumer;

final class VLOGViewHolder$TextClickConsumer implements Consumer {
    private final VLOGViewHolder holder;
    private final String text;
    private final IEventListener listener;
    private final BlocksBean bean;

    VLOGViewHolder$TextClickConsumer(VLOGViewHolder holder, String text, IEventListener listener, BlocksBean bean) {
        this.holder = holder;
        this.text = text;
        this.listener = listener;
        this.bean = bean;
    }

    @Override
    public void accept(Object object) {
        this.holder.onStringClick(this.text, this.listener, this.bean, object);
    }
}
