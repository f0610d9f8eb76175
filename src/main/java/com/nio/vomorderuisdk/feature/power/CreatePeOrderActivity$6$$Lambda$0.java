/*
 * SpannableTextView click listener that holds one ProtocolBean. On each click it calls
 * CreatePeOrderActivity$6.onProtocolClick with that bean and the int argument the view passes, so
 * each listener instance is tied to a single protocol.
 */
package com.nio.vomorderuisdk.feature.power;

import com.nio.vomorderuisdk.domain.bean.ProtocolBean;
import com.nio.vomuicore.view.textview.SpannableTextView;

final /* synthetic */ class CreatePeOrderActivity$6$$Lambda$0 implements SpannableTextView.IOnclickListener {
    private final CreatePeOrderActivity$6 owner;
    private final ProtocolBean protocolBean;

    CreatePeOrderActivity$6$$Lambda$0(CreatePeOrderActivity$6 owner, ProtocolBean protocolBean) {
        this.owner = owner;
        this.protocolBean = protocolBean;
    }

    public void onClick(int arg0) {
        this.owner.onProtocolClick(this.protocolBean, arg0);
    }
}
