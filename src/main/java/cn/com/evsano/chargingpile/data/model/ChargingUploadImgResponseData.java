/*
 * Gson fills the list from the urls key. It is null, not empty, when the key is missing.
 */
package cn.com.evsano.chargingpile.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The photo upload's reply: the uploaded photos' addresses, in the order sent. */
public class ChargingUploadImgResponseData implements Serializable {
    /**
     * Index i here is the address of the i-th photo sent.
     */
    @SerializedName("urls")
    public List<String> urls;
}
