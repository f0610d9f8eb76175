/*
 * Gson data for the pay-afterwards choice. When no prepaid pack is chosen, confirmService passes
 * only its goods code to the view, so name and price do not travel with the call.
 */
package cn.com.evsano.okpower.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * One service used now and paid afterwards: its goods code, name and price.
 */
public class SingleService {
    @SerializedName("goods_code")
    private String goodsCode;
    @SerializedName("name")
    private String name;
    @SerializedName("price")
    private double price;

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }
}
