/*
 * Binds a saved block. It tags the row, sets tap and long-press actions that pass the block to the
 * listener, and fills the cover, title and text through a posted refreshDetail.
 */
package com.nio.channels.viewholder;

import android.view.View;
import android.widget.TextView;

import com.nio.channels.R;
import com.nio.channels.listener.IEventListener;
import com.nio.channels.view.GlideImageView;
import com.nio.datamodel.channel.BlocksBean;
import com.nio.datamodel.channel.DetailBean;

import java.util.List;

/**
 * A saved item of the favourites list; a tap opens it, a long press takes it out of the list.
 */
public class FavoriteViewHolder extends BindViewHolder {
    private final GlideImageView imageView;
    private final TextView titleView;
    private final TextView footerView;

    public FavoriteViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.channel_card_image);
        titleView = itemView.findViewById(R.id.channel_card_title);
        footerView = itemView.findViewById(R.id.channel_card_footer);
    }

    @Override
    public void bind(int position, BlocksBean blocksBean, IEventListener listener, List<BlocksBean> allData) {
        if (blocksBean == null || blocksBean.detail == null) {
            return;
        }
        itemView.setTag(blocksBean);
        // Shown after the row is laid out, so a recycled row never flashes the old item's picture.
        itemView.post(new FavoriteViewHolder$$Lambda$2(this, blocksBean.detail));
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCollectItemClick(blocksBean);
            }
        });
        // Returning true consumes the long press, so releasing it does not also open the item.
        itemView.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onStatusChange(blocksBean);
            }
            return true;
        });
    }

    /**
     * Runs on the main thread with the detail captured at bind time. If the row is rebound before
     * it runs, both posted calls run in order and the later detail stays. The lower line shows
     * content, not footer text.
     */
    void refreshDetail(DetailBean detailBean) {
        imageView.load(detailBean.icon);
        titleView.setText(detailBean.title);
        footerView.setText(detailBean.content);
    }
}
