/*
 * Rebuilds a horizontal row of fixed-size, centre-cropped thumbnails from the given URLs each time
 * setImages is called, loading each one through Glide. The large list is only stored here and
 * returned by getLargeImages. Nothing in this view reads it.
 */
package cn.com.evsano.chargingpile.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The pictures of a comment in one row: thumbnails loaded from the first list; the second list
 * holds the large pictures of the same images. Hidden when there are none.
 */
public class ChargingCommentImageListView extends LinearLayout {

    private List<String> largeImages;

    public ChargingCommentImageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setImages(List<String> images, List<String> largeImages) {
        // Stored before the empty check, so it is replaced even when the row ends up hidden.
        this.largeImages = largeImages;
        // Old thumbnails are removed first, so repeated calls never add to the previous row.
        removeAllViews();
        if (images == null || images.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Each thumbnail is a 72dp square with a 6dp right margin, the last one included. At
        // density 3 that is 216 px and 18 px.
        int size = (int) (72 * getResources().getDisplayMetrics().density);
        int gap = (int) (6 * getResources().getDisplayMetrics().density);
        for (String url : images) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(size, size);
            params.rightMargin = gap;
            addView(image, params);
            Glide.with(getContext()).load(url).into(image);
        }
    }

    public List<String> getLargeImages() {
        return largeImages;
    }
}
