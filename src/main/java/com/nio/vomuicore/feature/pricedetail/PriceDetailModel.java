/*
 * Serializable together with its nested Item, so it can travel in an intent or bundle. A new field
 * of a non-serializable type would break that. Prices are strings, and totalPrice is stored as
 * given rather than summed from the items.
 */
package com.nio.vomuicore.feature.pricedetail;

import java.io.Serializable;
import java.util.List;

/** The price of a car as configured: the version, each priced part and the total. */
public class PriceDetailModel implements Serializable {
    private String carType;
    private String versionName;
    private String totalPrice;
    private List<Item> items;

    public String getCarType() {
        return carType;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public List<Item> getItems() {
        return items;
    }

    /** One priced part: its name and price (a negative price takes off). */
    public static class Item implements Serializable {
        /**
         * Both values are text with getters only, so any sign or currency mark comes as part of
         * the price string.
         */
        private String name;
        private String price;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
