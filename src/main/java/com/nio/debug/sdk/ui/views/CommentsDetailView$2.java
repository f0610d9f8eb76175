/*
 * Handles taps in a picture row whose first entry stands for a video. Tapping position 0 plays the
 * video's URL. Tapping any other position opens a read-only gallery preview of the remaining
 * pictures.
 */
package com.nio.debug.sdk.ui.views;

import android.app.Activity;

import com.nio.debug.sdk.data.bean.VideoUrlBean;
import com.nio.debug.sdk.listener.PictureItemListener;
import com.nio.gallery.GalleryFinal;

import java.util.ArrayList;

class CommentsDetailView$2 implements PictureItemListener {
    final CommentsDetailView this$0;
    final VideoUrlBean val$videoUrlBean;

    CommentsDetailView$2(CommentsDetailView commentsDetailView, VideoUrlBean videoUrlBean) {
        this.this$0 = commentsDetailView;
        this.val$videoUrlBean = videoUrlBean;
    }

    public void onPictureStart() {
    }

    public void onPictureClick(ArrayList<String> arrayList, int i) {
        if (i == 0) {
            VideoThumbnailView.playVideo(this.this$0.getContext(), this.val$videoUrlBean.getOrginalUrl());
            return;
        }
        // The list is copied before the video entry is removed, so the caller's list is untouched.
        // The index then drops by one: a tap at 3 previews entry 2 of the trimmed list.
        ArrayList arrayList2 = new ArrayList(arrayList);
        arrayList2.remove(0);
        // The context is cast to Activity, so this view must be hosted in an Activity or the cast
        // throws.
        GalleryFinal.with((Activity) this.this$0.getContext()).setEditable(false).openPreview(arrayList2, i - 1);
    }

    public void onPictureEnd() {
    }

    public void onPictureSelected(boolean z) {
    }
}
