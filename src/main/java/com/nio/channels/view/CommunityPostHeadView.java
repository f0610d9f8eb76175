/*
 * Builds a header row by inflating a layout with an avatar, a title, a content line, a trailing
 * action icon and a bottom divider into this ConstraintLayout. Every constructor routes into
 * initView, which binds the child views and applies any XML attributes. The public setters later
 * change those same child views.
 */
package com.nio.channels.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nio.channels.R;

public class CommunityPostHeadView extends ConstraintLayout {
    private GlideImageView headAvatar;
    private TextView titleView;
    private TextView contentView;
    private ImageView nextActionView;
    private View bottomLine;

    public CommunityPostHeadView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public CommunityPostHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public CommunityPostHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The layout must be inflated into this view before the lookups below, or each
        // findViewById would return null and every setter would throw.
        inflate(context, R.layout.view_channel_create_head, this);

        headAvatar = findViewById(R.id.iv_head_avatar);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        nextActionView = findViewById(R.id.iv_next_action);
        bottomLine = findViewById(R.id.bottom_line);

        // When the view is built from code with no attributes, the children keep the text and
        // visibility that the inflated layout gives them.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChannelCommunityPostHeadView);
            String title = typedArray.getString(R.styleable.ChannelCommunityPostHeadView_head_title);
            String content = typedArray.getString(R.styleable.ChannelCommunityPostHeadView_head_content);
            // Each visibility flag defaults to false, so any flag left out of the XML hides its
            // view with GONE, which also frees its space.
            boolean contentVisible = typedArray.getBoolean(R.styleable.ChannelCommunityPostHeadView_head_content_visible, false);
            boolean nextVisible = typedArray.getBoolean(R.styleable.ChannelCommunityPostHeadView_head_next_visible, false);
            boolean lineVisible = typedArray.getBoolean(R.styleable.ChannelCommunityPostHeadView_head_line_visible, false);

            // A missing head_title or head_content attribute yields null, which clears the text.
            titleView.setText(title);
            contentView.setText(content);
            contentView.setVisibility(contentVisible ? VISIBLE : GONE);
            nextActionView.setVisibility(nextVisible ? VISIBLE : GONE);
            bottomLine.setVisibility(lineVisible ? VISIBLE : GONE);

            typedArray.recycle();
        }
    }

    public void setHeadTitle(String title) {
        titleView.setText(title);
    }

    public void setHeadAvatar(String avatar) {
        // A null or empty avatar string shows the bundled default drawable instead of calling
        // loadUrl.
        if (TextUtils.isEmpty(avatar)) {
            headAvatar.loadResource(R.drawable.community_selected_default_icon);
        } else {
            headAvatar.loadUrl(avatar);
        }
    }

    public void setHeadContent(String content) {
        contentView.setText(content);
    }

    /**
     * The boxed Boolean is unboxed here, so null throws a NullPointerException; the other two
     * visibility setters behave the same way.
     */
    public void setHeadNextVisible(Boolean v) {
        nextActionView.setVisibility(v ? VISIBLE : GONE);
    }

    public void setBottomLineVisible(Boolean v) {
        bottomLine.setVisibility(v ? VISIBLE : GONE);
    }

    public void setHeadContentVisible(Boolean v) {
        contentView.setVisibility(v ? VISIBLE : GONE);
    }
}
