/*
 * Holds a placed gift order for display: its picture, its title and the nested receiver. Both
 * classes are Serializable, so SubUserInfo must stay Serializable for OrderInfo to serialize.
 */
package com.nio.vomorderuisdk.domain.bean;

import java.io.Serializable;

/**
 * The gift order made once the gift was received: the product's picture and title and who it goes
 * to.
 */
public class OrderInfo implements Serializable {
    private String img;
    private String title;
    private SubUserInfo userInfo;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public SubUserInfo getUserInfo() {
        return userInfo;
    }

    /** The receiver of the gift. */
    public static class SubUserInfo implements Serializable {
        private String name;
        private String phone;
        private String address;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        /**
         * The only setter in these beans: the receiver's address can be replaced after
         * deserialization, while name and phone stay as they were read.
         */
        public void setAddress(String address) {
            this.address = address;
        }
    }
}
