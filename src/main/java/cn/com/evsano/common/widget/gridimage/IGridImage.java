/*
 * GridImageView loads each item from getPath and collects these paths for getImagePathList.
 */
package cn.com.evsano.common.widget.gridimage;

/** A picture of a GridImageView: its local path or URL. */
public interface IGridImage {
    String getPath();
}
