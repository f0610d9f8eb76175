/*
 * Holds the code, text and action keys Gson reads from a reply. It is Serializable so it can
 * travel inside a serialized EntrustBean, and a missing key leaves its field null.
 */
package cn.com.evsano.okpower.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What the one-key power service tells the owner to do next: a code (night_service, fail, ...), the
 * text shown, and the action a tap takes (a link or a named step).
 */
public class Instruction implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("text")
    private String text;
    @SerializedName("action")
    private String action;

    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public String getAction() {
        return action;
    }
}
