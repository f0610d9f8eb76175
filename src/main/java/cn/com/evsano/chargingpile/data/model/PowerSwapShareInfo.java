/*
 * Gson fills the poster's four fields from keys of the same names (image_url for imageUrl). Any of
 * them may be null when the reply leaves it out.
 */
package cn.com.evsano.chargingpile.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** What a swap's share poster shows: its title and text, its picture and the page it links to. */
public class PowerSwapShareInfo implements Serializable {

    @SerializedName("title")
    public String title;

    @SerializedName("desc")
    public String desc;

    @SerializedName("image_url")
    public String imageUrl;

    @SerializedName("url")
    public String url;
}
