/*
 * Shows a contact card that reaches either an assigned service agent by chat or a hotline by
 * phone. bindData fills the views from a GroupInfo and stores the agent, a phone number on the
 * phone icon's tag and a tracking label. handleClick later logs that label, then opens chat when
 * the IM icon is visible and otherwise dials, so bindData should run before the card is tapped.
 */
package com.nio.so.report.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.nio.so.commonlib.utils.IMUtil;
import com.nio.so.commonlib.utils.IntentUtils;
import com.nio.so.commonlib.utils.SPUtils;
import com.nio.so.commonlib.utils.StringUtils;
import com.nio.so.commonlib.utils.context.App;
import com.nio.so.commonlib.view.GlideCircleTransformation;
import com.nio.so.report.R;
import com.nio.so.report.data.GroupInfo;
import com.nio.so.report.data.ServiceAgent;
import com.nio.so.report.feature.main.ReportMainActivity;
import com.nio.statistics.NioStats;

import java.util.HashMap;

public class IMCardView extends FrameLayout {
    private String actionLabel;
    private Context context;
    private ImageView authorizedLogo;
    private TextView descText;
    private ImageView imIcon;
    private RelativeLayout imContainer;
    private TextView nameText;
    private ServiceAgent serviceAgent;
    private ImageView phoneIcon;
    private ImageView picView;

    public IMCardView(Context context) {
        super(context);
        initViews(context);
    }

    public IMCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public IMCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void bindClickListener() {
        imContainer.setOnClickListener(view -> handleClick(view));
    }

    /**
     * Runs from every constructor; inflating with this card as root lets the lookups find the
     * layout's children, and the listener is attached only once imContainer is found.
     */
    private void initViews(Context context) {
        this.context = context;
        View view = inflate(context, R.layout.report_view_bottom_im, this);
        picView = (ImageView) view.findViewById(R.id.iv_service_detail_bottom_im_pic);
        imIcon = (ImageView) view.findViewById(R.id.iv_service_detail_bottom_im_ic);
        phoneIcon = (ImageView) view.findViewById(R.id.iv_service_detail_bottom_phone);
        authorizedLogo = (ImageView) view.findViewById(R.id.iv_nio_authorized_logo);
        nameText = (TextView) view.findViewById(R.id.iv_service_detail_bottom_im_name);
        descText = (TextView) view.findViewById(R.id.iv_service_detail_bottom_im_des);
        imContainer = view.findViewById(R.id.rl_im_container);
        bindClickListener();
    }

    /**
     * The context is cast to ReportMainActivity, so a click throws ClassCastException unless the
     * card lives in that activity; with no bound agent the default chat opens instead.
     */
    private void openIm() {
        if (serviceAgent != null) {
            IMUtil.getInstance().startChat((ReportMainActivity) context, serviceAgent.getImId(), serviceAgent.getName());
            return;
        }
        openImWithoutAgent();
    }

    private void openImWithoutAgent() {

        // Both maps go out empty; the capacities only size the tables.
        HashMap<String, String> map = new HashMap<>(1);
        HashMap<String, Object> configMap = new HashMap<>(4);
        IMUtil.getInstance().startDefaultChat((ReportMainActivity) context, map, configMap);
    }

    /**
     * Starts from the stored phoneNumber setting, or the default string when unset, and switches
     * to the phone icon's tag whenever the tag is a non-empty string.
     */
    private void callPhone() {
        String phoneNumber = SPUtils.getInstance(App.getContext()).getString("phoneNumber", "400 123 4567");
        if (!StringUtils.isEmpty((CharSequence) (String) phoneIcon.getTag())) {
            phoneNumber = (String) phoneIcon.getTag();
        }
        context.startActivity(IntentUtils.getDialIntent(phoneNumber));
    }
    /**
     * The event is tracked before branching, so every tap is logged with the label from the last
     * bindData, or null if none ran.
     */
    final void handleClick(View v) {
        HashMap<String, String> map = new HashMap<>();
        map.put("action_name", actionLabel);
        NioStats.trackEvent(App.getContext(), "AccidentReporting", map);
        // 0 equals View.VISIBLE; bindData shows the IM icon only for an agent, so agent cards open
        // chat and hotline cards dial.
        if (imIcon.getVisibility() == 0) {
            openIm();
            return;
        }
        callPhone();
    }
    /**
     * With neither an agent nor scr info, no branch runs and every view keeps what an earlier bind
     * set.
     */
    public void bindData(GroupInfo groupInfo) {
        serviceAgent = groupInfo.getServiceAgent();
        if (serviceAgent != null) {
            // The IM icon shows for an agent, so a later click opens the chat with the agent.
            imIcon.setVisibility(View.VISIBLE);
            Glide.with(context).load(serviceAgent.getImgUrl()).centerCrop().placeholder(R.mipmap.so_ic_default_avatar)
                    .dontAnimate().transform(new BitmapTransformation[]{new GlideCircleTransformation(context)}).into(picView);
            nameText.setText(serviceAgent.getName());
            descText.setText(serviceAgent.getTips());
            phoneIcon.setTag(serviceAgent.getPhone());
            phoneIcon.setVisibility(View.VISIBLE);
            if (serviceAgent.isNioAuthorized()) {
                authorizedLogo.setVisibility(View.VISIBLE);
            } else {
                authorizedLogo.setVisibility(View.GONE);
            }
            actionLabel = "联系服务管家";
        } else if (groupInfo.getScrInfo() != null) {
            // 4 is View.INVISIBLE, which sends handleClick to callPhone.
            imIcon.setVisibility(4);
            imIcon.setVisibility(4);
            picView.setImageResource(R.mipmap.so_ic_scr_pic);
            nameText.setText(StringUtils.emptyIfNull(groupInfo.getScrInfo().getName()));
            descText.setText(StringUtils.emptyIfNull(groupInfo.getScrInfo().getTips()));
            // The number read at bind time goes on the tag, and callPhone prefers the tag over a
            // fresh read of the setting.
            phoneIcon.setTag(SPUtils.getInstance(App.getContext()).getString("phoneNumber", "400 123 4567"));
            authorizedLogo.setVisibility(View.GONE);
            actionLabel = "联系400";
        }
    }
}
