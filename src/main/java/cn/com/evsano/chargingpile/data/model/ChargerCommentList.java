/*
 * Gson wrapper around the comment_list array; the list is null when the key is absent.
 */
package cn.com.evsano.chargingpile.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A station's comments, as the comment list call answers. */
public class ChargerCommentList implements Serializable {

    @SerializedName("comment_list")
    public List<ChargerComment> commentList;
}
