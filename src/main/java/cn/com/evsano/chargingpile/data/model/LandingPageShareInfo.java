/*
 * Gson fills title, desc and url by name, and image_url by annotation.
 */
package cn.com.evsano.chargingpile.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A share template's content for a landing page: what the share panel sends. */
public class LandingPageShareInfo implements Serializable {
    public String title;
    public String desc;
    public String url;
    /**
     * The only field whose key differs from its name, hence the annotation.
     */
    @SerializedName("image_url")
    public String imageUrl;
}
