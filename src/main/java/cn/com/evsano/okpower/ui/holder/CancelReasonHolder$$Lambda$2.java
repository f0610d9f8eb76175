/*
 * RxJava consumer that ties one cancel-reason bean to its holder. Every emitted value is forwarded
 * to onReasonClick together with that bean.
 */
package cn.com.evsano.okpower.ui.holder;

import cn.com.evsano.okpower.data.model.OKCancelReasonBean;

import io.reactivex.functions.Consumer;

final /* synthetic */ class CancelReasonHolder$$Lambda$2 implements Consumer {
    private final CancelReasonHolder arg$1;
    private final OKCancelReasonBean arg$2;

    CancelReasonHolder$$Lambda$2(CancelReasonHolder cancelReasonHolder, OKCancelReasonBean oKCancelReasonBean) {
        this.arg$1 = cancelReasonHolder;
        this.arg$2 = oKCancelReasonBean;
    }

    @Override
    public void accept(Object obj) {
        // Holder and bean are fixed at construction, so each row's subscription reports its own
        // reason.
        this.arg$1.onReasonClick(this.arg$2, obj);
    }
}
