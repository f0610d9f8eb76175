/*
 * Holds a community group's welcome text, which Gson reads from the "content" field of a reply;
 * the class has no setter.
 */
package cn.com.evsano.user.app.group.modle;

import com.google.gson.annotations.SerializedName;

/** The welcome a community group sends to who joins it. */
public class CreateWelcomBean {
    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }
}
