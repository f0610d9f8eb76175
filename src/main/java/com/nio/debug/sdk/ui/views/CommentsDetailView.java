/*
 * Builds one comment's display by appending child views: a user header, the text, an audio player
 * when there is an audio URL, and a row of square thumbnails. For a video comment, the cover leads
 * the thumbnail list and every thumbnail's tap goes to CommentsDetailView$2. Otherwise a tap opens
 * the gallery preview at that picture's index.
 */
package com.nio.debug.sdk.ui.views;

import android.app.Activity;
import android.content.Context;
import android.text.format.DateFormat;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nio.debug.sdk.R;
import com.nio.debug.sdk.data.bean.StageOneCommentBean;
import com.nio.debug.sdk.listener.PictureItemListener;
import com.nio.debug.sdk.ui.views.roundimage.RoundImageView;
import com.nio.gallery.GalleryFinal;

import java.util.ArrayList;

/**
 * One comment: its writer, its text, its voice clip and its pictures, a video's cover first; a tap on the cover
 * plays the video, one on a picture previews the pictures.
 */
public class CommentsDetailView extends LinearLayout {
    public CommentsDetailView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /**
     * Nothing is removed first, so each call appends a complete new set of views.
     */
    public void setComment(StageOneCommentBean bean) {
        SmallUserHeaderView user = new SmallUserHeaderView(getContext());
        user.setNickname(bean.getUserName());
        // android.text.format.DateFormat formats the creation time in the device's default time
        // zone.
        user.setTime(DateFormat.format("yyyy-MM-dd HH:mm", bean.getCreateTime()).toString());
        user.setUserRole(bean.getUserRole());
        user.setUserIconRes(R.mipmap.debug_icon_user);
        user.setUserIconAction(bean.getUserId());
        addView(user);
        TextView text = new TextView(getContext());
        text.setText(bean.getContent());
        addView(text);
        // The audio player appears only when an audio URL is present; its length comes from the
        // bean's stored duration.
        if (bean.getAudioUrl() != null) {
            DetailAudioPlayView audio = new DetailAudioPlayView(getContext());
            audio.setId(R.id.tv_comment_audio);
            audio.setAudio(bean.getAudioUrl(), bean.getAudioDuration());
            addView(audio);
        }
        // With a video, index 0 is the cover, so every picture's index is one higher than its
        // place in getPictures.
        ArrayList<String> pictures = new ArrayList<>();
        if (bean.getVideo() != null) {
            pictures.add(bean.getVideo().getCoverUrl());
        }
        if (bean.getPictures() != null) {
            pictures.addAll(bean.getPictures());
        }
        if (pictures.isEmpty()) {
            return;
        }
        // Without a video the listener is null, and the tap handler below falls back to the
        // gallery preview.
        PictureItemListener listener = bean.getVideo() != null ? new CommentsDetailView$2(this, bean.getVideo()) : null;
        LinearLayout row = new LinearLayout(getContext());
        row.setId(R.id.ll_comment_pictures);
        // A single dimension sets both the width and the height, so every thumbnail is square.
        int size = getResources().getDimensionPixelSize(R.dimen.debug_feedback_photo);
        for (int i = 0; i < pictures.size(); i++) {
            // An effectively final copy of i, so each click lambda keeps its own index.
            int index = i;
            // Only the first thumbnail of a video comment is a VideoThumbnailView; every other
            // thumbnail is a RoundImageView.
            ImageView image = listener != null && i == 0 ? new VideoThumbnailView(getContext()) : new RoundImageView(getContext());
            Glide.with(getContext()).load(pictures.get(i)).into(image);
            image.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onPictureClick(pictures, index);
                } else {
                    // The cast requires the view's context to be an Activity; the preview is
                    // opened read-only.
                    GalleryFinal.with((Activity) getContext()).setEditable(false).openPreview(pictures, index);
                }
            });
            row.addView(image, new LinearLayout.LayoutParams(size, size));
        }
        addView(row);
    }
}
