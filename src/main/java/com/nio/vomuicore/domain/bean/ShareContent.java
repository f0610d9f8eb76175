/*
 * Both fields are final and set once in the constructor; nothing checks them for null.
 */
package com.nio.vomuicore.domain.bean;

/** What is shared of a page: a title and a text. */
public class ShareContent {
    private final String title;
    private final String text;

    public ShareContent(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
