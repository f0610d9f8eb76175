/*
 * Payment-method callback that passes the loaded bean to the activity's onPayMethodLoaded, cast to
 * QueryOrderPayMethodBean.
 */
package cn.com.evsano.okpower.ui;

import com.nio.paymentv2.bean.QueryOrderPayMethodBean;
import com.nio.paymentv2.net.IPayOrderInfoCallBack;

final /* synthetic */ class PayActivity$$Lambda$0 implements IPayOrderInfoCallBack {
    private final PayActivity arg$1;

    PayActivity$$Lambda$0(PayActivity payActivity) {
        this.arg$1 = payActivity;
    }

    @Override
    public void next(Object objectBean) {
        // A bean of any other type fails the cast with ClassCastException.
        this.arg$1.onPayMethodLoaded((QueryOrderPayMethodBean) objectBean);
    }
}
