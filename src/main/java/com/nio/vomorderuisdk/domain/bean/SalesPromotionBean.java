/*
 * Read-only promotion block of an order: heading strings, a link with its caption, and the list of
 * SalesPromotion entries. The snake_case keys map through @SerializedName, while title and link
 * match their field names.
 */
package com.nio.vomorderuisdk.domain.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An order's sales promotions: a heading (title, name, description), a detail link and its words,
 * and the promotions themselves.
 */
public class SalesPromotionBean {
    private String title;
    @SerializedName("sales_promotion_name")
    private String salesPromotionName;
    @SerializedName("sales_promotion_desc")
    private String salesPromotionDesc;
    @SerializedName("link_title")
    private String linkTitle;
    private String link;
    /**
     * Null, not empty, when the JSON omits sales_promotions, so a caller must check it before
     * looping over it.
     */
    @SerializedName("sales_promotions")
    private List<SalesPromotion> salesPromotions;

    public String getTitle() {
        return title;
    }

    public String getSalesPromotionName() {
        return salesPromotionName;
    }

    public String getSalesPromotionDesc() {
        return salesPromotionDesc;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public String getLink() {
        return link;
    }

    public List<SalesPromotion> getSalesPromotions() {
        return salesPromotions;
    }

    /** One promotion: its name and what it gives. */
    public static class SalesPromotion {
        /**
         * Both strings use their field names as JSON keys, unlike the outer class's snake_case
         * fields.
         */
        private String name;
        private String desc;

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }
    }
}
