/*
 * Shows the screen that follows a failed payment. The error text, order number, pay type and
 * aggregation flag come in through the fragment arguments, and onCreateView picks one of two
 * button layouts. An aggregated bill gets one retry button; any other bill or order gets a retry
 * button plus a detail button whose deep link depends on payType. Every button records an
 * analytics event and then finishes the host activity. Each onResume replays the entrance
 * animation of the issue image, and lifecycle callbacks are also reported to Sensors Data
 * auto-tracking.
 */
package com.nio.integrated.feature.commpay;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nio.integrated.R;
import com.nio.vomuicore.utils.RecordUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CommPayFailedFragment extends Fragment {
    /**
     * Argument keys: newInstance writes them and onCreate and onCreateView read them back, so both
     * sides must use these same constants.
     */
    private static final String KEY_ERROR_MSG = "error_msg";
    /**
     * 账单、订单编号
     */
    private static final String KEY_ORDER_NO = "order_no";
    /**
     * 账单、订单类型
     */
    private static final String KEY_ORDER_TYPE = "payType";
    /**
     * 是否换电聚合支付
     */
    private static final String KEY_IS_AGGREGATION_BILL = "isAggregationBill";

    /**
     * 0 or 1 marks a bill and 2 or 3 marks an order; bindDetailButton maps each value to a label
     * and a deep link.
     */
    private int payType;
    private String errorMsg;
    private String orderNo;
    private ImageView issueImage;

    /**
     * Packs all four values into the argument Bundle, so they are restored with the fragment
     * rather than held only in fields.
     */
    public static CommPayFailedFragment newInstance(String errorMsg, String orderNo, int payType,
                                                    boolean isAggregationBill) {
        CommPayFailedFragment fragment = new CommPayFailedFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ERROR_MSG, errorMsg);
        bundle.putString(KEY_ORDER_NO, orderNo);
        bundle.putInt(KEY_ORDER_TYPE, payType);
        bundle.putBoolean(KEY_IS_AGGREGATION_BILL, isAggregationBill);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: null strings and payType 0.
        if (getArguments() != null) {
            errorMsg = getArguments().getString(KEY_ERROR_MSG);
            orderNo = getArguments().getString(KEY_ORDER_NO);
            payType = getArguments().getInt(KEY_ORDER_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_failed, container, false);
        issueImage = view.findViewById(R.id.iv_pay_issue);

        // An empty or null message leaves the layout's default text in place.
        if (!TextUtils.isEmpty(errorMsg)) {
            TextView errorMsgView = view.findViewById(R.id.tv_error_msg);
            errorMsgView.setText(errorMsg);
        }

        // Read here rather than in onCreate; a missing key falls back to false, which gives the
        // two-button layout.
        boolean isAggregationBill = getArguments().getBoolean(KEY_IS_AGGREGATION_BILL, false);

        TextView oneTextView = view.findViewById(R.id.tv_pay_again_one);
        oneTextView.setVisibility(isAggregationBill ? View.VISIBLE : View.GONE);

        View llTwo = view.findViewById(R.id.ll_two);
        llTwo.setVisibility(isAggregationBill ? View.GONE : View.VISIBLE);

        // Only the buttons in the visible group get listeners; the hidden group is never wired.
        if (!isAggregationBill) {
            bindDetailButton((TextView) view.findViewById(R.id.tv_order_detail));
            // 再次支付
            view.findViewById(R.id.tv_pay_again).setOnClickListener(this::onPayAgainClick);
        } else {
            oneTextView.setOnClickListener(this::onPayAgainOneClick);
        }
        return view;
    }

    private void bindDetailButton(TextView detailButton) {
        String url = "";
        // 0、1 为账单，2、3 为订单
        switch (payType) {
            case 0:
                detailButton.setText(R.string.vom_order_view_bill);
                url = "nio://bill.vom/battery?orderNo=" + orderNo;
                break;
            case 1:
                detailButton.setText(R.string.vom_order_view_bill);
                url = "nio://bill.nrs/pedetail?billcode=" + orderNo;
                break;
            case 2:
                detailButton.setText(R.string.vom_order_view_order);
                url = "nio://pe.vom/details?orderNo=" + orderNo;
                break;
            case 3:
                detailButton.setText(R.string.vom_order_view_order);
                url = "nio://order.pe.vom/details?orderNo=" + orderNo;
                break;
        }
        // The lambda needs an effectively final copy, because url is reassigned inside the switch.
        String finalUrl = url;
        detailButton.setOnClickListener((v) -> onDetailClick(finalUrl, v));
    }

    final void onPayAgainClick(View view) {
        onRetryClick();
    }

    final void onPayAgainOneClick(View view) {
        onRetryClick();
    }

    final void onDetailClick(String url, View view) {
        openOrderUrl(url);
    }

    /**
     * Retry only records the click and finishes the host activity; no payment call is made here.
     */
    private void onRetryClick() {
        RecordUtil.record("Orderintent_Pay_Failed_Retry_Click");

        getActivity().finish();
    }

    private void openOrderUrl(String url) {
        RecordUtil.record("Orderintent_Pay_Failed_View_Click");
        Context context = getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // If the target activity already runs in this task, the activities above it are cleared
        // and it receives this intent instead of a new instance being started.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Clearing the component and the selector leaves resolution to the VIEW action and the URI
        // alone.
        intent.setComponent(null);
        intent.setSelector(null);
        // startActivity would throw when no app handles the URI, so it is skipped in that case;
        // the host activity is finished either way.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
        getActivity().finish();
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // Started on every resume, so the animation replays whenever the user comes back to this
        // screen.
        startEntranceAnimation();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Slides the issue image from the issue_translation_y offset to 0, fades it from 0 to 1 alpha
     * and scales it from 2/3 (about 0.667) to full size. All four run together over 500 ms with a
     * deceleration factor of 1.2.
     */
    private void startEntranceAnimation() {
        Resources resource = getResources();
        float translationY = resource.getDimensionPixelSize(R.dimen.issue_translation_y);

        AnimatorSet entranceAnim = new AnimatorSet();
        ObjectAnimator tranlationAnim = ObjectAnimator.ofFloat(issueImage, "translationY", translationY, 0);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(issueImage, "alpha", 0f, 1f);
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(issueImage, "scaleX", 2f / 3, 1f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(issueImage, "scaleY", 2f / 3, 1f);

        entranceAnim.setDuration(500);
        entranceAnim.play(alphaAnim).with(tranlationAnim).with(scaleXAnim).with(scaleYAnim);
        entranceAnim.setInterpolator(new DecelerateInterpolator(1.2f));
        entranceAnim.start();
    }
}
