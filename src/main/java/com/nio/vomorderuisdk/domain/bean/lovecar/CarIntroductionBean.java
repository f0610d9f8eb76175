/*
 * Read-only banner entry for one car. Only its nested configuration line is Parcelable, written
 * and read as two strings, name then value.
 */
package com.nio.vomorderuisdk.domain.bean.lovecar;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One car of the love-car banner: its picture, logo and description images, whether it is the
 * page shown first, how long each page shows (ms), and its configuration line.
 */
public class CarIntroductionBean {
    private String carImage;
    private String logo;
    private String descImg;
    /**
     * Marks the banner page shown first; false when the key is missing.
     */
    private boolean isDefault;
    private long displayTime;
    private ConfInfoBean confInfo;

    public String getCarImage() {
        return carImage;
    }

    public String getLogo() {
        return logo;
    }

    public String getDescImg() {
        return descImg;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public long getDisplayTime() {
        return displayTime;
    }

    public ConfInfoBean getConfInfo() {
        return confInfo;
    }

    /** The car's configuration line: its name and its value. */
    public static class ConfInfoBean implements Parcelable {
        /**
         * Rebuilds a ConfInfoBean from a Parcel through the package-private constructor below.
         */
        public static final Creator<ConfInfoBean> CREATOR = new CarIntroductionBean$ConfInfoBean$1();

        private String name;
        private String value;

        /**
         * Reads name then value, the order writeToParcel writes them; changing one side without
         * the other swaps the two strings.
         */
        ConfInfoBean(Parcel in) {
            name = in.readString();
            value = in.readString();
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(value);
        }

        @Override
        public int describeContents() {
            // 0 because the fields hold no file descriptors.
            return 0;
        }
    }
}
