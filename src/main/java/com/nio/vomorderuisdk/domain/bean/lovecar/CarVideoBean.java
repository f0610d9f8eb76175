/*
 * Read-only holder for a video's title, cover image address and playback address.
 */
package com.nio.vomorderuisdk.domain.bean.lovecar;

/**
 * The car's video on the car tab: its title, cover picture and address.
 */
public class CarVideoBean {
    private String title;
    private String cover;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getUrl() {
        return url;
    }
}
