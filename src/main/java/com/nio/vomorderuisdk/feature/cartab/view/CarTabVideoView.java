/*
 * Fills a video block from a bean: the title text, the cover image loaded through GlideUtil with a
 * default picture, and a cover tap that opens the bean's address through DeepLinkManager. After
 * showing, it posts a step that sets the cover's height from the view's width.
 */
package com.nio.vomorderuisdk.feature.cartab.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nio.vomorderuisdk.domain.bean.lovecar.CarVideoBean;
import com.nio.vomuicore.utils.GlideUtil;
import com.niohouse.orderuisdk.R;

import cn.com.evsano.link.DeepLinkManager;

/**
 * The car's video: its cover (sized 16:9 to the view's width once laid out) and title; a tap
 * plays it where its address opens. No video hides it.
 */
public class CarTabVideoView extends FrameLayout {
    private final ImageView ivCover;
    private final TextView tvTitle;
    private CarVideoBean videoBean;

    public CarTabVideoView(Context context) {
        this(context, null);
    }

    public CarTabVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_car_tab_video, this);
        ivCover = findViewById(R.id.iv_video_cover);
        tvTitle = findViewById(R.id.tv_video_title);
    }

    public void init(CarVideoBean bean) {
        // Stored before the checks, because the cover's click listener reads this field and so
        // always uses the latest bean.
        videoBean = bean;
        if (bean == null || TextUtils.isEmpty(bean.getUrl())) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        tvTitle.setText(bean.getTitle());
        GlideUtil.loadImage(getContext(), ivCover, R.mipmap.icon_default_normal, bean.getCover());
        ivCover.setOnClickListener(v -> DeepLinkManager.open(getContext(), videoBean.getUrl()));
        // Posted rather than run now, because the width may still be 0 if the view has not been
        // laid out yet.
        post(new CarTabVideoView$$Lambda$1(this));
    }

    final void _lambda$init$1$CarTabVideoView() {
        int width = getWidth();
        // A width of 0 leaves the height alone; a width of 1080 gives 1080 * 9 / 16 = 607 with
        // integer division.
        if (width > 0) {
            ViewGroup.LayoutParams params = ivCover.getLayoutParams();
            params.height = width * 9 / 16;
            ivCover.setLayoutParams(params);
        }
    }
}
