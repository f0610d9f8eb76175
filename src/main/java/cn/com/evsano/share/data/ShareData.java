/*
 * A plain holder of one share, with public fields set directly or through the five-value
 * constructor and read by whatever sends the share.
 */
package cn.com.evsano.share.data;

/**
 * What is shared (link, picture, title, description) and the channel it goes to, as named by the
 * share panel ("wechatfriend", "weibo", "system", ...).
 */
public class ShareData {
    public String url;
    public String channel;
    public String imageUrl;
    public String title;
    public String desc;
    /** The kind of share, as the page names it. */
    public String function;
    /** A name shared when there is neither title nor description. */
    public String name;

    public ShareData() {
    }

    public ShareData(String url, String channel, String imageUrl, String title, String desc) {
        this.url = url;
        this.channel = channel;
        this.imageUrl = imageUrl;
        this.title = title;
        this.desc = desc;
    }

    /** A copy of the same content, so one channel can be set per copy. */
    public ShareData copyData() {
        // Only the five constructor fields are carried over, so function and name are null in the
        // copy and the original is left unchanged.
        return new ShareData(url, channel, imageUrl, title, desc);
    }
}
