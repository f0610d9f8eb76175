/*
 * Base for feed rows that all take one block through the same bind call, with the listener that
 * receives the row's taps and the list the block came in. The item view is also kept as rootView.
 */
package com.nio.channels.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.channels.listener.IEventListener;
import com.nio.datamodel.channel.BlocksBean;

import java.util.List;

/**
 * A feed row that shows one block.
 */
public abstract class BindViewHolder extends RecyclerView.ViewHolder {
    protected final View rootView;

    public BindViewHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
    }

    public abstract void bind(int position, BlocksBean blocksBean, IEventListener listener, List<BlocksBean> allData);
}
