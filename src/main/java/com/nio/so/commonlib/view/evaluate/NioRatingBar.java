/*
 * TextView that draws a 0–5 rating as five star characters in a teal colour.
 */
package com.nio.so.commonlib.view.evaluate;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Five stars, filled to the rating (rounded to half stars: ★ full, ☆ empty, ⯪ half). */
public class NioRatingBar extends AppCompatTextView {
    private float rating;

    public NioRatingBar(Context context) {
        this(context, null);
    }

    public NioRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.parseColor("#00BCBC"));
    }

    public void setStarRating(float rating, boolean editable) {
        // Rounds to the nearest half and clamps to 0–5. For example, 3.3 gives round(6.6) = 7, and
        // 7 / 2 = 3.5, which draws as three full stars, a half star and an empty star.
        this.rating = Math.max(0f, Math.min(5f, Math.round(rating * 2) / 2f));
        StringBuilder stars = new StringBuilder();
        for (int i = 1; i <= 5; i++) {
            stars.append(this.rating >= i ? '★' : this.rating >= i - 0.5f ? '⯪' : '☆');
        }
        setText(stars);
        // Only the clickable flag changes here, and taps do not change the rating.
        setClickable(editable);
    }

    public float getStarRating() {
        return rating;
    }
}
