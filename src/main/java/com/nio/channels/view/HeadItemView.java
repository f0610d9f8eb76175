/*
 * Builds a post header row in code: a 40dp avatar, a column with a name line and an info line, and
 * a follow button at the end. Callers fill it through the setters and listen through avatarClicks,
 * nameClicks and infoClicks, or through a HeaderListener. Relation changes from the follow button
 * go to the HeaderListener, and the field is read at each change, so a listener set after
 * construction still receives them. setNames and setIdentity both write the info line, so
 * whichever runs last decides its text and visibility.
 */
package com.nio.channels.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

/**
 * A post's header: avatar, name (with the certified mark), identity line and follow button.
 */
public class HeadItemView extends LinearLayout {

    /**
     * Receives follow changes from the button. Only the relation carries data: this view always
     * passes null for the user id and the unique id.
     */
    public interface HeaderListener {
        void onIntRelease(int author, String userId, Object uniqueId);
    }

    private final GlideImageView avatarView;
    private final TextView nameView;
    private final TextView infoView;
    private final FollowBtn followBtn;
    private HeaderListener headerListener;

    public HeadItemView(Context context) {
        this(context, null);
    }

    public HeadItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // This is 40dp converted to pixels and truncated. At density 2.0 it is 80px, used for both
        // sides of the avatar and, divided by four, as the 20px gap before the names.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        avatarView = new GlideImageView(context);
        addView(avatarView, new LayoutParams(size, size));
        LinearLayout names = new LinearLayout(context);
        names.setOrientation(VERTICAL);
        names.setPadding(size / 4, 0, 0, 0);
        nameView = new TextView(context);
        infoView = new TextView(context);
        names.addView(nameView);
        names.addView(infoView);
        // Width 0 with weight 1 makes the names column take all the width left between the avatar
        // and the follow button.
        addView(names, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        followBtn = new FollowBtn(context);
        addView(followBtn);
        followBtn.setOnFollowListener(relation -> {
            if (headerListener != null) {
                headerListener.onIntRelease(relation, null, null);
            }
        });
    }

    /**
     * city: the header shows a community rather than a person, so no medal is loaded.
     */
    public void bindAvatar(RequestManager manager, String avatarUrl, String medalUrl, boolean city) {
        // A null or empty URL clears the old picture, so a reused header never keeps the previous
        // author's avatar.
        if (TextUtils.isEmpty(avatarUrl)) {
            avatarView.setImageDrawable(null);
        } else {
            manager.load(avatarUrl).transform(new GlideCircleTransformation(getContext())).into(avatarView);
        }
    }

    public void setName(String name, int certIcon) {
        nameView.setText(name);
        // certIcon is a drawable resource id placed to the right of the name; passing 0 removes
        // any earlier mark.
        nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, certIcon, 0);
    }

    /** The community's name line, under which the member's nickname shows. */
    public void setNames(String name, String nickName) {
        nameView.setText(name);
        infoView.setText(nickName);
        infoView.setVisibility(TextUtils.isEmpty(nickName) ? GONE : VISIBLE);
    }

    public void setIdentity(String identity) {
        infoView.setText(identity);
        infoView.setVisibility(TextUtils.isEmpty(identity) ? GONE : VISIBLE);
    }

    public void setRelation(int relation) {
        followBtn.setRelation(relation);
    }

    public int getCurrentRelation() {
        return followBtn.getRelation();
    }

    public void setHeaderListener(HeaderListener listener) {
        this.headerListener = listener;
    }

    /**
     * RxView.clicks installs the view's single click listener on subscribe, so only the latest
     * subscriber on a given view receives taps.
     */
    public Observable<Object> avatarClicks() {
        return RxView.clicks(avatarView).map(o -> (Object) o);
    }

    public Observable<Object> nameClicks() {
        return RxView.clicks(nameView).map(o -> (Object) o);
    }

    public Observable<Object> infoClicks() {
        return RxView.clicks(infoView).map(o -> (Object) o);
    }

    View getFollowButton() {
        return followBtn;
    }
}
