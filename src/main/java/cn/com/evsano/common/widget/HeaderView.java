/*
 * Loads the avatar URL into itself through the caller's Glide RequestManager, so the load follows
 * that manager's lifecycle.
 */
package cn.com.evsano.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.RequestManager;

/**
 * A user's round avatar.
 */
public class HeaderView extends AppCompatImageView {

    public HeaderView(Context context) {
        super(context);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * medalUrl: the badge shown over the avatar; not drawn by this view.
     */
    public void loadAvatar(RequestManager manager, String avatarUrl, String medalUrl) {
        // A null or empty URL starts no load and leaves whatever image the view already shows;
        // medalUrl is never read.
        if (!TextUtils.isEmpty(avatarUrl)) {
            manager.load(avatarUrl).into(this);
        }
    }
}
