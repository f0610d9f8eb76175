/*
 * Compact user header showing an avatar, nickname, time, logo and role badge. Empty text hides its
 * view rather than showing a blank, and the badge is chosen from a role code. Child views are
 * cached once in initView. Nickname, logo and time get shared listeners wrapped in ClickProxy
 * there. The avatar gets a listener only when setUserIconAction supplies a string.
 */
package com.nio.debug.sdk.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nio.debug.sdk.R;
import com.nio.debug.sdk.data.constant.UserRoleCode;
import com.nio.debug.sdk.utils.ClickProxy;
import com.nio.debug.sdk.utils.CommUtil;
import com.nio.debug.sdk.utils.glide.GlideUtil;

public class SmallUserHeaderView extends ConstraintLayout {
    private TextView nicknameView;
    private ImageView nioLogoView;
    private TextView timeView;
    private ImageView userIconView;
    private ImageView vipView;

    public SmallUserHeaderView(Context context) {
        this(context, null);
    }

    public SmallUserHeaderView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, -1);
    }

    public SmallUserHeaderView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.debug_widget_feedback_small_user, this);
        this.userIconView = (ImageView) findViewById(R.id.iv_user_icon);
        this.nicknameView = (TextView) findViewById(R.id.tv_nickname);
        this.timeView = (TextView) findViewById(R.id.tv_time);
        this.nioLogoView = (ImageView) findViewById(R.id.iv_nio);
        this.vipView = (ImageView) findViewById(R.id.iv_vip);
        this.nicknameView.setOnClickListener(new ClickProxy(SmallUserHeaderView$$Lambda$0.clickListener));
        this.nioLogoView.setOnClickListener(new ClickProxy(SmallUserHeaderView$$Lambda$1.clickListener));
        this.timeView.setOnClickListener(new ClickProxy(SmallUserHeaderView$$Lambda$2.clickListener));
    }

    /** The bottom of this header on the screen. */
    public int getBottomOnScreen() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        // location[1] is the top edge's y on screen, so adding the height gives the bottom. A top
        // of 300 and height of 120 return 420.
        return location[1] + getHeight();
    }

    static final void onNicknameClick(View view) {
    }

    /**
     * Passes the string to CommUtil.openUserPage.
     */
    static final void onUserIconClick(String str, View view) {
        CommUtil.openUserPage(str);
    }

    static final void onNioLogoClick(View view) {
    }

    static final void onTimeClick(View view) {
    }

    /**
     * Makes the badge visible and loads the light VIP icon. showOwnerVip does the same with the
     * full VIP icon.
     */
    public void showLightVip() {
        this.vipView.setVisibility(0);
        this.vipView.setImageResource(R.mipmap.debug_icon_light_vip);
    }

    public void showOwnerVip() {
        this.vipView.setVisibility(0);
        this.vipView.setImageResource(R.mipmap.debug_icon_vip);
    }

    public void setNickname(String str) {
        // Null or empty hides the nickname (8 is GONE). A later non-empty value makes it visible
        // again before setting the text.
        if (TextUtils.isEmpty(str)) {
            this.nicknameView.setVisibility(8);
            return;
        }
        this.nicknameView.setVisibility(0);
        this.nicknameView.setText(str);
    }

    public void setNioLogo(boolean z) {
        // true shows the logo (0 is VISIBLE); false removes it from layout (8 is GONE).
        this.nioLogoView.setVisibility(z ? 0 : 8);
    }

    public void setTime(String str) {
        // Same rule as the nickname: null or empty hides the time, anything else shows it.
        if (TextUtils.isEmpty(str)) {
            this.timeView.setVisibility(8);
            return;
        }
        this.timeView.setVisibility(0);
        this.timeView.setText(str);
    }

    public void setUserIcon(String str) {
        // Loading goes through GlideUtil, which places the image into the cached avatar view.
        GlideUtil.loadIcon(getContext(), str, this.userIconView);
    }

    public void setUserIconRes(int i) {
        GlideUtil.loadIconRes(getContext(), i, this.userIconView);
    }

    public void setUserIconAction(String str) {
        // Each call replaces the previous avatar listener with a new ClickProxy built around str.
        this.userIconView.setOnClickListener(new ClickProxy(new SmallUserHeaderView$$Lambda$3(str)));
    }

    /**
     * Compares against UserRoleCode names with case-sensitive equals. intentional_owner and
     * pre_owner get the light badge and owner gets the full badge. Null, empty or any other value
     * hides it; for example, "owner" calls showOwnerVip.
     */
    public void setUserRole(String str) {
        if (TextUtils.isEmpty(str)) {
            this.vipView.setVisibility(8);
        } else if (str.equals(UserRoleCode.intentional_owner.toString()) || str.equals(UserRoleCode.pre_owner.toString())) {
            showLightVip();
        } else if (str.equals(UserRoleCode.owner.toString())) {
            showOwnerVip();
        } else {
            this.vipView.setVisibility(8);
        }
    }
}
