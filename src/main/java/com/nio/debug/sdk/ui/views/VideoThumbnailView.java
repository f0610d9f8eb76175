/*
 * A rounded image view for a video cover; the static playVideo needs no instance and just opens
 * FeedbackVideoActivity with the URL.
 */
package com.nio.debug.sdk.ui.views;

import android.content.Context;

import com.nio.debug.sdk.ui.activity.FeedbackVideoActivity;
import com.nio.debug.sdk.ui.views.roundimage.RoundImageView;

/** A video's cover among a comment's pictures; the video plays in the feedback player. */
public class VideoThumbnailView extends RoundImageView {
    public VideoThumbnailView(Context context) {
        super(context);
    }

    public static void playVideo(Context context, String url) {
        FeedbackVideoActivity.start(context, url);
    }
}
