/*
 * Horizontal tab strip that builds one single-line TextView per string given to setList and marks
 * the selected tab by color and by growing its width and scale with an overshoot animation.
 * setCurrentTab drives each change: it shrinks the old tab back, enlarges the new one through
 * scale, notifies the change listener and only then stores the position. A touch listener turns
 * the release point into a tab index from widthNormal, widthLarge and the right margin, reports it
 * to the click listener and, when enabled, selects it. setList has to run before setCurrentTab,
 * since allAnimState is only allocated there.
 */
package com.nio.vomconfuisdk.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.vomconfuisdk.feature.conf.ITab;
import com.nio.vomconfuisdk.feature.conf.OnTabChangeListener;
import com.nio.vomconfuisdk.feature.conf.OnTabClickListener;
import com.nio.vomuicore.utils.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

public class TabView2 extends LinearLayout implements ITab {

    private int currentPosition = -1;   // current select position
    /**
     * Hit-testing treats every unselected tab as widthNormal wide; with widthNormal 60, scale sets
     * widthLarge to Math.round(60 * 1.6) = 96.
     */
    private int widthNormal, widthLarge, heightNormal; // width of normal textView before ,after scale
    private int txtSize; // the textView's textSize

    private final static long DEFAULT_ANIM_DURATION = 400L;
    private Context context;

    private int DEF_TXT_SIZE = 20;

    private List<TextView> views = new ArrayList<>();

    private OnTabChangeListener onTabChangeListener;
    private OnTabClickListener mOnTabClickListener;
    private List<String> datas = new ArrayList<>();

    private AnimatorSet curAnimSet;

    /**
     * One flag per tab, true once that tab's latest animation has ended; setList sizes it and sets
     * every flag true.
     */
    private boolean[] allAnimState; // record anim state

    private int scaleNormal = 1;
    private float scaleLarge = 1.6F;

    /**
     * Right margin of every tab, also used as the gap between tabs when mapping a touch to an
     * index.
     */
    private int paddingRight = DeviceUtil.dp2px(15);

    /**
     * When false, taps still reach the click listener but no longer change the selection.
     */
    private boolean enable = true;

    public TabView2(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public TabView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public TabView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public void enable(boolean enable) {
        this.enable = enable;
    }

    /**
     * Adds a tab text view; a selected tab gets the highlight color.
     */
    private void addTab(int position, boolean isSelect) {
        TextView textView = new TextView(context);
        textView.setTextSize(txtSize);

        textView.setPadding(DeviceUtil.dp2px(0), DeviceUtil.dp2px(15), 0, DeviceUtil.dp2px(10));
        textView.setTextColor(isSelect ? Color.parseColor("#323a45") : Color.parseColor("#66000000"));
        // The tag holds the tab's index in datas and views.
        textView.setTag(position);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setText(datas.get(position));
        textView.setSingleLine(true);
        // add margin
        LayoutParams llp = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        llp.setMargins(0, 0, paddingRight, 0);
        textView.setLayoutParams(llp);
        views.add(textView);
        addView(textView);
        // Measuring with zero (unspecified) specs gives the text's natural size; each added tab
        // overwrites widthNormal and heightNormal, so the last tab's size is what the rest of the
        // class uses.
        textView.measure(0, 0);
        widthNormal = textView.getMeasuredWidth();
        heightNormal = textView.getMeasuredHeight();
    }


    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        // Listener
        setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    float actionX = event.getX() - getPaddingLeft();// get the touch position
                    // Left edge of the selected tab, since each earlier tab takes widthNormal plus
                    // the margin: with currentPosition 2, widthNormal 60 and paddingRight 40 this
                    // is 200.
                    int a = currentPosition * widthNormal + currentPosition * paddingRight;
                    // touch position is in front of current item
                    // click front of current item, return the prev position
                    int tag = -1;
                    if (actionX > 0 && actionX < a) {
                        // Tabs before the selected one sit at a fixed pitch; a tap at x 130 gives
                        // 130 / 100 = 1.
                        tag = (int) actionX / (widthNormal + paddingRight);
                    }
                    // touch position is in back of current item
                    else if (actionX > a + widthLarge + paddingRight) {
                        // Past the enlarged tab the extra width is removed first so the normal
                        // pitch applies again: with widthLarge 96, x 420 gives (420 - 36) / 100 =
                        // 3. Taps on the selected tab or its margin keep tag at -1.
                        tag = ((int) actionX - (widthLarge - widthNormal)) / (widthNormal + paddingRight);
                    }

                    if (mOnTabClickListener != null) {
                        // The listener hears about every release, including -1 for taps that hit
                        // the selected tab.
                        mOnTabClickListener.onTabClick(currentPosition, tag);
                    }

                    // Disabled strips skip selection but have already notified the click listener
                    // above.
                    if (!enable) {
                        return false;
                    }
                    // Ignores taps outside any tab, on the current tab, and positions past the
                    // last tab.
                    if (tag != -1 && tag != currentPosition && tag < views.size()) {
                        setCurrentTab(tag);
                    }
                    break;
            }
            return true;
        });

        // Default size, interpreted by TextView.setTextSize in sp.
        this.txtSize = DEF_TXT_SIZE;
    }

    /**
     * Scaling animation
     *
     * @param view  the tab view to animate
     * @param scale the target scale
     * @param tag   the tab position whose animation state is updated on end
     */
    private void scale(final View view, float scale, final int tag) {
        // The current natural width is the animation's start value.
        view.measure(0, 0);
        int oldValue = view.getMeasuredWidth();
        int newValue = 0;
        if (scale == 1.0f) {
            newValue = widthNormal;
        } else {
            newValue = Math.round(widthNormal * scaleLarge);
            // Recorded so the touch mapping knows how wide the selected tab now is.
            widthLarge = newValue;
        }

        // Marked busy until onAnimationEnd sets it back.
        allAnimState[tag] = false;
        ValueAnimator animWidth = ValueAnimator.ofInt(oldValue, newValue);
        animWidth.setDuration(DEFAULT_ANIM_DURATION);
        animWidth.addUpdateListener(valueAnimator -> {
            // Animating the layout width makes neighbouring tabs move; scaleX and scaleY alone
            // would only draw the text bigger over its neighbours.
            view.getLayoutParams().width = (Integer) valueAnimator.getAnimatedValue();
            view.requestLayout();
        });

        view.setPivotX(newValue / 2);
        // Before the first layout getHeight is 0, so the measured heightNormal supplies the pivot
        // at three quarters of the height.
        view.setPivotY(view.getHeight() == 0 ? 3 * heightNormal / 4 : 3 * view.getHeight() / 4);

        ObjectAnimator animScaleX = ObjectAnimator.ofFloat(view, "scaleX", view.getScaleX(), scale);
        ObjectAnimator animScaleY = ObjectAnimator.ofFloat(view, "scaleY", view.getScaleY(), scale);

        // Only the most recent set is kept; in setCurrentTab that is the newly selected tab's
        // animation.
        curAnimSet = new AnimatorSet();
        curAnimSet.playTogether(animWidth, animScaleX, animScaleY);
        curAnimSet.setInterpolator(new OvershootInterpolator());
        curAnimSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //set textView state
                allAnimState[tag] = true;
                if (scale == 1.0f) {
                    // A shrunk tab goes back to WRAP_CONTENT so it follows its text again rather
                    // than a fixed width.
                    view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    view.requestLayout();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        curAnimSet.setDuration(DEFAULT_ANIM_DURATION);
        curAnimSet.start();
    }

    public int getCurrentTab() {
        return currentPosition;
    }

    public int getListSize() {
        return views.size();
    }

    /**
     * True when no tab has an animation still running; also true for an empty list.
     */
    public boolean isAllAnimDone() {
        for (boolean isDone : allAnimState) {
            if (!isDone) {
                return false;
            }
        }
        return true;
    }

    public void setCurrentTab(int position) {
        if (position == currentPosition) {
            return;
        }

        // A running enlarge animation from the last change is cancelled before new animations
        // start.
        if (!isAllAnimDone()) {
            if (curAnimSet != null) {// scaling in not end, cancel it
                curAnimSet.cancel();
            }
        }

        //cancel select item state
        if (currentPosition > -1 && currentPosition < views.size()) {
            views.get(currentPosition).setTextColor(Color.parseColor("#66000000"));
            scale(views.get(currentPosition), scaleNormal, currentPosition);
        }

        //set new select item
        if (position > -1) {
            views.get(position).setTextColor(Color.parseColor("#323a45"));
            scale(views.get(position), scaleLarge, position);
        }

        if (onTabChangeListener != null) {
            // The listener gets the new position first and the previous one second, before
            // currentPosition changes.
            onTabChangeListener.onTabChange(position, currentPosition);
        }

        currentPosition = position;

    }

    public void setList(List<String> datas) {
        // Old tabs and their views are dropped before rebuilding from the new list.
        views.clear();
        removeAllViews(); //remove all views
        this.datas = datas;
        for (int i = 0; i < datas.size(); i++) {
            // Keeps the selected color for the current position, without re-running the scale
            // animation.
            if (i == currentPosition) {
                addTab(i, true);
            } else {
                addTab(i, false);
            }
        }
        allAnimState = new boolean[datas.size()];
        for (int i = 0; i < allAnimState.length; i++) {
            allAnimState[i] = true;
        }
    }

    public void setOnTabChangeListener(OnTabChangeListener onTabChangeListener) {
        this.onTabChangeListener = onTabChangeListener;
    }

    public void setOnTabClickListener(OnTabClickListener mOnTabClickListener) {
        this.mOnTabClickListener = mOnTabClickListener;
    }

    public void setTxtSize(int txtSize) {
        this.txtSize = txtSize;
        // Applies to existing tabs; tabs added later read txtSize in addTab.
        for (TextView textView : views) {
            textView.setTextSize(txtSize);
        }

    }


}
