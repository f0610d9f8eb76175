/*
 * Hosts a car order payment. It reads the order number and pay method from the opening link or the
 * extras, asks CarPayPresenterImp for the car detail and the pay screen, and swaps in whatever
 * fragment the presenter hands back. It also receives the pay SDK's result. A success loads the
 * order details for the success page; any other result opens PayResultActivity as a failure and
 * closes this activity.
 */
package com.nio.integrated.feature.payment;

import android.content.Intent;
import android.net.Uri;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.nio.integrated.R;
import com.nio.integrated.feature.pay.PayView;
import com.nio.paymentsdk.base.INioPayCallBack;
import com.nio.paymentv2.PaymentSdk;
import com.nio.vomorderuisdk.feature.order.details.model.cardetail.CarDetailBean;
import com.nio.vomuicore.base.BActivityMvp;
import com.swwx.paymax.PayResult;

/**
 * Pays a car order (link nio://integrated.vom/car_pay?order_no=...&pay_method=...): the pay screen
 * of the order's amount (CarPayPresenterImp), then the success page, or the pay result page with
 * its reason when the payment did not go through.
 */
public class CarPayActivity extends BActivityMvp implements PayView<CarDetailBean>, INioPayCallBack {
    private CarPayPresenterImp presenter;
    private String orderNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_pay;
    }

    @Override
    public void initPresenter() {
        // Sets up the pay SDK with this activity before creating the presenter that calls the SDK.
        PaymentSdk.Companion.getInstance().initPaySdk(this);
        presenter = new CarPayPresenterImp(this);
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        Uri link = getIntent().getData();
        // A link takes precedence. When the intent has data, its query parameters are used and the
        // extras are ignored, even if a parameter is missing from the link.
        orderNo = link == null ? getIntent().getStringExtra("order_no") : link.getQueryParameter("order_no");
        String payMethod = link == null ? getIntent().getStringExtra("pay_method") : link.getQueryParameter("pay_method");
        showLoading();
        // Needs initPresenter to have run first, because presenter is null until then.
        presenter.loadCarDetail(orderNo, payMethod);
    }

    @Override
    public void showFragment(Fragment fragment) {
        // commitAllowingStateLoss lets the swap go through when a network result arrives after the
        // activity has saved its state. A plain commit would throw in that case.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
    }

    @Override
    public void showError() {
        hideLoading();
        showPageMessage(R.id.fl_content, getString(R.string.vom_integrated_car_pay_error));
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onPayFinished(PayResult payResult) {
        // A null result counts as a failure.
        if (payResult != null && payResult.getCode() == PayResult.CODE_SUCCESS) {
            presenter.loadOrderDetails(orderNo);
            return;
        }
        // Sets the same extras that PayResultActivity.start would, except isAggregationBill, which
        // then reads as false. The failure page receives payType 3.
        startActivity(new Intent(this, PayResultActivity.class).putExtra("paid", false)
                .putExtra("errorMsg", payResult == null ? null : payResult.getMsg())
                .putExtra("orderNo", orderNo).putExtra("payType", 3));
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.release();
        super.onDestroy();
    }
}
