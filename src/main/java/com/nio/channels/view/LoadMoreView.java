/*
 * A centred text row that ends the feed. It shows a loading-more or a no-more message, remembers
 * which one, and starts as no-more.
 */
package com.nio.channels.view;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.nio.channels.R;

/**
 * The feed's last row: says whether more blocks follow.
 */
public class LoadMoreView extends AppCompatTextView {
    private boolean hasMore;

    public LoadMoreView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // This padding is 24 raw pixels, not scaled by density.
        setPadding(0, 24, 0, 24);
        isValidLoadMore(false);
    }

    public void isValidLoadMore(boolean hasMore) {
        this.hasMore = hasMore;
        setText(hasMore ? R.string.channel_loading_more : R.string.channel_no_more);
    }

    public boolean hasMore() {
        return hasMore;
    }
}
