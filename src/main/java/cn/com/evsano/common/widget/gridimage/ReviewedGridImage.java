/*
 * Path and type are fixed and violate alone changes; GridImageView reads it at each refresh to
 * frame the picture red.
 */
package cn.com.evsano.common.widget.gridimage;

/** A picture a review may have refused (of a kind, as "UGC"): the grid marks a refused one. */
public class ReviewedGridImage implements IGridImage {
    private final String path;
    private final String type;
    private boolean violate;

    public ReviewedGridImage(String path, String type, boolean violate) {
        this.path = path;
        this.type = type;
        this.violate = violate;
    }

    @Override
    public String getPath() {
        return path;
    }

    /**
     * Shows on screen only at the grid's next refresh.
     */
    public void setViolate(boolean violate) {
        this.violate = violate;
    }

    public boolean isViolate() {
        return violate;
    }
}
