/*
 * Relays an item click from the adapter to the holder's handleItemClick, passing the block
 * captured at construction and the clicked index unchanged.
 */
package com.nio.channels.viewholder;

import com.nio.channels.adapter.ClassificationAreaAdapter;
import com.nio.datamodel.channel.BlocksBean;

final class ClassificationAreaHolder$$Lambda$0 implements ClassificationAreaAdapter.OnItemClickListener {
    private final BlocksBean blocksBean;
    private final ClassificationAreaHolder holder;

    ClassificationAreaHolder$$Lambda$0(ClassificationAreaHolder classificationAreaHolder, BlocksBean blocksBean) {
        this.holder = classificationAreaHolder;
        this.blocksBean = blocksBean;
    }

    public void onItemClick(int i) {
        this.holder.handleItemClick(this.blocksBean, i);
    }
}
