/*
 * Binds an article block to the card's views and wires two throttled tap streams, one on the whole
 * card and one on the footer line. Both pass the block's link to the event listener: the card
 * reports position -1, and the footer reports its adapter position.
 */
package com.nio.channels.viewholder;

import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.nio.channels.R;
import com.nio.channels.listener.IEventListener;
import com.nio.channels.utils.GlideRoundedCornersTransform;
import com.nio.channels.view.GlideImageView;
import com.nio.datamodel.channel.BlocksBean;
import com.nio.datamodel.channel.LinkValue;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * An article card: cover, title and footer line. The card opens the article; the footer opens it
 * too and is reported as the footer's interaction.
 */
public class ArticleViewHolder extends BindViewHolder {
    private final GlideImageView imageView;
    private final TextView titleView;
    private final TextView footerView;

    public ArticleViewHolder(View itemView) {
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
        imageView.loadRounded(blocksBean.detail.icon, 8, GlideRoundedCornersTransform.CornerType.TOP);
        titleView.setText(blocksBean.detail.title);
        // A missing footer_info shows an empty footer instead of leaving the previous row's text.
        String footer = blocksBean.detail.footer_info == null ? "" : blocksBean.detail.footer_info.text;
        footerView.setText(footer);
        LinkValue link = blocksBean.detail.link;
        // throttleFirst lets the first tap through and drops further taps for one second, so a
        // double tap opens the article once.
        RxView.clicks(itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new ArticleViewHolder$$Lambda$0(listener, link, blocksBean));
        RxView.clicks(footerView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new ArticleViewHolder$$Lambda$8(this, footer, listener, blocksBean));
    }

    /**
     * Static, so it needs no holder. It reports position -1 instead of the row's place.
     */
    static void notifyLinkEvent(IEventListener listener, LinkValue link, BlocksBean blocksBean, Object click) {
        if (listener != null) {
            listener.onContentClick(link, blocksBean, -1);
        }
    }

    /**
     * An instance method because it reads getAdapterPosition at tap time, which follows the row if
     * items have moved since bind.
     */
    void notifyBlockEvent(String text, IEventListener listener, BlocksBean blocksBean, Object click) {
        if (listener != null && blocksBean.detail != null) {
            listener.onFooterClick(blocksBean.detail.link, blocksBean, getAdapterPosition());
        }
    }
}
