/*
 * Gson maps the reply's snake_case keys onto these fields by their SerializedName; a key missing
 * from the reply leaves its field null.
 */
package cn.com.evsano.im.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The user's exclusive service: the advisor's orders for the user and the link to all of them. */
public class ExclusiveServiceList {
    @SerializedName("orders_link")
    public String mOrdersLink;
    @SerializedName("advisor_name")
    public String mAdvisorName;
    @SerializedName("orders")
    public List<Order> mOrders;

    /**
     * One order of the list, mapped from order_no, title and image in the same way.
     */
    public static class Order {
        @SerializedName("order_no")
        public String orderNo;
        @SerializedName("title")
        public String title;
        @SerializedName("image")
        public String image;
    }
}
