/*
 * Supplies one banner page: createView makes a center-cropped image view and keeps it, and
 * updateUI loads the item's car picture into it.
 */
package com.nio.vomorderuisdk.feature.cartab.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.nio.vomorderuisdk.domain.bean.lovecar.CarIntroductionBean;
import com.nio.vomuicore.utils.GlideUtil;
import com.nio.vomuicore.view.banner.Holder;
import com.niohouse.orderuisdk.R;

/**
 * One page of the love-car banner: the car's picture.
 */
public class LoveCardPageView implements Holder<CarIntroductionBean> {
    private ImageView imageView;

    public LoveCardPageView(Context context) {
    }

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void updateUI(Context context, int position, CarIntroductionBean data) {
        // Relies on createView having run first on this holder; the picture's address is also kept
        // as the view's tag under R.id.banner.
        imageView.setTag(R.id.banner, data.getCarImage());
        GlideUtil.loadImage(context, imageView, R.mipmap.icon_default_normal, data.getCarImage());
    }
}
