/*
 * Gson fills both fields from the reply's token and h5_url keys, and StartInitSgcH5Observer hands
 * the whole object to the callback.
 */
package cn.com.evsano.chargingpile.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The grid operator's sign-in token and the address of its page signed in with it. */
public class SgcUserToken implements Serializable {

    @SerializedName("token")
    public String token;

    @SerializedName("h5_url")
    public String h5Url;
}
