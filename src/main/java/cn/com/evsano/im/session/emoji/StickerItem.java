/*
 * Holds one sticker's id and its two picture paths as fixed values; StickerManager gives both
 * paths the same file.
 */
package cn.com.evsano.im.session.emoji;

/** One sticker: its id, its full picture and its thumbnail (paths or addresses). */
public class StickerItem {
    public final String id;
    public final String mRawPic;
    public final String mThumbnailPic;

    public StickerItem(String id, String rawPic, String thumbnailPic) {
        this.id = id;
        this.mRawPic = rawPic;
        this.mThumbnailPic = thumbnailPic;
    }
}
