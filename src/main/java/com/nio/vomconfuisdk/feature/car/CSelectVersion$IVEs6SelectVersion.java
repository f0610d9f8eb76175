/*
 * View side of the picker. The presenter calls it to toggle loading, show errors, fill the car
 * type and version lists, move on to the battery step, go back, open the configuration detail and
 * share.
 */
package com.nio.vomconfuisdk.feature.car;

import com.nio.vomconfuisdk.domain.bean.VersionBean;
import com.nio.vomuicore.domain.bean.ShareContent;
import com.nio.vomuicore.feature.bean.ConfDetailParams;

import java.util.List;

/** The view of the car type, version and battery picker, driven by its presenter. */
public interface CSelectVersion$IVEs6SelectVersion {
    /**
     * Carries no data. SelectVersionActivity answers it by clearing the version list.
     */
    void onConfigureReady();

    void showLoading();

    void hideLoading();

    void showError(String message);

    void showCarTypes(List<VersionBean> carTypes);

    void showVersions(String carType, List<VersionBean> versions);

    /** A version is picked: on to the battery tab. */
    void showBatteryPicker(String carType);

    /** Back to the car type list, with no car type picked. */
    void showCarTypeList(boolean animate);

    void showConfDetail(ConfDetailParams params, boolean animate);

    void share(ShareContent content);
}
