/*
 * One order-type option for the order screen. All values are text except the default flag, which
 * is the only field with a setter. The screen can therefore move the pick between options without
 * rebuilding them.
 */
package com.nio.vomuicore.domain.bean;

import java.util.List;

/** One way to order a car: its title and tip, price, description, promotions and whether it is the picked one. */
public class CreateOrderTypesBean {
    private String id;
    private String title;
    private String titleTips;
    private String displayPrice;
    private String desc;
    private boolean isDefault;
    private List<String> salesPromotions;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleTips() {
        return titleTips;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The doubled prefix comes from the field being named isDefault; this getter and setIsDefault
     * are the pair to use.
     */
    public boolean isIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public List<String> getSalesPromotions() {
        return salesPromotions;
    }
}
