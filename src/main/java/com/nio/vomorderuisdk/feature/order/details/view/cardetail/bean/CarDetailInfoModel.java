/*
 * Copy of a CarCommonInfoBean, used as the view's own model type.
 */
package com.nio.vomorderuisdk.feature.order.details.view.cardetail.bean;

import com.nio.vomorderuisdk.feature.order.details.model.cardetail.CarCommonInfoBean;

/**
 * What CarDetailCommonInfoView shows: a CarCommonInfoBean block (title, subtitle and its link and
 * colour, rows, tips).
 */
public class CarDetailInfoModel extends CarCommonInfoBean {

    /**
     * Copies six fields from bean one by one; any CarCommonInfoBean field not named here keeps its
     * default in the copy.
     */
    public CarDetailInfoModel(CarCommonInfoBean bean) {
        title = bean.getTitle();
        subTitle = bean.getSubTitle();
        link = bean.getLink();
        tips = bean.getTips();
        detailsInfo = bean.getDetailsInfo();
        subTitleColor = bean.getSubTitleColor();
    }
}
