/*
 * Holds data for a confirmation view: a description, a bottom button text, vehicle information and
 * a titled list of confirmation items. The nested AlertBean holds dialog texts and a link, and it
 * is the only type here that can be written to a Parcel. The outer bean and ConfirmItemsBean are
 * plain holders with getters and setters.
 */
package com.nio.vom.domian.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FirstChargePileConfirmBean {
    private String bottomBtnTxt;
    private ConfirmItemsBean confirmItems;
    private String desc;
    private VehicleInfoBean vehicleInfo;

    /**
     * Dialog content that can cross Parcel boundaries: five strings written and read back in one
     * fixed order.
     */
    public static class AlertBean implements Parcelable {
        public static final Creator<AlertBean> CREATOR = new FirstChargePileConfirmBean$AlertBean$1();
        private String buttonTxt;
        private String link;
        private String message;
        private String negativeBtnTxt;
        private String positiveBtnTxt;

        /**
         * No-arg constructor for building an alert in code; all five fields start null.
         */
        public AlertBean() {
        }

        /**
         * Reads the fields in the same order that writeToParcel writes them: message, buttonTxt,
         * positiveBtnTxt, negativeBtnTxt, link. Adding or reordering a field means changing both
         * methods together, or values shift into the wrong fields.
         */
        protected AlertBean(Parcel in) {
            this.message = in.readString();
            this.buttonTxt = in.readString();
            this.positiveBtnTxt = in.readString();
            this.negativeBtnTxt = in.readString();
            this.link = in.readString();
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        public int describeContents() {
            return 0;
        }

        public String getButtonTxt() {
            return this.buttonTxt;
        }

        public String getLink() {
            return this.link;
        }

        public String getMessage() {
            return this.message;
        }

        public String getNegativeBtnTxt() {
            return this.negativeBtnTxt;
        }

        public String getPositiveBtnTxt() {
            return this.positiveBtnTxt;
        }

        public void setButtonTxt(String buttonTxt) {
            this.buttonTxt = buttonTxt;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setNegativeBtnTxt(String negativeBtnTxt) {
            this.negativeBtnTxt = negativeBtnTxt;
        }

        public void setPositiveBtnTxt(String positiveBtnTxt) {
            this.positiveBtnTxt = positiveBtnTxt;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.message);
            dest.writeString(this.buttonTxt);
            dest.writeString(this.positiveBtnTxt);
            dest.writeString(this.negativeBtnTxt);
            dest.writeString(this.link);
        }
    }

    /**
     * Pairs a title with the list of ItemsBean entries; the list reference is kept as given.
     */
    public static class ConfirmItemsBean {
        private List<ItemsBean> items;
        private String title;

        public List<ItemsBean> getItems() {
            return this.items;
        }

        public String getTitle() {
            return this.title;
        }

        public void setItems(List<ItemsBean> list) {
            this.items = list;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public String getBottomBtnTxt() {
        return this.bottomBtnTxt;
    }

    public ConfirmItemsBean getConfirmItems() {
        return this.confirmItems;
    }

    public String getDesc() {
        return this.desc;
    }

    public VehicleInfoBean getVehicleInfo() {
        return this.vehicleInfo;
    }

    public void setBottomBtnTxt(String bottomBtnTxt) {
        this.bottomBtnTxt = bottomBtnTxt;
    }

    public void setConfirmItems(ConfirmItemsBean confirmItemsBean) {
        this.confirmItems = confirmItemsBean;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setVehicleInfo(VehicleInfoBean vehicleInfoBean) {
        this.vehicleInfo = vehicleInfoBean;
    }
}
