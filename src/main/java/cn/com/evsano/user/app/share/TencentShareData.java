/*
 * Describes a share that is made only through three factories. link and card fill the text fields
 * and differ only in the card flag, while picture fills only the file path. isSharePic is derived
 * from the path rather than stored, so a picture share is exactly one made with a non-null path;
 * link and card always set the path to null.
 */
package cn.com.evsano.user.app.share;

/**
 * What goes into a chat: a link (title, text, picture, link), shown as a card or not, or a picture
 * file alone.
 */
public class TencentShareData {
    private final String title;
    private final String content;
    private final String imageUrl;
    private final String url;
    private final String picturePath;
    private final boolean card;

    /**
     * Private, so only the factories below decide which fields are set together.
     */
    private TencentShareData(String title, String content, String imageUrl, String url, String picturePath, boolean card) {
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        this.url = url;
        this.picturePath = picturePath;
        this.card = card;
    }

    public static TencentShareData link(String title, String content, String imageUrl, String url) {
        return new TencentShareData(title, content, imageUrl, url, null, false);
    }

    public static TencentShareData card(String title, String content, String imageUrl, String url) {
        return new TencentShareData(title, content, imageUrl, url, null, true);
    }

    public static TencentShareData picture(String picturePath) {
        return new TencentShareData(null, null, null, null, picturePath, false);
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public boolean isSharePic() {
        // picture(null) would not count as a picture share.
        return picturePath != null;
    }

    public boolean isCardMessage() {
        return card;
    }
}
