/*
 * Declares the presenter contract for a version-selection screen, tied through IBasePresenter to
 * the view type CSelectVersion$IVEs6SelectVersion. Callers pick a version by model type and
 * version code, then ask for configuration, price or share output and drive the loading and
 * selection state.
 */
package com.nio.vomconfuisdk.feature.car;

import com.nio.infrastructure.IBasePresenter;
import com.nio.vomuicore.domain.bean.ShareContent;
import com.nio.vomuicore.feature.bean.ConfDetailParams;
import com.nio.vomuicore.feature.pricedetail.PriceDetailModel;

public interface CSelectVersion$IPEs6SelectVersion extends IBasePresenter<CSelectVersion$IVEs6SelectVersion> {
    void selectVersionCode(String modelType, String versionCode);

    void shareContent(String title, ShareContent content);

    void showConfDetail(String modelType, ConfDetailParams params, PriceDetailModel priceDetail);

    /**
     * Takes the same arguments as showConfDetail plus an explicit animate flag, so a caller can
     * choose per call whether the transition animates.
     */
    void showConfDetailWithAnimation(String modelType, ConfDetailParams params, PriceDetailModel priceDetail, boolean animate);

    void showPriceDetail(PriceDetailModel priceDetail);

    void showVersionPriceDetail(String modelType, PriceDetailModel priceDetail);

    void setLoadingState(boolean loading, boolean refresh);

    void setVersionSelected(String versionCode, boolean selected);

    void jumpToVersionList(boolean animate, boolean replace, SelectVersionPresenter$JumpToListener listener);
}
