// Stand-in for the company share library (com.nio.lib.share), which is not served: shared
// content that is a web page (title, description, address, thumbnail address).
package com.nio.lib.share.core.sharedata;

public class ShareDataWebPage {
    private final String title;
    private final String desc;
    private final String url;
    private final String thumb;

    public ShareDataWebPage(String title, String desc, String url, String thumb) {
        this.title = title;
        this.desc = desc;
        this.url = url;
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getThumb() {
        return thumb;
    }
}
