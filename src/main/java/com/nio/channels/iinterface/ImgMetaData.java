/*
 * Holds two final addresses fixed at construction. Image tap methods take lists of this class or
 * its subclasses.
 */
package com.nio.channels.iinterface;

/**
 * One picture of a post: its thumbnail and full-size address.
 */
public class ImgMetaData {
    public final String thumbUrl;
    public final String url;

    public ImgMetaData(String thumbUrl, String url) {
        this.thumbUrl = thumbUrl;
        this.url = url;
    }
}
