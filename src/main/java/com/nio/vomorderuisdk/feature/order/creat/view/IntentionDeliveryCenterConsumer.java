/*
 * Handles the delivery-center query result for IntentionPersonView by writing the chosen center
 * into the view's text field and order bean. On success it picks a center from the list through
 * findDeliveryCenter and shows its name. It then builds a DeliverInfo from the center's fields,
 * stores it on the order bean and notifies the input-change listener with that bean. On a code
 * error it clears the field, shows the choose-center hint, drops the bean's delivery info and also
 * notifies the listener. Loading is dismissed first on both paths.
 */
package com.nio.vomorderuisdk.feature.order.creat.view;

import com.nio.core.http.entry.BaseEntry;
import com.nio.vomordersdk.model.DeliverInfo;
import com.nio.vomorderuisdk.domain.bean.DeliveryCenterBean;
import com.nio.vomuicore.http.CommonConsumer;
import com.niohouse.orderuisdk.R;

import java.util.List;

class IntentionDeliveryCenterConsumer extends CommonConsumer<List<DeliveryCenterBean>> {

    final IntentionPersonView outer;

    IntentionDeliveryCenterConsumer(IntentionPersonView outer) {
        this.outer = outer;
    }

    @Override
    protected void onSuccess(List<DeliveryCenterBean> deliveryCenterBeans) {
        IntentionPersonView.dismissLoading(outer);
        // The found center is stored on the view so the getters below can read it back; a null
        // result is stored as well.
        IntentionPersonView.setSelectedCenter(outer, IntentionPersonView.findDeliveryCenter(outer, deliveryCenterBeans));
        if (IntentionPersonView.getSelectedCenter(outer) != null) {
            IntentionPersonView.getDeliveryCenterText(outer).setText(IntentionPersonView.getSelectedCenter(outer).getName());
            if (IntentionPersonView.getCreateOrderBean(outer) != null) {
                // Copies the center's city, province, id, code, name and address into the order's
                // delivery info, with the extract type set to "1".
                DeliverInfo deliverInfo = new DeliverInfo.Builder().setCityId(IntentionPersonView.getSelectedCenter(outer).getCityId())
                        .setCityName(IntentionPersonView.getSelectedCenter(outer).getCity())
                        .setProvinceId(IntentionPersonView.getSelectedCenter(outer).getProvinceId())
                        .setProvinceName(IntentionPersonView.getSelectedCenter(outer).getProvince())
                        .setDeliverCenterId(IntentionPersonView.getSelectedCenter(outer).getId())
                        .setDeliverCenterCode(IntentionPersonView.getSelectedCenter(outer).getDcCode())
                        .setDeliverCenterName(IntentionPersonView.getSelectedCenter(outer).getName())
                        .setDeliverAddress(IntentionPersonView.getSelectedCenter(outer).getAddress())
                        .setExtractType("1").build();
                IntentionPersonView.getCreateOrderBean(outer).setDeliveryInfoPerson(deliverInfo);
            } else {
                IntentionPersonView.getDeliveryCenterText(outer).setText("");
                IntentionPersonView.getDeliveryCenterText(outer).setHint(IntentionPersonView.getHostContext(outer).getString(R.string.otd_order_app_choose_delivery_center_hint));
                if (IntentionPersonView.getCreateOrderBean(outer) != null) {
                    IntentionPersonView.getCreateOrderBean(outer).setDeliveryInfoPerson(null);
                }
            }
            // This sits inside the found-center branch, so a list with no match leaves the text
            // and bean unchanged and fires no change event.
            if (IntentionPersonView.getInputChangeListener(outer) != null) {
                IntentionPersonView.getInputChangeListener(outer).onChange(IntentionPersonView.getCreateOrderBean(outer));
            }
        }
    }

    @Override
    protected void onCodeError(BaseEntry<List<DeliveryCenterBean>> entry) {
        // The base CommonConsumer error handling runs before the view is reset.
        super.onCodeError(entry);
        IntentionPersonView.dismissLoading(outer);
        IntentionPersonView.getDeliveryCenterText(outer).setText("");
        IntentionPersonView.getDeliveryCenterText(outer).setHint(IntentionPersonView.getViewContext(outer).getString(R.string.otd_order_app_choose_delivery_center_hint));
        IntentionPersonView.getCreateOrderBean(outer).setDeliveryInfoPerson(null);
        if (IntentionPersonView.getInputChangeListener(outer) != null) {
            IntentionPersonView.getInputChangeListener(outer).onChange(IntentionPersonView.getCreateOrderBean(outer));
        }
    }
}
