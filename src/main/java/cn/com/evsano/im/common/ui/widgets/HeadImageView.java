/*
 * An AppCompatImageView that loads a user's avatar through Glide, with the three usual view
 * constructors for code and XML inflation.
 */
package cn.com.evsano.im.common.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/** A user's round avatar in chat lists; without a picture it shows the default head. */
public class HeadImageView extends AppCompatImageView {

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Loads the avatar at url; a null or empty url shows the given default (or none). */
    public void loadAvatar(String url, Integer defaultRes) {
        if (TextUtils.isEmpty(url)) {
            // Clearing first cancels a Glide load still running for an earlier url, so it cannot
            // replace the default later, e.g. when a list row is reused.
            Glide.clear(this);
            if (defaultRes != null) {
                setImageResource(defaultRes);
            } else {
                setImageDrawable(null);
            }
            return;
        }
        // Glide replaces any earlier request on this view, so the last url asked for is the one
        // shown.
        Glide.with(getContext()).load(url).into(this);
    }
}
