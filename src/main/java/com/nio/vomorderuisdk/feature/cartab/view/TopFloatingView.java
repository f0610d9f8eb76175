/*
 * Shows or hides a two-line overlay from a LoveCarItemBean and a tip string. setData alone decides
 * each line's visibility, the whole view's visibility and what a tap does. It can therefore be
 * called again with new data without resetting anything first.
 */
package com.nio.vomorderuisdk.feature.cartab.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nio.vomorderuisdk.domain.bean.lovecar.LoveCarItemBean;
import com.niohouse.orderuisdk.R;

import cn.com.evsano.link.DeepLinkManager;

/**
 * The layer over the top of the love-car home page: the top entry's title (a tap opens its link)
 * and the test-drive tip. With neither it is hidden.
 */
public class TopFloatingView extends FrameLayout {
    private final TextView tvTitle;
    private final TextView tvTips;

    public TopFloatingView(Context context) {
        this(context, null);
    }

    public TopFloatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_top_floating, this);
        tvTitle = findViewById(R.id.tv_top_title);
        tvTips = findViewById(R.id.tv_test_drive_tips);
    }

    public void setData(LoveCarItemBean topLayer, String testDriveTips) {
        // The title line counts only when the bean exists and its title is non-empty.
        boolean hasTop = topLayer != null && !TextUtils.isEmpty(topLayer.getTitle());
        tvTitle.setVisibility(hasTop ? VISIBLE : GONE);
        if (hasTop) {
            tvTitle.setText(topLayer.getTitle());
            // The listener sits on the whole layer, not just the title; with no link it is cleared
            // so an earlier call's link is not opened.
            setOnClickListener(TextUtils.isEmpty(topLayer.getLink()) ? null : v -> DeepLinkManager.open(getContext(), topLayer.getLink()));
        } else {
            // Without a title, a tap on the layer does nothing, even if a previous call set a
            // link.
            setOnClickListener(null);
        }
        tvTips.setVisibility(TextUtils.isEmpty(testDriveTips) ? GONE : VISIBLE);
        // The text is set even when the line is hidden, so a null tip simply empties the view.
        tvTips.setText(testDriveTips);
        // Hidden only when both lines are gone; a null bean with a non-empty tip still shows the
        // layer.
        setVisibility(hasTop || !TextUtils.isEmpty(testDriveTips) ? View.VISIBLE : View.GONE);
    }
}
