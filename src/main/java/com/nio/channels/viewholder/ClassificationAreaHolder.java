/*
 * Shows a block's additions in a horizontal RecyclerView built by create. bind passes the list to
 * the adapter and stores the listener. A tapped index comes back through handleItemClick, which
 * looks up the entry in the same block and opens its link.
 */
package com.nio.channels.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nio.channels.adapter.ClassificationAreaAdapter;
import com.nio.channels.listener.IEventListener;
import com.nio.datamodel.channel.BlocksBean;
import com.nio.datamodel.channel.DetailBean;

import java.util.List;

/**
 * A row of category entries; each opens its own link.
 */
public class ClassificationAreaHolder extends BindViewHolder {
    private final ClassificationAreaAdapter adapter = new ClassificationAreaAdapter();
    private IEventListener listener;

    public ClassificationAreaHolder(View itemView) {
        super(itemView);
        // The item view must be the RecyclerView built by create; any other view fails this cast.
        RecyclerView recyclerView = (RecyclerView) itemView;
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    public static View create(ViewGroup parent) {
        RecyclerView recyclerView = new RecyclerView(parent.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView.setBackgroundColor(0xFFFFFFFF);
        return recyclerView;
    }

    @Override
    public void bind(int position, BlocksBean blocksBean, IEventListener listener, List<BlocksBean> allData) {
        if (blocksBean == null || blocksBean.detail == null) {
            return;
        }
        // Kept in a field and read at tap time, so taps always use the listener from the latest
        // bind.
        this.listener = listener;
        itemView.setTag(blocksBean);
        adapter.setItems(blocksBean.detail.additions);
        adapter.setOnItemClickListener(new ClassificationAreaHolder$$Lambda$0(this, blocksBean));
    }

    void handleItemClick(BlocksBean blocksBean, int index) {
        List<DetailBean.Addition> items = blocksBean.detail.additions;
        // A null list or an out-of-range index is ignored: with three entries, only indexes 0 to 2
        // open a link.
        if (listener != null && items != null && index >= 0 && index < items.size()) {
            listener.onUrlClick(items.get(index).link, blocksBean);
        }
    }
}
