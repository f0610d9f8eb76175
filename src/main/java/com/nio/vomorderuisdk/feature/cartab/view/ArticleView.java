/*
 * Binds one LoveCarItemBean to an article block. The block has a title icon, title text and an
 * image, each hidden when its field is empty. A tap on the content area logs an analytics event
 * and then opens the item's link through DeepLinkManager. initView overrides the LoveCarBlockView
 * hook and fills the view fields that updateData uses afterwards.
 */
package com.nio.vomorderuisdk.feature.cartab.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.evsano.link.DeepLinkManager;

import com.nio.vomcore.log.Logger;
import com.nio.vomorderuisdk.domain.bean.lovecar.LoveCarItemBean;
import com.nio.vomuicore.utils.GlideUtil;
import com.nio.vomuicore.utils.RecordUtil;
import com.nio.vomuicore.view.RoundedImageView;
import com.niohouse.orderuisdk.R;

public class ArticleView extends LoveCarBlockView {
    private ImageView iv_title;
    private TextView tvDesc;
    private RoundedImageView ivIcon;
    private LinearLayout llContent;


    public ArticleView(Context context) {
        super(context);
    }

    public ArticleView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * A link containing the price-query deep link is logged as the check-price click with no extra
     * fields. Any other link is logged as a content click carrying its title and URL.
     */
    private void record(String url, String title) {
        RecordUtil.Builder builder = RecordUtil.newBuilder().page("car_page2");
        if (url.contains("nio://service.nrs/query")) {
            builder.record("carpage_checkprice_click");
        } else {
            builder.put("content_title", title).put("url", url).record("carpage_content_click");
        }
    }

    @Override
    protected void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.view_article, this);
        iv_title = view.findViewById(R.id.iv_title);
        tvDesc = view.findViewById(R.id.tv_desc);
        ivIcon = view.findViewById(R.id.iv_icon);
        llContent = view.findViewById(R.id.ll_content);
    }

    public void updateData(LoveCarItemBean itemBean) {
        // A null item only hides the block; the child views keep whatever they showed before.
        if (itemBean == null) {
            setVisibility(View.GONE);
            return;
        }
        iv_title.setVisibility(TextUtils.isEmpty(itemBean.getIcon()) ? View.GONE : View.VISIBLE);
        GlideUtil.loadImage(context, iv_title, R.mipmap.icon_default_normal, itemBean.getIcon());
        tvDesc.setVisibility(TextUtils.isEmpty(itemBean.getTitle()) ? View.GONE : View.VISIBLE);
        tvDesc.setText(itemBean.getTitle());
        ivIcon.setVisibility(TextUtils.isEmpty(itemBean.getImage()) ? View.GONE : View.VISIBLE);
        GlideUtil.loadImage(context, ivIcon, R.mipmap.icon_default_normal, itemBean.getImage());
        // The click listener is attached only for a non-empty link. Without a link, the title is
        // just written to the debug log.
        if (!TextUtils.isEmpty(itemBean.getLink())) {
            llContent.setOnClickListener(v -> {
                record(itemBean.getLink(), itemBean.getTitle());
                DeepLinkManager.open(context, itemBean.getLink());
            });
        } else {
            Logger.d("No Link", "Article Title is >>>" + itemBean.getTitle());
        }
    }
}
