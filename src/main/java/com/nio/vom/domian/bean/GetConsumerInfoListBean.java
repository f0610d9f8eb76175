/*
 * Carries a service equity's benefit data between Android components: a goods name, a description
 * link, per-vehicle usage rows and summed rows. writeToParcel writes the fields in one fixed order
 * and the Parcel constructor reads them back in that same order. Each list element is flattened by
 * its own class, so the nested beans' write and read orders must change together with this one.
 * TotalUseDetailsBean reuses the base row's layout and adds one flag at the end.
 */
package com.nio.vom.domian.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One benefit of a service equity: its name, description link and usage.
 */
public class GetConsumerInfoListBean implements Parcelable {
    /**
     * Parcel looks up this public static CREATOR field by name to rebuild the class, so it must
     * keep that name and form.
     */
    public static final Creator<GetConsumerInfoListBean> CREATOR = new Creator<GetConsumerInfoListBean>() {
        @Override
        public GetConsumerInfoListBean createFromParcel(Parcel in) {
            return new GetConsumerInfoListBean(in);
        }

        @Override
        public GetConsumerInfoListBean[] newArray(int size) {
            return new GetConsumerInfoListBean[size];
        }
    };
    private String goodsName;
    private String descriptionLink;
    /**
     * Per-vehicle rows; this stays null after a parcel round trip when the list was null on
     * writing.
     */
    private List<UseDetailsBean> useDetails;
    /**
     * Entries are TotalUseDetailsBean, so each one carries the extra displayUse flag; this class
     * gives the list a getter but no setter.
     */
    private List<TotalUseDetailsBean> totalUseDetails;

    public GetConsumerInfoListBean() {
    }

    protected GetConsumerInfoListBean(Parcel in) {
        this.goodsName = in.readString();
        this.descriptionLink = in.readString();
        // createTypedArrayList reads a count, then one element per entry through the given
        // CREATOR; a null list written by writeTypedList comes back as null, not empty.
        this.useDetails = in.createTypedArrayList(UseDetailsBean.CREATOR);
        // Uses the subclass CREATOR so each entry also reads its trailing displayUse byte; reading
        // with UseDetailsBean.CREATOR would leave that byte unread and shift every value after it.
        this.totalUseDetails = in.createTypedArrayList(TotalUseDetailsBean.CREATOR);
    }

    public List<TotalUseDetailsBean> getTotalUseDetails() {
        return totalUseDetails;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getDescriptionLink() {
        return descriptionLink;
    }

    public void setDescriptionLink(String descriptionLink) {
        this.descriptionLink = descriptionLink;
    }

    public List<UseDetailsBean> getUseDetails() {
        return useDetails;
    }

    public void setUseDetails(List<UseDetailsBean> useDetails) {
        this.useDetails = useDetails;
    }

    @Override
    public int describeContents() {
        // Only strings, lists and numbers are written, no file descriptors, so no content flags
        // are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goodsName);
        dest.writeString(descriptionLink);
        // Each element is written by its own writeToParcel, so the list order and the element
        // layout must match what the constructor reads.
        dest.writeTypedList(useDetails);
        dest.writeTypedList(totalUseDetails);
    }

    /**
     * One benefit's usage for one vehicle: the texts shown on its card and the used and total
     * amounts of its ring.
     */
    public static class UseDetailsBean implements Parcelable {
        public static final Creator<UseDetailsBean> CREATOR = new Creator<UseDetailsBean>() {
            @Override
            public UseDetailsBean createFromParcel(Parcel in) {
                return new UseDetailsBean(in);
            }

            @Override
            public UseDetailsBean[] newArray(int size) {
                return new UseDetailsBean[size];
            }
        };
        private String subGoodsName;
        private String useDetailDescription;
        private String unUseDetailDescription;
        private String unUseDetailContent;
        private String prefix;
        private String suffix;
        private String descriptionLink;
        private boolean isUnlimited;
        private double total;
        private double usedTotal;

        public UseDetailsBean() {
        }

        /**
         * Reads the ten values in exactly the order writeToParcel writes them; a parcel keeps no
         * field names, so swapping two reads would put, for example, the prefix text into
         * unUseDetailContent.
         */
        protected UseDetailsBean(Parcel in) {
            subGoodsName = in.readString();
            useDetailDescription = in.readString();
            unUseDetailDescription = in.readString();
            unUseDetailContent = in.readString();
            prefix = in.readString();
            suffix = in.readString();
            descriptionLink = in.readString();
            // The flag travels as a byte, 1 for true and 0 for false; any nonzero byte reads back
            // as true.
            isUnlimited = in.readByte() != 0;
            total = in.readDouble();
            usedTotal = in.readDouble();
        }

        public String getSubGoodsName() {
            return subGoodsName;
        }

        public String getUseDetailDescription() {
            return useDetailDescription;
        }

        public String getUnUseDetailDescription() {
            return unUseDetailDescription;
        }

        public String getUnUseDetailContent() {
            return unUseDetailContent;
        }

        public String getPrefix() {
            return prefix;
        }

        public String getSuffix() {
            return suffix;
        }

        public String getDescriptionLink() {
            return descriptionLink;
        }

        /**
         * Named isIsUnlimited because the field already begins with "is"; renaming it changes the
         * property name that bean-style tools derive from the getter.
         */
        public boolean isIsUnlimited() {
            return isUnlimited;
        }

        public double getTotal() {
            return total;
        }

        public double getUsedTotal() {
            return usedTotal;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(subGoodsName);
            dest.writeString(useDetailDescription);
            dest.writeString(unUseDetailDescription);
            dest.writeString(unUseDetailContent);
            dest.writeString(prefix);
            dest.writeString(suffix);
            dest.writeString(descriptionLink);
            dest.writeByte((byte) (isUnlimited ? 1 : 0));
            dest.writeDouble(total);
            dest.writeDouble(usedTotal);
        }
    }

    /**
     * A benefit's usage summed over the owner's vehicles; displayUse colours its ring.
     */
    public static class TotalUseDetailsBean extends UseDetailsBean {
        public static final Creator<TotalUseDetailsBean> CREATOR = new Creator<TotalUseDetailsBean>() {
            @Override
            public TotalUseDetailsBean createFromParcel(Parcel in) {
                return new TotalUseDetailsBean(in);
            }

            @Override
            public TotalUseDetailsBean[] newArray(int size) {
                return new TotalUseDetailsBean[size];
            }
        };
        private boolean displayUse;

        public TotalUseDetailsBean() {
        }

        /**
         * super(in) must run first: the parent's ten values come before displayUse in the parcel,
         * because writeToParcel below calls the parent writer before adding the byte.
         */
        protected TotalUseDetailsBean(Parcel in) {
            super(in);
            displayUse = in.readByte() != 0;
        }

        public boolean isDisplayUse() {
            return displayUse;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // Appended after the parent's two doubles, which is where the subclass constructor
            // reads it.
            dest.writeByte((byte) (displayUse ? 1 : 0));
        }
    }
}
