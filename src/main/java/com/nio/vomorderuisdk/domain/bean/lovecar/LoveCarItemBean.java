/*
 * Read-only entry with icon, title, image and link strings, shared by the home page's article list
 * and its top layer.
 */
package com.nio.vomorderuisdk.domain.bean.lovecar;

/**
 * One entry of the love-car home page (an article, the top layer): icon, title, image and link.
 */
public class LoveCarItemBean {
    private String icon;
    private String title;
    private String image;
    private String link;

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
