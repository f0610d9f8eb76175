/*
 * Parcelable holder of a userName, path and programType. The parcel constructor reads userName,
 * path and programType in the same order writeToParcel writes them, and the two must stay in step
 * or values land in the wrong fields.
 */
package cn.com.evsano.share.data;

import android.os.Parcel;
import android.os.Parcelable;

public class MiNiProgram implements Parcelable {
    public static final Creator<MiNiProgram> CREATOR = new Creator<MiNiProgram>() {
        public MiNiProgram createFromParcel(Parcel parcel) {
            return new MiNiProgram(parcel);
        }

        public MiNiProgram[] newArray(int size) {
            return new MiNiProgram[size];
        }
    };
    public String path;
    public int programType;
    public String userName;

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public MiNiProgram() {
    }

    protected MiNiProgram(Parcel parcel) {
        this.userName = parcel.readString();
        this.path = parcel.readString();
        this.programType = parcel.readInt();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.userName);
        parcel.writeString(this.path);
        parcel.writeInt(this.programType);
    }
}
