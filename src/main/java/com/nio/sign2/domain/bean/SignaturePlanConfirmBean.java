/*
 * A mutable holder for one confirm card, with a getter and a setter per field. It is Parcelable,
 * so a card or a list of cards can be put in a Bundle. The Parcel constructor and writeToParcel
 * must list the fields in the same order and with matching types. The two lists and the flag need
 * the care described below.
 */
package com.nio.sign2.domain.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One plan card of the confirm page: title, text lines, style, picture and preview, description,
 * the pictures a preview shows, and whether its upload failed.
 */
public class SignaturePlanConfirmBean implements Parcelable {
    private String title;
    private List<String> contentList;
    /**
     * Defaults to 0, which matches no SignatureStyleCode value.
     */
    private int styleCodeValue;
    private String imgUrl;
    private String previewUrl;
    private String description;
    private List<PreviewImages> previewUrlList;
    /**
     * Defaults to false, and only setInvalid changes it.
     */
    private boolean invalid;

    public SignaturePlanConfirmBean() {
    }

    protected SignaturePlanConfirmBean(Parcel in) {
        title = in.readString();
        // Never null after a round trip, because writeToParcel replaces a null contentList with an
        // empty one.
        contentList = in.createStringArrayList();
        styleCodeValue = in.readInt();
        imgUrl = in.readString();
        previewUrl = in.readString();
        description = in.readString();
        previewUrlList = in.createTypedArrayList(PreviewImages.CREATOR);
        // The flag travels as an int, 1 for true and 0 for false, matching its writeInt.
        invalid = in.readInt() == 1;
    }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public List<String> getContentList() { return contentList; }
    public void setContentList(List<String> contentList) { this.contentList = contentList; }
    public int getStyleCodeValue() { return styleCodeValue; }
    public void setStyleCodeValue(int styleCodeValue) { this.styleCodeValue = styleCodeValue; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public String getPreviewUrl() { return previewUrl; }
    public void setPreviewUrl(String previewUrl) { this.previewUrl = previewUrl; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public List<PreviewImages> getPreviewUrlList() { return previewUrlList; }
    public void setPreviewUrlList(List<PreviewImages> previewUrlList) { this.previewUrlList = previewUrlList; }
    public boolean isInvalid() { return invalid; }
    public void setInvalid(boolean invalid) { this.invalid = invalid; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // A null contentList is written as an empty list, so it reads back as empty and not as
        // null.
        dest.writeStringList(contentList == null ? new ArrayList<>() : contentList);
        dest.writeInt(styleCodeValue);
        dest.writeString(imgUrl);
        dest.writeString(previewUrl);
        dest.writeString(description);
        // previewUrlList is written as it is, so a null list reads back as null from
        // createTypedArrayList.
        dest.writeTypedList(previewUrlList);
        dest.writeInt(invalid ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SignaturePlanConfirmBean> CREATOR = new Creator<SignaturePlanConfirmBean>() {
        @Override
        public SignaturePlanConfirmBean createFromParcel(Parcel in) {
            return new SignaturePlanConfirmBean(in);
        }

        @Override
        public SignaturePlanConfirmBean[] newArray(int size) {
            return new SignaturePlanConfirmBean[size];
        }
    };
}
