/*
 * Holds only the text of a two-button alert; nothing here reacts to the buttons.
 */
package com.nio.vomuicore.domain.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A server-given alert: its title, text and the two buttons' words.
 */
public class CommonAlertDialogBean {
    private String title;
    private String content;
    /**
     * Gson fills these two from the snake_case keys left_text and right_text; title and content
     * are read under their own field names.
     */
    @SerializedName("left_text")
    private String leftText;
    @SerializedName("right_text")
    private String rightText;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLeftText() {
        return leftText;
    }

    public String getRightText() {
        return rightText;
    }
}
