/*
 * The page that CreateOrderPresenter drives: it receives the order types, load errors, the
 * configuration map and the subsidy of each type. The presenter calls it only on the main thread.
 */
package com.nio.integrated.feature.order;

import com.nio.vomuicore.domain.bean.ConfigureMap;
import com.nio.vomuicore.domain.bean.CreateOrderTypesBean;
import com.nio.vomuicore.domain.bean.SubsidyBean;

import java.util.List;

/** What the create-order presenter shows on its page. */
public interface ICreateOrderManager$IVCreateOrder {
    void showOrderTypes(List<CreateOrderTypesBean> types);

    void showLoadError(String message);

    void showConfigureMap(ConfigureMap configureMap);

    /**
     * On a failed load, subsidyBean is null while show is true. index is the same position that
     * was passed to loadSubsidy.
     */
    void showSubsidy(SubsidyBean subsidyBean, boolean show, int index);
}
