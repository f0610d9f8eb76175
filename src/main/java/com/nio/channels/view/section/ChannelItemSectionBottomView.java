/*
 * Holds the like count view and a flag saying whether its pop animation is running. setLike always
 * records the newest state and shows it at once unless an animation is running. applyState shows a
 * state and clears the flag. playLikeAnimation sets the flag and attaches a listener to its
 * animator set.
 */
package com.nio.channels.view.section;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.channels.R;

/**
 * The like part of a card's bottom bar. While the like animation plays, a new like state waits and
 * is shown when the animation ends.
 */
public class ChannelItemSectionBottomView extends LinearLayout {

    /** A like count and whether the user likes it. */
    static class LikeState {
        final int count;
        final boolean liked;

        LikeState(int count, boolean liked) {
            this.count = count;
            this.liked = liked;
        }
    }

    protected final TextView likeView;
    /**
     * Holds the latest state passed to setLike. It is never cleared, so it may hold a state that
     * is already shown.
     */
    private LikeState pendingState;
    private boolean animating;

    public ChannelItemSectionBottomView(Context context) {
        this(context, null);
    }

    public ChannelItemSectionBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        likeView = new TextView(context);
        likeView.setPadding(16, 8, 16, 8);
    }

    public void setLike(int count, boolean liked) {
        pendingState = new LikeState(count, liked);
        if (!animating) {
            applyState(this, pendingState);
        }
    }

    public void playLikeAnimation() {
        // The flag is set before the animation starts, so a setLike arriving mid-animation only
        // stores its state.
        animating = true;
        AnimatorSet set = new AnimatorSet();
        // Scales the like view up to 1.4 and back, on both axes together, over 300 ms.
        set.playTogether(ObjectAnimator.ofFloat(likeView, "scaleX", 1f, 1.4f, 1f),
                ObjectAnimator.ofFloat(likeView, "scaleY", 1f, 1.4f, 1f));
        set.setDuration(300);
        set.addListener(new ChannelItemSectionBottomView$1(this));
        set.start();
    }

    static LikeState getPendingState(ChannelItemSectionBottomView view) {
        return view.pendingState;
    }

    static void applyState(ChannelItemSectionBottomView view, LikeState state) {
        // The flag is cleared even for a null state, so a later setLike is shown at once.
        view.animating = false;
        if (state == null) {
            return;
        }
        view.likeView.setText(String.valueOf(state.count));
        view.likeView.setSelected(state.liked);
        view.likeView.setTextColor(view.getResources().getColor(state.liked ? R.color.channel_liked_color : R.color.channel_item_content_color));
    }
}
