/*
 * An RxJava Consumer that captures a listener, a post detail and its block bean at construction.
 * For each emitted event, it forwards all three plus the event object to
 * VLOGViewHolder.notifyDetailClick.
 */
package com.nio.channels.viewholder;

import com.nio.channels.listener.IEventListener;
import com.nio.datamodel.channel.BlocksBean;
import com.nio.datamodel.channel.DetailBean;

import io.reactivex.functions.Consumer;

final class VLOGViewHolder$DetailClickConsumer implements Consumer {
    private final IEventListener listener;
    private final DetailBean detail;
    private final BlocksBean bean;

    VLOGViewHolder$DetailClickConsumer(IEventListener listener, DetailBean detail, BlocksBean bean) {
        this.listener = listener;
        this.detail = detail;
        this.bean = bean;
    }

    @Override
    public void accept(Object object) {
        VLOGViewHolder.notifyDetailClick(this.listener, this.detail, this.bean, object);
    }
}
