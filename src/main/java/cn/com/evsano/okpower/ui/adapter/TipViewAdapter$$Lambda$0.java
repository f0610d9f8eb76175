/*
 * RxJava consumer bound to one adapter and one tip. Each emitted value is passed together with
 * that tip to the adapter's onTipClick.
 */
package cn.com.evsano.okpower.ui.adapter;

import cn.com.evsano.okpower.data.model.TipDataBean;

import io.reactivex.functions.Consumer;

final /* synthetic */ class TipViewAdapter$$Lambda$0 implements Consumer {
    private final TipViewAdapter arg$1;
    private final TipDataBean arg$2;

    TipViewAdapter$$Lambda$0(TipViewAdapter tipViewAdapter, TipDataBean tipDataBean) {
        this.arg$1 = tipViewAdapter;
        // Fixed at creation, so each subscription reports its own tip.
        this.arg$2 = tipDataBean;
    }

    @Override
    public void accept(Object obj) {
        this.arg$1.onTipClick(this.arg$2, obj);
    }
}
