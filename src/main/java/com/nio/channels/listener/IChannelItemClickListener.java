/*
 * Callback for taps and long presses on feed items, each reported with its block position and
 * article.
 */
package com.nio.channels.listener;

import com.nio.datamodel.ArticleBean;

/*信息流条目点击监听*/
public interface IChannelItemClickListener{

     void onItemClick(int block, ArticleBean articleBean);

     void onItemLongClick(int blockPosition, ArticleBean articleBean);
}
