/*
 * Shows the refund state, amount, pay type and payee account for one order. The order comes either
 * from extras written by launch or, for a VIEW intent, from an orderNo query parameter, and
 * initData then asks the presenter for details. showRefundDetail stores the response,
 * refreshStatus maps it to an OrderStatus, and updateRefundViews rebuilds the content and account
 * sections from that status. An UPDATE_ORDER message through Messenger triggers a reload.
 * onDestroy unregisters that listener and detaches the presenter.
 */
package com.nio.vomorderuisdk.feature.refund;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.app.otd.data.bean.CarOrderRefundDetailsBean;
import com.nio.vomordersdk.model.OrderDetailsInfo;
import com.nio.vomordersdk.model.UserDetailsInfo;
import com.nio.vomorderuisdk.feature.cartab.model.RefundBean;
import com.nio.vomorderuisdk.feature.cartab.view.RefundSindleView;
import com.nio.vomorderuisdk.feature.order.OrderStatus;
import com.nio.vomorderuisdk.feature.order.payee.AccountPayeeActivity;
import com.nio.vomorderuisdk.utils.OrderUtil;
import com.nio.vomuicore.base.BActivityMvp;
import com.nio.vomuicore.messenger.Messenger;
import com.nio.vomuicore.utils.DoubleUtil;
import com.nio.vomuicore.utils.StrUtil;
import com.niohouse.orderuisdk.R;

import io.reactivex.functions.Consumer;

public class RefundDetailActivity extends BActivityMvp implements IVRefundDetail {
    private TextView accountActionView;
    private LinearLayout accountLayout;
    private TextView accountTypeView;
    private ImageView backButton;
    private TextView bankNameView;
    private LinearLayout bottomLayout;
    private LinearLayout contentLayout;
    private TextView descView;
    private String failedState = "FAILED";
    private String inProgressState = "INPROGRESS";
    private OrderDetailsInfo orderInfo;
    private String orderState = "";
    private LinearLayout parentLayout;
    private TextView payerAccountView;
    private TextView payerNameView;
    private CRefundDetail.IPRefundDetail presenter;
    /**
     * Latest response, read by updateRefundViews, formatRefundAmount and both payee launchers, so
     * those assume showRefundDetail has stored one.
     */
    private CarOrderRefundDetailsBean refundDetails;
    /**
     * Derived from refundDetails in refreshStatus; it picks which branch updateRefundViews
     * renders.
     */
    private OrderStatus orderStatus;
    private TextView stateView;
    private String succeedState = "SUCCEED";
    private UserDetailsInfo userInfo;

    /**
     * Packs the order, the user and the state string into extras under the same keys initData
     * reads back, so a key renamed on one side must be renamed on the other.
     */
    public static void launch(Context context, OrderDetailsInfo orderInfo, String orderState,
                              UserDetailsInfo userInfo) {
        Intent intent = new Intent(context, RefundDetailActivity.class);
        intent.addFlags(131072);
        Bundle bundle = new Bundle();
        bundle.putParcelable("orderDetailsInfo", orderInfo);
        bundle.putParcelable("userDetailsInfo", userInfo);
        bundle.putString("orderState", orderState);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public int getLayoutId() {
        return R.layout.act_refund_detail;
    }

    /**
     * Relies on presenter having been set by initPresenter; if it is still null,
     * requestRefundDetail throws NullPointerException.
     */
    public void initData() {
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                Bundle bundle = getIntent().getExtras();
                this.orderInfo = (OrderDetailsInfo) bundle.getParcelable("orderDetailsInfo");
                this.userInfo = (UserDetailsInfo) bundle.getParcelable("userDetailsInfo");
                this.orderState = bundle.getString("orderState");
            } else if ("android.intent.action.VIEW".equals(getIntent().getAction())) {
                this.orderInfo = new OrderDetailsInfo();
                this.orderInfo.setOrderNo(getIntent().getData().getQueryParameter("orderNo"));
            }
            // No request is made when neither path produced an order, for example a non-VIEW
            // intent without extras.
            if (this.orderInfo != null) {
                this.presenter.requestRefundDetail(this.orderInfo.getOrderNo());
            }
        } else {
            // The Messenger registration below still runs after finish, because it sits outside
            // this if.
            finish();
        }
        // Registers RefundDetailActivity$$Lambda$1 for String messages tagged UPDATE_ORDER;
        // onDestroy removes every registration of this activity.
        Messenger.getDefault().register(this, "UPDATE_ORDER", String.class, (Consumer) new RefundDetailActivity$$Lambda$1(this));
    }

    /**
     * Reloads the same order number; the message text itself is not used.
     */
    final void onOrderUpdate(String edition) throws Exception {
        if (this.orderInfo != null) {
            this.presenter.requestRefundDetail(this.orderInfo.getOrderNo());
        }
    }

    public void initPresenter() {
        this.presenter = new RefundDetailPresenter();
        // Attaching gives the presenter this activity as its IVRefundDetail view.
        this.presenter.onAttach(this);
    }

    public void initView() {
        this.backButton = (ImageView) findViewById(R.id.iv_back);
        // These three calls give the back button initial focus.
        this.backButton.setFocusable(true);
        this.backButton.setFocusableInTouchMode(true);
        this.backButton.requestFocus();
        this.bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
        this.contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        this.parentLayout = (LinearLayout) findViewById(R.id.ll_parent);
        this.accountLayout = (LinearLayout) findViewById(R.id.ll_account);
        this.payerNameView = (TextView) findViewById(R.id.tv_name);
        this.payerAccountView = (TextView) findViewById(R.id.tv_account_num);
        this.bankNameView = (TextView) findViewById(R.id.tv_account_bank);
        this.accountTypeView = (TextView) findViewById(R.id.tv_account_type);
        this.stateView = (TextView) findViewById(R.id.tv_state);
        this.descView = (TextView) findViewById(R.id.tv_desc);
        this.accountActionView = (TextView) findViewById(R.id.tv_pay);
        this.backButton.setOnClickListener(new RefundDetailActivity$$Lambda$0(this));
    }

    final void onBackClick(View view) {
        super.onBackPressed();
    }

    /**
     * A null response, or one arriving while orderInfo is null, is dropped and the screen keeps
     * its current content.
     */
    public void showRefundDetail(CarOrderRefundDetailsBean response) {
        if (this.orderInfo != null && response != null) {
            this.refundDetails = response;
            refreshStatus();
        }
    }

    private void refreshStatus() {
        // OrderUtil.toRefundStatus combines the verify status and the refund status into one
        // OrderStatus, which then drives the redraw.
        orderStatus = OrderUtil.toRefundStatus(this.refundDetails.getRefundVerifyStatus(), this.refundDetails
                .getRefundStatus());
        updateRefundViews();
    }

    private void updateRefundViews() {
        RefundBean refundBean;
        // Clearing first means repeated updates, such as after UPDATE_ORDER, replace the
        // RefundSindleView row instead of stacking another one.
        this.contentLayout.removeAllViews();
        RefundSindleView feeListAll;
        // The in-progress row carries only amount, apply time and pay type; it has no refund
        // number and no refunded time.
        if (OrderStatus.REFUNDINPROGRESS.equals(this.orderStatus)) {
            this.stateView.setText(getString(R.string.app_order_refund_process));
            this.descView.setVisibility(8);
            refundBean = new RefundBean();
            refundBean.setAmount(formatRefundAmount());
            refundBean.setApplyTime(this.refundDetails.getApplyDate());
            if (StrUtil.isNotEmpty(this.refundDetails.getRefundDate())) {
                // Refund type "1" selects the app_order_refund_yl label; any other value,
                // including null, selects app_order_refund_zd.
                if ("1".equals(this.refundDetails.getRefundType())) {
                    refundBean.setPayType(getString(R.string.app_order_refund_yl));
                } else {
                    refundBean.setPayType(getString(R.string.app_order_refund_zd));
                }
            } else {
                refundBean.setApplyTime(this.refundDetails.getApplyDate());
                if ("1".equals(this.refundDetails.getRefundType())) {
                    refundBean.setPayType(getString(R.string.app_order_refund_yl));
                } else {
                    refundBean.setPayType(getString(R.string.app_order_refund_zd));
                }
            }
            feeListAll = new RefundSindleView(this);
            feeListAll.updateView(refundBean);
            this.contentLayout.addView(feeListAll);
        } else {
            // All other statuses share one RefundBean. The status changes only the header, the
            // description and the bottom bar, plus the refunded time for REFUND_COMPLATE. A status
            // matching none of the three still gets the row below, but the header and description
            // keep their previous content.
            refundBean = new RefundBean();
            if (OrderStatus.REFUNDING.equals(this.orderStatus)) {
                this.stateView.setText(getString(R.string.app_order_refund_success));
                this.descView.setVisibility(8);
                this.bottomLayout.setVisibility(8);
            } else if (OrderStatus.REFUND_EXCEPTION.equals(this.orderStatus)) {
                this.stateView.setText(getString(R.string.app_order_refund_exception));
                this.descView.setVisibility(0);
                this.bottomLayout.setVisibility(0);
                // The error hint depends on refund type: "1" shows err_hint2, anything else shows
                // err_hint1.
                if ("1".equals(this.refundDetails.getRefundType())) {
                    this.descView.setText(getString(R.string.app_order_refund_err_hint2));
                } else {
                    this.descView.setText(getString(R.string.app_order_refund_err_hint1));
                }
            } else if (OrderStatus.REFUND_COMPLATE.equals(this.orderStatus)) {
                this.stateView.setText(getString(R.string.app_order_refund_complated));
                this.descView.setVisibility(0);
                this.descView.setText(getString(R.string.app_order_refund_succ_hint));
                // The refunded time is set only when the response has a refund date.
                if (StrUtil.isNotEmpty(this.refundDetails.getRefundDate())) {
                    refundBean.setRefundedTime(this.refundDetails.getRefundDate());
                }
            }
            refundBean.setApplyTime(this.refundDetails.getApplyDate());
            // The refund number goes into the bean's account slot, and only when it is non-empty.
            if (StrUtil.isNotEmpty(this.refundDetails.getRefundNo())) {
                refundBean.setAccount(this.refundDetails.getRefundNo());
            }
            if ("1".equals(this.refundDetails.getRefundType())) {
                refundBean.setPayType(getString(R.string.app_order_refund_yl));
            } else {
                refundBean.setPayType(getString(R.string.app_order_refund_zd));
            }
            refundBean.setAmount(formatRefundAmount());
            feeListAll = new RefundSindleView(this);
            feeListAll.updateView(refundBean);
            this.contentLayout.addView(feeListAll);
        }
        // If all three payee fields are empty, there is no account to show yet. The account
        // section's visibility is changed, and the action offers to write an account through
        // RefundDetailActivity$$Lambda$2.
        if (StrUtil.isEmpty(this.refundDetails.getPayerName()) && StrUtil.isEmpty(this.refundDetails.getPayerAccount()) && StrUtil.isEmpty(this.refundDetails.getBankName())) {
            this.accountLayout.setVisibility(8);
            this.accountActionView.setText(getString(R.string.app_order_refund_account_write));
            this.accountActionView.setOnClickListener(new RefundDetailActivity$$Lambda$2(this));
            // Returning here skips filling the account text views.
            return;
        }
        // If any payee field is present, the action text switches to update, the listener becomes
        // RefundDetailActivity$$Lambda$3, and the fields are filled. An empty field simply shows
        // empty.
        this.accountActionView.setOnClickListener(new RefundDetailActivity$$Lambda$3(this));
        this.accountActionView.setText(getString(R.string.app_order_refund_account_update));
        this.accountLayout.setVisibility(0);
        this.payerNameView.setText(this.refundDetails.getPayerName());
        this.payerAccountView.setText(this.refundDetails.getPayerAccount());
        this.bankNameView.setText(this.refundDetails.getBankName());
        TextView textView = this.accountTypeView;
        String accountType;
        // Account type "2" shows the company label; any other value, including null, shows the
        // personal label.
        if ("2".equals(this.refundDetails.getAccountType())) {
            accountType = getString(R.string.app_order_car_owner_type_company1);
        } else {
            accountType = getString(R.string.app_invoice_person);
        }
        textView.setText(accountType);
    }

    /**
     * Parses the apply amount with DoubleUtil. A negative value shows the app_order_refund_wait
     * text; otherwise the parsed value goes through DoubleUtil.format. For example, "-1" gives the
     * wait text, while "0" is formatted as an amount because zero is not below 0.0.
     */
    private String formatRefundAmount() {
        if (DoubleUtil.parse(this.refundDetails.getApplyAmount()) < 0.0d) {
            return getString(R.string.app_order_refund_wait);
        }
        return DoubleUtil.format(DoubleUtil.parse(this.refundDetails.getApplyAmount()));
    }

    /**
     * Opens AccountPayeeActivity with argument 2 and the refund details last stored by
     * showRefundDetail.
     */
    final void openAccountPayeeSelect(View view) {
        AccountPayeeActivity.instance(this, 2, this.refundDetails);
    }

    /**
     * Same as the select path but with argument 3, passing the current refund details so the payee
     * screen gets the existing account data.
     */
    final void openAccountPayeeEdit(View view) {
        AccountPayeeActivity.instance(this, 3, this.refundDetails);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before detaching means no UPDATE_ORDER message can start a request once
        // the presenter has been detached.
        Messenger.getDefault().unregister(this);
        // The null check covers a destroy that happens before initPresenter ran.
        if (this.presenter != null) {
            this.presenter.onDetach();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
