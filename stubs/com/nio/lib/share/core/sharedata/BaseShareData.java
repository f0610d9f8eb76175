// Stand-in for the company share library (com.nio.lib.share), which is not served: shared content
// with a picture, a title, a text and an address, and the attributes reported with the share.
package com.nio.lib.share.core.sharedata;

public class BaseShareData {
    private NSImage image;
    private String title;
    private String content;
    private String url;
    private Object eventAttributes;

    public BaseShareData image(NSImage image) {
        this.image = image;
        return this;
    }

    public BaseShareData title(String title) {
        this.title = title;
        return this;
    }

    public BaseShareData content(String content) {
        this.content = content;
        return this;
    }

    public BaseShareData url(String url) {
        this.url = url;
        return this;
    }

    public BaseShareData eventAttributes(Object eventAttributes) {
        this.eventAttributes = eventAttributes;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
