/*
 * Parcelable holder of one password string.
 */
package cn.com.evsano.im.teamtravel.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** A team trip's join password, handed between the join screens. */
public class CheckPwdRequest implements Parcelable {
    public static final Parcelable.Creator<CheckPwdRequest> CREATOR = new CheckPwdRequestCreator();

    public String password;

    public CheckPwdRequest(String password) {
        this.password = password;
    }

    /**
     * Reads the fields in the order writeToParcel writes them; a field added to one side must be
     * added to the other.
     */
    protected CheckPwdRequest(Parcel in) {
        this.password = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(password);
    }
}
