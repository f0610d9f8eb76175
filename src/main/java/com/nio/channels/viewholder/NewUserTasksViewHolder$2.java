/*
 * Item click listener tied to one NewUserTasksViewHolder. A click is handed to the holder's
 * handleItemClick. A long click only reports an "OperatorExpo" event with the holder's event
 * source, the article and its index.
 */
package com.nio.channels.viewholder;

import com.nio.channels.listener.IChannelItemClickListener;
import com.nio.datamodel.ArticleBean;

class NewUserTasksViewHolder$2 implements IChannelItemClickListener {
    final /* synthetic */ NewUserTasksViewHolder holder;

    NewUserTasksViewHolder$2(NewUserTasksViewHolder newUserTasksViewHolder) {
        this.holder = newUserTasksViewHolder;
    }

    @Override
    public void onItemClick(int i, ArticleBean articleBean) {
        NewUserTasksViewHolder.handleItemClick(this.holder, i, articleBean);
    }

    @Override
    public void onItemLongClick(int i, ArticleBean articleBean) {
        NewUserTasksViewHolder.reportEvent(this.holder, NewUserTasksViewHolder.getEventSource(this.holder), "OperatorExpo", articleBean, i);
    }
}
