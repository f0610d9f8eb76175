/*
 * Holds a car version's battery choices as a two-level tree: a list of capacities, each with its
 * own list of purchase ways. Apart from setData, the only setters are the two default flags. Code
 * that moves the pick therefore edits those flags on the existing objects rather than building new
 * ones.
 */
package com.nio.vomuicore.domain.bean;

import java.util.List;

/**
 * The batteries a car version can have: each capacity (a feature of the car) with the ways it can
 * be bought (buy, rent...), which one is the default and which cannot be had and why.
 */
public class BatteryInfoBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** One battery capacity; isDefault is 1 for the car's current one. */
    public static class DataBean {
        private String featureId;
        private String featureKey;
        private String title;
        private String priceDesc;
        private String tips;
        /**
         * Starts true, so a capacity built without this flag being set counts as available; only
         * an explicit false marks it unavailable.
         */
        private boolean available = true;
        /**
         * An int, not a boolean: getDefault reads only the value 1 as default, so 0, 2 or -1 all
         * read as not default.
         */
        private int isDefault;
        /**
         * getBatteries returns this list itself, not a copy, so changes made through it change
         * this bean.
         */
        private List<BatteriesBean> batteries;

        public String getFeatureId() {
            return featureId;
        }

        public String getFeatureKey() {
            return featureKey;
        }

        public String getTitle() {
            return title;
        }

        public String getPriceDesc() {
            return priceDesc;
        }

        public String getTips() {
            return tips;
        }

        public boolean isAvailable() {
            return available;
        }

        public boolean getDefault() {
            return isDefault == 1;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public List<BatteriesBean> getBatteries() {
            return batteries;
        }

        /** One way to buy the battery, known by its mapping code (empty for buying outright). */
        public static class BatteriesBean {
            private String featureId;
            private String featureKey;
            private String title;
            private String desc;
            private String mappingCode;
            /**
             * Unlike the capacity level above, this flag is a plain boolean, so the two levels are
             * set differently: setIsDefault(1) there, setDefault(true) here.
             */
            private boolean isDefault;

            public String getFeatureId() {
                return featureId;
            }

            public String getFeatureKey() {
                return featureKey;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getMappingCode() {
                return mappingCode;
            }

            public boolean isDefault() {
                return isDefault;
            }

            public void setDefault(boolean isDefault) {
                this.isDefault = isDefault;
            }
        }
    }
}
