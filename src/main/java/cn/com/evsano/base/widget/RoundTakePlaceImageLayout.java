/*
 * Wraps one center-cropped ImageView that fills a grey frame; the frame color shows until Glide
 * sets the loaded image.
 */
package cn.com.evsano.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** A picture that keeps its place (a grey ground) until the picture at its URL is loaded. */
public class RoundTakePlaceImageLayout extends FrameLayout {
    private final ImageView imageView;

    public RoundTakePlaceImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE5E5E5);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageUrl(String url) {
        // A null or empty URL clears the image, so the grey ground shows.
        if (url == null || url.isEmpty()) {
            imageView.setImageDrawable(null);
            return;
        }
        // Glide is bound to this view's context, so the load follows that context's lifecycle.
        Glide.with(getContext()).load(url).into(imageView);
    }
}
