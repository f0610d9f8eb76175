/*
 * Fills the agreement area of the charger order screen when the agreement list arrives from the
 * order service. accept empties the activity's protocols layout, then adds one SpannableTextView
 * per agreement. Each view's whole text is its one clickable span. A tap reaches onProtocolClick,
 * which opens the agreement's URL through DeepLinkManager.
 */
package com.nio.vomorderuisdk.feature.power;

import com.nio.vomorderuisdk.domain.bean.ProtocolBean;
import com.nio.vomuicore.view.textview.SpannableTextView;

import java.util.Collections;
import java.util.List;

import cn.com.evsano.link.DeepLinkManager;
import io.reactivex.functions.Consumer;

/**
 * Shows the agreements of the order, one line each; tapping an agreement's name opens it.
 */
class CreatePeOrderActivity$6 implements Consumer<List<ProtocolBean>> {
    final CreatePeOrderActivity activity;

    CreatePeOrderActivity$6(CreatePeOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(List<ProtocolBean> protocols) {
        // Emptied first so a second delivery replaces the agreements instead of adding them again.
        activity.getProtocolsLayout().removeAllViews();
        for (ProtocolBean protocol : protocols) {
            String name = "《" + protocol.getName() + "》";
            SpannableTextView view = new SpannableTextView(activity);
            // The bracketed name is both the text and the only span, so tapping anywhere on the
            // name counts.
            view.setSpannableText(name, Collections.singletonList(name), new CreatePeOrderActivity$6$$Lambda$0(this, protocol));
            activity.getProtocolsLayout().addView(view);
        }
    }

    void onProtocolClick(ProtocolBean protocolBean, int index) {
        DeepLinkManager.open(activity, protocolBean.getUrl());
    }
}
