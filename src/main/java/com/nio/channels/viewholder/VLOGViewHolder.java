/*
 * Binds a vlog block's cover, title and publisher name, then wires two throttled tap streams. The
 * cover sends the block's link to the listener; the author line sends the publisher's account id.
 */
package com.nio.channels.viewholder;

import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.nio.channels.R;
import com.nio.channels.listener.IEventListener;
import com.nio.channels.view.GlideImageView;
import com.nio.datamodel.channel.BlocksBean;
import com.nio.datamodel.channel.DetailBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A video log card: the cover opens the vlog, the author line opens the author.
 */
public class VLOGViewHolder extends BindViewHolder {
    private final GlideImageView imageView;
    private final TextView titleView;
    private final TextView authorView;

    public VLOGViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.channel_card_image);
        titleView = itemView.findViewById(R.id.channel_card_title);
        authorView = itemView.findViewById(R.id.channel_card_footer);
    }

    @Override
    public void bind(int position, BlocksBean blocksBean, IEventListener listener, List<BlocksBean> allData) {
        if (blocksBean == null || blocksBean.detail == null) {
            return;
        }
        DetailBean detail = blocksBean.detail;
        itemView.setTag(blocksBean);
        imageView.load(detail.icon);
        titleView.setText(detail.title);
        // Without a publisher the id is empty, and onStringClick then ignores author taps.
        String userId = detail.publisher == null ? "" : String.valueOf(detail.publisher.account_id);
        authorView.setText(detail.publisher == null ? "" : detail.publisher.name);
        // throttleFirst lets the first tap through and drops further taps for one second.
        RxView.clicks(imageView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new VLOGViewHolder$DetailClickConsumer(listener, detail, blocksBean));
        RxView.clicks(authorView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new VLOGViewHolder$TextClickConsumer(this, userId, listener, blocksBean));
    }

    static void notifyDetailClick(IEventListener listener, DetailBean detail, BlocksBean bean, Object click) {
        if (listener != null) {
            // Reports position -1, not the row's place.
            listener.onContentClick(detail.link, bean, -1);
        }
    }

    void onStringClick(String userId, IEventListener listener, BlocksBean bean, Object click) {
        // userId is never null here, because bind builds it from account_id or the empty string.
        if (listener != null && !userId.isEmpty()) {
            listener.onUserClick(userId, bean);
        }
    }
}
