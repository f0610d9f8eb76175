/*
 * Binds a live block's cover and title, then asks the server for its status through ChannelsCall
 * and writes the reply into the footer line. Each holder keeps only one status request: a new bind
 * disposes the old one first.
 */
package com.nio.channels.viewholder;

import android.view.View;
import android.widget.TextView;

import com.nio.channels.R;
import com.nio.channels.listener.IEventListener;
import com.nio.channels.network.ChannelsCall;
import com.nio.channels.view.GlideImageView;
import com.nio.datamodel.channel.BlocksBean;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * A live broadcast card; its state (live or ended) is asked from the server on each bind.
 */
public class LiveViewHolder extends BindViewHolder {
    private final GlideImageView imageView;
    private final TextView titleView;
    private final TextView statusView;
    private Disposable statusRequest;

    public LiveViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.channel_card_image);
        titleView = itemView.findViewById(R.id.channel_card_title);
        statusView = itemView.findViewById(R.id.channel_card_footer);
    }

    @Override
    public void bind(int position, BlocksBean blocksBean, IEventListener listener, List<BlocksBean> allData) {
        if (blocksBean == null || blocksBean.detail == null) {
            return;
        }
        itemView.setTag(blocksBean);
        imageView.load(blocksBean.detail.icon);
        titleView.setText(blocksBean.detail.title);
        // Cleared first, so a reused row shows nothing until its own reply arrives.
        statusView.setText("");
        if (statusRequest != null) {
            // Disposing the old request stops a late reply for the previous block from writing
            // into this row.
            statusRequest.dispose();
        }
        statusRequest = ChannelsCall.getLiveStatus(blocksBean.getId())
                .subscribe(detail -> statusView.setText(detail.content), new LiveViewHolder$$Lambda$2(this, true));
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onContentClick(blocksBean.detail.link, blocksBean, position);
            }
        });
    }

    /**
     * clear: empty the state line rather than keep the last one.
     */
    void onRequestError(boolean clear, Throwable throwable) {
        // The throwable is not used; with clear false, the last status text stays.
        if (clear) {
            statusView.setText("");
        }
    }
}
