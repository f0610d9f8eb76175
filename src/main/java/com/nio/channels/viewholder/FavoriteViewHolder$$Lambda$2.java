/*
 * Refreshes the holder with the detail captured at construction whenever this is run, not with any
 * detail current at run time.
 */
package com.nio.channels.viewholder;

import com.nio.datamodel.channel.DetailBean;

final class FavoriteViewHolder$$Lambda$2 implements Runnable {
    private final DetailBean detailBean;
    private final FavoriteViewHolder holder;

    FavoriteViewHolder$$Lambda$2(FavoriteViewHolder favoriteViewHolder, DetailBean detailBean) {
        this.holder = favoriteViewHolder;
        this.detailBean = detailBean;
    }

    @Override
    public void run() {
        this.holder.refreshDetail(this.detailBean);
    }
}
