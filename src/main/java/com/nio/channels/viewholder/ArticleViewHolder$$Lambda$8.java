/*
 * Forwards each emitted item to the holder's notifyBlockEvent, along with the text, listener and
 * block captured at construction. Those captured values stay fixed, so repeated emissions reuse
 * them and only the emitted object varies.
 */
package com.nio.channels.viewholder;

import com.nio.channels.listener.IEventListener;
import com.nio.datamodel.channel.BlocksBean;

import io.reactivex.functions.Consumer;

final class ArticleViewHolder$$Lambda$8 implements Consumer {
    private final String text;
    private final IEventListener listener;
    private final BlocksBean blocksBean;
    private final ArticleViewHolder holder;

    ArticleViewHolder$$Lambda$8(ArticleViewHolder articleViewHolder, String str, IEventListener iEventListener, BlocksBean blocksBean) {
        this.holder = articleViewHolder;
        this.text = str;
        this.listener = iEventListener;
        this.blocksBean = blocksBean;
    }

    @Override
    public void accept(Object obj) {
        this.holder.notifyBlockEvent(this.text, this.listener, this.blocksBean, obj);
    }
}
