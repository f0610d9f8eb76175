/*
 * Filled by Gson from the data object of the update check's reply, each field from the JSON key
 * named in its annotation; a missing key leaves 0 or null. Only a version code larger than the
 * installed one starts a download. It is Serializable, so a whole bean can be put into an Intent
 * or Bundle as one value.
 */
package cn.com.evsano.update.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A newer version of the app offered by the back end: where its APK is, the APK's MD5 checksum,
 * its version code and the note shown while it downloads.
 */
public class ForceUpdateBean implements Serializable {
    @SerializedName("version_code")
    private int versionCode;
    @SerializedName("version_name")
    private String versionName;
    @SerializedName("url")
    private String url;
    @SerializedName("checksum")
    private String checksum;
    @SerializedName("update_message")
    private String updateMessage;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUrl() {
        return url;
    }

    public String getChecksum() {
        return checksum;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }
}
