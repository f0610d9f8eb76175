/*
 * Lays out a bottom bar in the order views are added: time, dislike, comment count, then the like
 * view inherited from the section base. Tap streams are offered for the last three.
 */
package com.nio.channels.view.section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

/**
 * A card's bottom bar: time, the dislike reason, comment count and likes.
 */
public class ChannelItemBottomView extends ChannelItemSectionBottomView {
    private final TextView timeView;
    private final TextView dislikeView;
    private final TextView commentView;

    public ChannelItemBottomView(Context context) {
        this(context, null);
    }

    public ChannelItemBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        timeView = new TextView(context);
        // Weight 1 lets the time take the spare width, which pushes the other three views to the
        // end of the row.
        addView(timeView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        dislikeView = new TextView(context);
        dislikeView.setPadding(16, 8, 16, 8);
        addView(dislikeView);
        commentView = new TextView(context);
        commentView.setPadding(16, 8, 16, 8);
        addView(commentView);
        // The base class creates likeView but never adds it, so it is placed here, last in the
        // row.
        addView(likeView);
    }

    public void setCreateTime(String time) {
        timeView.setText(time);
    }

    public void setCommentCount(int count) {
        commentView.setText(String.valueOf(count));
    }

    public void setDislike(boolean visible, String reason) {
        dislikeView.setVisibility(visible ? View.VISIBLE : View.GONE);
        // A null or empty reason shows only the mark, while "Seen" becomes "Seen ×". The text is
        // set even when the view is hidden.
        dislikeView.setText(reason == null || reason.isEmpty() ? "×" : reason + " ×");
    }

    public Observable<Object> commentClicks() {
        return RxView.clicks(commentView).map(o -> (Object) o);
    }

    public Observable<Object> likeClicks() {
        return RxView.clicks(likeView).map(o -> (Object) o);
    }

    public Observable<Object> dislikeClicks() {
        return RxView.clicks(dislikeView).map(o -> (Object) o);
    }
}
