/*
 * Passes the alert's title and content between Android components; writeToParcel writes the title
 * and then the content, and the Parcel constructor reads them back in that order.
 */
package com.nio.vom.domian.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The alert shown before a wire-transfer payment.
 */
public class TTPayAlertMsgBean implements Parcelable {
    public static final Creator<TTPayAlertMsgBean> CREATOR = new TTPayAlertMsgBean$1();
    private String title;
    private String content;

    public TTPayAlertMsgBean() {
    }

    /**
     * Swapping these two reads would show the content as the title, because the parcel holds only
     * the two strings in sequence.
     */
    protected TTPayAlertMsgBean(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
    }
}
