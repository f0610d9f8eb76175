/*
 * Shows one person's card. It has an avatar with an optional badge, a name and role, and chat and
 * phone buttons that appear only when a chat id or phone number is present. The two-argument
 * constructor inflates the layout and caches the child views. updateView then fills them from a
 * FellowBean, or hides the whole view when given null. The click handlers read the bean captured
 * at bind time and cast the stored context to Activity, so that context must be an Activity or the
 * cast throws on click.
 */
package com.nio.vomorderuisdk.feature.cartab.v2.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nio.vomcore.VomCore;
import com.nio.vomcore.api.APITokenErrorHandler;
import com.nio.vomorderuisdk.VomOrderUISdk;
import com.nio.vomorderuisdk.feature.order.details.model.cardetail.FellowBean;
import com.nio.vomorderuisdk.utils.OrderUtil;
import com.nio.vomuicore.im.IMClickListener;
import com.nio.vomuicore.utils.GlideUtil;
import com.nio.vomuicore.utils.StrUtil;
import com.niohouse.orderuisdk.R;

public class FellowInfoView extends FrameLayout {

    private ImageView iv_head;
    private ImageView iv_head_icon;
    private ImageView iv_im;
    private ImageView iv_phone;
    private LinearLayout ll_fellow_name;
    private TextView tv_fellow_name;
    private TextView tv_fellow_desc;

    /**
     * Set only by the two-argument constructor. It is used for string lookups and for the Activity
     * casts in the click handlers.
     */
    private Context context;
    private LayoutInflater layoutInflater;

    public FellowInfoView(@NonNull Context context) {
        super(context);
    }

    public FellowInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    /**
     * Inflates widget_base_one_person with this view as its parent, so the layout's views become
     * children that findViewById can reach.
     */
    protected void initView(Context context) {
        layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.widget_base_one_person, this);
        iv_head = findViewById(R.id.iv_head);
        iv_head_icon = findViewById(R.id.iv_head_icon);
        iv_im = findViewById(R.id.iv_im);
        iv_phone = findViewById(R.id.iv_phone);
        ll_fellow_name = findViewById(R.id.ll_fellow_name);
        tv_fellow_name = findViewById(R.id.tv_fellow_name);
        tv_fellow_desc = findViewById(R.id.tv_fellow_desc);
    }

    public void updateView(FellowBean fellowBean) {
        if (fellowBean != null) {
            setVisibility(VISIBLE);
            GlideUtil.loadImage(getContext(), iv_head, R.mipmap.icon_default_small, fellowBean.getAvatar());
            // The badge loads only for a non-empty icon URL. An empty URL hides the badge, so no
            // placeholder image appears.
            iv_head_icon.setVisibility(StrUtil.isNotEmpty(fellowBean.getBadgeIcon()) ? VISIBLE : GONE);
            if (StrUtil.isNotEmpty(fellowBean.getBadgeIcon())) {
                GlideUtil.loadImage(getContext(), iv_head_icon, R.mipmap.icon_default_small, fellowBean.getBadgeIcon());
            }
            if (StrUtil.isNotEmpty(fellowBean.getChatId())) {
                iv_im.setVisibility(VISIBLE);
                iv_im.setImageResource(R.mipmap.icon_order_detail_contact);
                // Login is checked when the button is tapped, not when it is bound. A logged-out
                // user is sent to the SDK's token error handler, if one is set, and chat is not
                // opened.
                iv_im.setOnClickListener(v -> {
                    if (!VomCore.getInstance().isLogin()) {
                        APITokenErrorHandler tokenErrorHandler = VomOrderUISdk.getInstance().getTokenErrorHandler();
                        if (tokenErrorHandler != null) {
                            tokenErrorHandler.onTokenError(null);
                        }
                        return;
                    }
                    if (StrUtil.isNotEmpty(fellowBean.getChatId())) {
                        IMClickListener imClickListener = VomOrderUISdk.getInstance().getImClickListener();
                        if (imClickListener != null) {
                            imClickListener.onClick((Activity) context, fellowBean.getChatId(), fellowBean.getNickName());
                        }
                    }
                });
            } else {
                iv_im.setVisibility(GONE);
            }
            //姓名 & 角色
            String name = fellowBean.getName();
            String role = fellowBean.getRole();
            // Both fields fall back to the no-data symbol only when both are empty. If just one is
            // empty, for example name "A" with an empty role, the name shows and the role row is
            // hidden by the visibility checks below.
            if (StrUtil.isEmpty(name) && StrUtil.isEmpty(role)) {
                name = context.getString(R.string.app_symbol_no_data);
                role = context.getString(R.string.app_symbol_no_data);
            }
            tv_fellow_name.setText(name);
            tv_fellow_desc.setText(role);
            tv_fellow_desc.setVisibility(StrUtil.isNotEmpty(role) ? VISIBLE : GONE);
            ll_fellow_name.setVisibility(StrUtil.isNotEmpty(name) ? VISIBLE : GONE);
            if (StrUtil.isNotEmpty(fellowBean.getPhone())) {
                iv_phone.setVisibility(VISIBLE);
                // The phone listener is attached only when a number exists; otherwise the button
                // is hidden.
                iv_phone.setOnClickListener(v -> {
                    OrderUtil.callPhone((Activity) context, fellowBean.getPhone());
                });
            } else {
                iv_phone.setVisibility(GONE);
            }
        } else {
            setVisibility(GONE);
        }
    }
}
