/*
 * Rebuilds its children on every setImages call. It picks which list to show, builds one metadata
 * entry per picture, and adds up to three equally wide image views whose taps go to the given
 * event. With no pictures it hides itself, so a reused row leaves no gap.
 */
package com.nio.channels.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.nio.channels.iinterface.IUGCImgEvent;
import com.nio.channels.iinterface.IUGCImgView;
import com.nio.channels.iinterface.ImgMetaData;

import java.util.ArrayList;
import java.util.List;

/**
 * A post's pictures in a row of up to three; a tap reports the picture (and, for several, all of
 * them with where each is on screen).
 */
public class UGCImagesView extends LinearLayout implements IUGCImgView {
    private static final int MAX = 3;

    public UGCImagesView(Context context) {
        this(context, null);
    }

    public UGCImagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void setImages(List<String> thumbnails, List<String> images, IUGCImgEvent event) {
        removeAllViews();
        // Thumbnails are used when the list is non-empty; otherwise the full images are shown.
        List<String> shown = thumbnails != null && !thumbnails.isEmpty() ? thumbnails : images;
        if (shown == null || shown.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        int count = Math.min(MAX, shown.size());
        int height = (int) (100 * getResources().getDisplayMetrics().density);
        List<ImgMetaData> metaList = new ArrayList<>();
        // Metadata covers every shown picture, not just the first three. Each full URL comes from
        // images at the same index, or falls back to the shown URL. With five thumbnails and two
        // images, entries 0 and 1 take their full URL from images and entries 2 to 4 reuse the
        // thumbnail.
        for (int i = 0; i < shown.size(); i++) {
            String full = images != null && i < images.size() ? images.get(i) : shown.get(i);
            metaList.add(new ImgMetaData(shown.get(i), full));
        }
        for (int i = 0; i < count; i++) {
            GlideImageView imageView = new GlideImageView(getContext());
            imageView.setScaleType(GlideImageView.ScaleType.CENTER_CROP);
            imageView.setPadding(2, 2, 2, 2);
            imageView.load(shown.get(i));
            final int position = i;
            imageView.setOnClickListener(v -> {
                if (event == null) {
                    return;
                }
                // A single picture reports only its url and index 0. Several pictures report the
                // whole list, their screen rects and the tapped index.
                if (metaList.size() == 1) {
                    event.onImageClick(metaList.get(0).url, 0);
                } else {
                    event.onImagesClick(metaList, locations(), position);
                }
            });
            addView(imageView, new LayoutParams(0, height, 1));
        }
    }

    /**
     * Rects are measured at tap time, one per child view, so they give where each picture sits on
     * screen at that moment.
     */
    private List<Rect> locations() {
        List<Rect> rects = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            Rect rect = new Rect();
            getChildAt(i).getGlobalVisibleRect(rect);
            rects.add(rect);
        }
        return rects;
    }
}
