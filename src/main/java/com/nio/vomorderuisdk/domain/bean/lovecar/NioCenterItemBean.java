/*
 * Read-only, Serializable centre entry: its display name, its image address and the page its
 * details open.
 */
package com.nio.vomorderuisdk.domain.bean.lovecar;

import java.io.Serializable;

/**
 * One centre in the love-car page's centre list: its name, picture and details page.
 */
public class NioCenterItemBean implements Serializable {
    private String name;
    private String image;
    private String detailsLink;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getDetailsLink() {
        return detailsLink;
    }
}
