/*
 * Forwards each emitted item to ArticleViewHolder.notifyLinkEvent, together with the listener,
 * link value and block captured at construction. Because those three are fixed when this object is
 * created, every emission reports the same link and block, and only the emitted object differs
 * between calls.
 */
package com.nio.channels.viewholder;

import com.nio.channels.listener.IEventListener;
import com.nio.datamodel.channel.BlocksBean;
import com.nio.datamodel.channel.LinkValue;

import io.reactivex.functions.Consumer;

final class ArticleViewHolder$$Lambda$0 implements Consumer {
    private final IEventListener listener;
    private final LinkValue linkValue;
    private final BlocksBean blocksBean;

    ArticleViewHolder$$Lambda$0(IEventListener iEventListener, LinkValue linkValue, BlocksBean blocksBean) {
        this.listener = iEventListener;
        this.linkValue = linkValue;
        this.blocksBean = blocksBean;
    }

    @Override
    public void accept(Object obj) {
        IEventListener iEventListener = this.listener;
        LinkValue linkValue = this.linkValue;
        BlocksBean blocksBean = this.blocksBean;
        ArticleViewHolder.notifyLinkEvent(iEventListener, linkValue, blocksBean, obj);
    }
}
