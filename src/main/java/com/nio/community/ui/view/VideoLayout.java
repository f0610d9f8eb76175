/*
 * Builds a full-size cover image and a "×" label at its top end, both in code at construction. A
 * screen gives the cover a path, which Glide loads, plus two listeners: one on the cover and one
 * on the "×". The label is added second, so it draws above the cover and its taps go to its own
 * listener.
 */
package com.nio.community.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/** A post's video: its cover, which plays it when tapped, and a delete mark. */
public class VideoLayout extends FrameLayout {
    private final ImageView cover;
    private final TextView delete;

    public VideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // This dark fill shows wherever the cover has no image drawn, including while Glide is
        // loading.
        cover.setBackgroundColor(0xFF1F2329);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        delete = new TextView(context);
        delete.setText("×");
        delete.setTextColor(0xFFFFFFFF);
        addView(delete, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END));
    }

    public void setClick(OnClickListener listener) {
        cover.setOnClickListener(listener);
    }

    public void setDeleteClick(OnClickListener listener) {
        delete.setOnClickListener(listener);
    }

    public void setCover(String path) {
        // Glide.with ties the load to the context's lifecycle, and a new path replaces any pending
        // load into the same view.
        Glide.with(getContext()).load(path).into(cover);
    }
}
