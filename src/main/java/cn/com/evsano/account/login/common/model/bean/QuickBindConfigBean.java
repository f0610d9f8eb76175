/*
 * Quick-bind configuration that Gson reads from quick_bind_login and max_time and that also
 * travels through a Parcel as a byte flag followed by an int, read back in that same order.
 */
package cn.com.evsano.account.login.common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class QuickBindConfigBean implements Parcelable {
    public static final Creator<QuickBindConfigBean> CREATOR = new QuickBindConfigBean$1();
    @SerializedName("quick_bind_login")
    private boolean isQuickBindLogin;
    @SerializedName("max_time")
    private int mMaxTime;

    protected QuickBindConfigBean(Parcel in) {
        boolean z;
        // Any nonzero byte reads as true. writeToParcel writes 1 for true and 0 for false, so the
        // flag comes back unchanged.
        if (in.readByte() != (byte) 0) {
            z = true;
        } else {
            z = false;
        }
        this.isQuickBindLogin = z;
        this.mMaxTime = in.readInt();
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.isQuickBindLogin ? 1 : 0));
        dest.writeInt(this.mMaxTime);
    }

    public boolean isQuickBindLogin() {
        return this.isQuickBindLogin;
    }

    public int getMaxTime() {
        return this.mMaxTime;
    }
}
