/*
 * Pays for one order: onViewCreated builds PayParams from the three extras that intent() sets,
 * starts the payment SDK and asks it for that order's pay methods. The loaded methods reach
 * onPayMethodLoaded, which puts the SDK's pay fragment into this screen's content view. When the
 * SDK calls onPayFinished, the screen returns RESULT_OK with the pay code and closes. The caller
 * starts this screen with startActivityForResult so that it can react to that result.
 */
package cn.com.evsano.okpower.ui;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.nio.paymentsdk.base.INioPayCallBack;
import com.nio.paymentv2.PaymentSdk;
import com.nio.paymentv2.bean.PayParams;
import com.nio.paymentv2.bean.QueryOrderPayMethodBean;
import com.nio.paymentv2.ui.fragment.CommPayFragment;
import com.swwx.paymax.PayResult;

import cn.com.evsano.common.base.activity.NavigationBarActivity;
import cn.com.evsano.okpower.R;

/**
 * Pays a one-key power order: asks the pay service for the order's pay methods and shows the pay
 * screen it gives; the payment's end is this screen's result.
 */
public class PayActivity extends NavigationBarActivity implements INioPayCallBack {

    public static final String EXTRA_MERCHANT_NO = "merchant_no";
    public static final String EXTRA_PAY_ORDER_NO = "pay_order_no";
    public static final String EXTRA_USER_ACCOUNT = "user_account";
    /**
     * Result extra holding the payment's code, or -1 when the SDK reports no PayResult.
     */
    public static final String EXTRA_PAY_CODE = "pay_code";

    private ViewGroup container;

    public static Intent intent(Context context, String merchantNo, String payOrderNo, String userAccount) {
        return new Intent(context, PayActivity.class)
                .putExtra(EXTRA_MERCHANT_NO, merchantNo)
                .putExtra(EXTRA_PAY_ORDER_NO, payOrderNo)
                .putExtra(EXTRA_USER_ACCOUNT, userAccount);
    }

    @Override
    protected void onViewCreated(ViewGroup contentView) {
        super.onViewCreated(contentView);
        // Kept so onPayMethodLoaded can place the pay fragment into this view by its id.
        container = contentView;
        setNavigationTitle(getString(R.string.okpower_pay_title));
        // The SDK is set up before the query below, since both use the same instance.
        PaymentSdk.Companion.getInstance().initPaySdk(this);
        PayParams params = new PayParams.Builder()
                .setMerchantNo(getIntent().getStringExtra(EXTRA_MERCHANT_NO))
                .setPayOrderNo(getIntent().getStringExtra(EXTRA_PAY_ORDER_NO))
                .setUserAccount(getIntent().getStringExtra(EXTRA_USER_ACCOUNT))
                .setTerminalType("APP")
                .build();
        PaymentSdk.Companion.getInstance().queryPayOrder(this, params, new PayActivity$$Lambda$0(this));
    }

    final void onPayMethodLoaded(QueryOrderPayMethodBean bean) {
        CommPayFragment fragment = PaymentSdk.Companion.getInstance().getPayFragment(bean);
        // A null fragment leaves the screen empty. A response that arrives while the screen is
        // finishing is dropped, and commitAllowingStateLoss avoids an exception when the response
        // lands after the state has been saved.
        if (fragment != null && !isFinishing()) {
            getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onPayFinished(PayResult payResult) {
        // The result is RESULT_OK whatever the outcome; success or failure is carried only by the
        // pay code extra.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_PAY_CODE, payResult == null ? -1 : payResult.getCode()));
        finish();
    }
}
