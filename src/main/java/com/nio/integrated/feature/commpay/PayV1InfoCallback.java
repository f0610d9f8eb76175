/*
 * Success handler for the remittance account request. It hands the account bean to the fragment's
 * showAccount, together with a PayV1InfoClickListener built from this callback and the same bean.
 */
package com.nio.integrated.feature.commpay;

import com.nio.vom.domian.bean.RemittanceAccountBean;
import com.nio.vomuicore.http.CommonConsumer;

/** The wire-transfer account of a paid order: shown on the page, with its "save as picture" (PayV1InfoClickListener). */
public class PayV1InfoCallback extends CommonConsumer<RemittanceAccountBean> {
    private final TTPaySucceedSubFragment fragment;

    PayV1InfoCallback(TTPaySucceedSubFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Gives the fragment to code that holds only this callback, such as the click listener created
     * in onSuccess.
     */
    public TTPaySucceedSubFragment getFragment() {
        return fragment;
    }

    @Override
    protected void onSuccess(RemittanceAccountBean bean) {
        fragment.showAccount(bean, new PayV1InfoClickListener(this, bean));
    }
}
