// Stand-in for the company widget library's share panel (com.nio.widget.share), which is not
// served: the share the panel hands its options: title, description, link, image(s) and the WeChat
// mini-program's user name, environment and path.
package com.nio.widget.share;

import com.nio.lib.share.core.sharedata.NSImage;

import java.util.List;

public class NSWrapper {
    private String title;
    private String description;
    private String url;
    private NSImage image;
    private List<NSImage> images;
    private String userName;
    private String wechatEnv;
    private String path;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setImage(NSImage image) {
        this.image = image;
    }

    public NSImage getImage() {
        return image;
    }

    public void setImages(List<NSImage> images) {
        this.images = images;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWechatEnv(String wechatEnv) {
        this.wechatEnv = wechatEnv;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
