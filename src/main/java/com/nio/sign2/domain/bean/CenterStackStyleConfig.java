/*
 * A plain mutable holder with a getter and a setter per field and no logic. All fields start as
 * null, 0 or false. Unlike StyleConfig, which carries the style code as text, it keeps the code as
 * an int, so a value such as SignatureStyleCode.CENTER_CONTROL_SIGN.getValue(), which is 12, fits
 * it directly.
 */
package com.nio.sign2.domain.bean;

/**
 * One chosen style: its config id and colour, the style code, the text lines, the handwriting's
 * local image file, the style's picture and preview, and its texts.
 */
public class CenterStackStyleConfig {
    private String id;
    private String color;
    /**
     * Here 0 means no code has been set, since no SignatureStyleCode value is 0.
     */
    private int styleCodeValue;
    private String imageFilePath;
    private String imgUrl;
    private String previewUrl;
    private String contentFirst;
    private String contentSecond;
    private String description;
    private String tabTitle;
    /**
     * Defaults to false. The holder never changes it itself, so the selection is whatever callers
     * set.
     */
    private boolean selected;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getColor() { return color; }
    public void setColor(String color) { this.color = color; }
    public int getStyleCodeValue() { return styleCodeValue; }
    public void setStyleCodeValue(int styleCodeValue) { this.styleCodeValue = styleCodeValue; }
    public String getImageFilePath() { return imageFilePath; }
    public void setImageFilePath(String imageFilePath) { this.imageFilePath = imageFilePath; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public String getPreviewUrl() { return previewUrl; }
    public void setPreviewUrl(String previewUrl) { this.previewUrl = previewUrl; }
    public String getContentFirst() { return contentFirst; }
    public void setContentFirst(String contentFirst) { this.contentFirst = contentFirst; }
    public String getContentSecond() { return contentSecond; }
    public void setContentSecond(String contentSecond) { this.contentSecond = contentSecond; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getTabTitle() { return tabTitle; }
    public void setTabTitle(String tabTitle) { this.tabTitle = tabTitle; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
