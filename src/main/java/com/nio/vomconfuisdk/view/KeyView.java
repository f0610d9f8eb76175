/*
 * Shows up to two selectable key options, each with an image, a name, a price and an optional
 * notice, inside a FrameLayout. setKeysList fills the slots and sets which background is
 * highlighted. A click on a key's image or name row shrinks the other background, broadcasts the
 * chosen id through Messenger and records statistics. setStatus plays a fade-and-slide in or out
 * animation only when the status actually changes. The out animation hides the view when it ends,
 * and registered listeners are told when each animation starts, ends or is cancelled.
 */
package com.nio.vomconfuisdk.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nio.vomconfuisdk.domain.bean.ConfBean;
import com.nio.vomconfuisdk.feature.conf.AnimStatus;
import com.nio.vomconfuisdk.feature.conf.IKey;
import com.nio.vomconfuisdk.feature.conf.OnAnimationListener;
import com.nio.vomconfuisdk.nio.R;
import com.nio.vomconfuisdk.utils.ConfUtil;
import com.nio.vomuicore.messenger.Messenger;
import com.nio.statistics.NioStats;
import com.nio.statistics.StatMap;
import com.nio.vomuicore.utils.context.App;
import com.nio.vomuicore.utils.DeviceUtil;
import com.nio.vomuicore.utils.DoubleUtil;
import com.nio.vomuicore.utils.GlideUtil;
import com.nio.vomuicore.utils.RecordUtil;
import com.nio.vomuicore.utils.StrUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 钥匙选择View
 */

public class KeyView extends FrameLayout implements IKey {
    /**
     * Duration in milliseconds of the overshoot scale played on the two backgrounds when the
     * selection changes.
     */
    private static final int DEFAULT_INTERVAL_DURATION = 300;
    private ImageView ivFirstKey;
    private ImageView ivSecondKey;
    private TextView tvFirstKeyName;
    private TextView tvFirstKeyPrice;
    private ImageView ivFirstBg;
    private ImageView ivSecondBg;
    private TextView tvSecondKeyName;
    private TextView tvSecondKeyPrice;

    private TextView tvNoticeFirst;
    private TextView tvNoticeSecond;

    private LinearLayout llImage;
    private LinearLayout llFirstName;
    private LinearLayout llSecondName;
    private FrameLayout frameKey1;
    private FrameLayout frameKey2;

    /***当前的钥匙id**/
    private String currentKeyPosition;
    private OnAnimationListener inListener;
    private OnAnimationListener outListener;
    /**
     * Factor for the DecelerateInterpolator used by translationIn; values above 1 make the slide
     * slow down more sharply near its end.
     */
    private float interpolatorFactor = 1.3f;
    /*****记录当前view的状态***/
    private AnimStatus status = AnimStatus.OUT;
    private String carType;
    /**
     * Ids of the first and second shown keys, set by setKeysList and compared with
     * currentKeyPosition on click; secondKeyId is null when only one key is shown.
     */
    private String firstKeyId;
    private String secondKeyId;
    /**
     * Kept for inflating the layout, reading string resources and loading images with Glide.
     */
    private Context context;

    /**
     * Does nothing when the first key is already selected, so repeated taps neither replay the
     * scale animation nor resend the change message. Otherwise it grows the first background,
     * shrinks the second, stores the new id, broadcasts it under "CHANGE_KEY_FROM_CHOICE" and
     * records the click.
     */
    private void clickFirst() {
        if (!TextUtils.equals(currentKeyPosition, firstKeyId)) {
            recordConfig("选择钥匙");
            scaleLarger(ivFirstBg);
            scaleNormal(ivSecondBg);
            currentKeyPosition = firstKeyId;
            Messenger.getDefault().send(firstKeyId, "CHANGE_KEY_FROM_CHOICE");
            record(firstKeyId);
        }
    }

    /**
     * Mirror of clickFirst for the second key, with the grow and shrink targets swapped.
     */
    private void clickSecond() {
        if (!TextUtils.equals(currentKeyPosition, secondKeyId)) {
            recordConfig("选择钥匙");
            scaleLarger(ivSecondBg);
            scaleNormal(ivFirstBg);
            currentKeyPosition = secondKeyId;
            Messenger.getDefault().send(secondKeyId, "CHANGE_KEY_FROM_CHOICE");
            record(secondKeyId);
        }
    }

    /**
     * Scales X and Y together over 300 ms with an OvershootInterpolator, so the view briefly
     * passes the target size before settling on it.
     */
    private void scaleInternal(View v, float from, float to) {
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(v, "scaleX", from, to).setDuration(DEFAULT_INTERVAL_DURATION);
        scaleXAnimator.setInterpolator(new OvershootInterpolator());
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(v, "scaleY", from, to).setDuration(DEFAULT_INTERVAL_DURATION);
        scaleYAnimator.setInterpolator(new OvershootInterpolator());

        AnimatorSet animator1 = new AnimatorSet();
        animator1.playTogether(scaleXAnimator, scaleYAnimator);
        animator1.start();
    }

    /**
     * The selected background goes from half size to full size; this matches the 1 and 0.5 scales
     * set by the default-scale helpers.
     */
    private void scaleLarger(View v) {
        scaleInternal(v, 0.5f, 1f);
    }

    private void scaleNormal(View v) {
        scaleInternal(v, 1f, 0.5f);
    }

    public void setOnAnimationOutlistener(OnAnimationListener listener) {
        outListener = listener;
    }

    public void setOnAnimationInlistener(OnAnimationListener listener) {
        inListener = listener;
    }

    /**
     * Animates only on a real transition, OUT to IN or IN to OUT; passing the current status again
     * stores it without any animation. The field starts as OUT, so the first IN call plays the in
     * animation.
     */
    @Override
    public void setStatus(AnimStatus statusn) {
        if (statusn == AnimStatus.IN && status == AnimStatus.OUT) {
            in();
        } else if (statusn == AnimStatus.OUT && status == AnimStatus.IN) {
            out();
        }
        status = statusn;
    }

    /**
     * carType is only read by record, where it is sent as the "model" value; it stays null until
     * this is called.
     */
    public void updateCarType(String carTypes) {
        this.carType = carTypes;
    }

    public KeyView(Context context) {
        this(context, null);
    }

    public KeyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Makes the image square with the smaller of its current sides, centred in its parent. For
     * example, a 200 by 120 view becomes 120 by 120. It reads the laid-out size, so it gives zero
     * before layout has run.
     */
    private void resizeBg(ImageView img) {
        int currentWidth = img.getWidth();
        int currentHeight = img.getHeight();

        RelativeLayout.LayoutParams params;
        if (currentWidth > currentHeight) {
            params = new RelativeLayout.LayoutParams(currentHeight, currentHeight);
        } else {
            params = new RelativeLayout.LayoutParams(currentWidth, currentWidth);
        }
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        img.setLayoutParams(params);
    }

    /**
     * 布局完成后把两个背景图调整为正方形
     *
     * @param view
     */
    @SuppressWarnings("ResourceAsColor")
    private void resizeTwoBg(View view) {
        // Width and height are only known after layout, so the resize waits for a global layout
        // pass.
        ViewTreeObserver vto = llImage.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                resizeBg(ivFirstBg);
                resizeBg(ivSecondBg);
                // Removing the listener makes the resize run once; without it, the new layout
                // params would trigger another layout and the resize again on every pass.
                llImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }

    private void initView() {
        // Inflating with this as the root attaches the layout directly to the KeyView.
        View root = LayoutInflater.from(context).inflate(R.layout.conf_key_view_new, this);
        llImage = (LinearLayout) root.findViewById(R.id.llImage);
        ivFirstKey = (ImageView) root.findViewById(R.id.ivFirstKey);
        ivSecondKey = (ImageView) root.findViewById(R.id.ivSecondKey);
        tvFirstKeyName = (TextView) root.findViewById(R.id.tvFirstKeyName);
        tvFirstKeyPrice = (TextView) root.findViewById(R.id.tvFirstKeyPrice);
        tvSecondKeyName = (TextView) root.findViewById(R.id.tvSecondKeyName);
        tvSecondKeyPrice = (TextView) root.findViewById(R.id.tvSecondKeyPrice);
        tvNoticeFirst = (TextView) root.findViewById(R.id.tv_notice_first);
        tvNoticeSecond = (TextView) root.findViewById(R.id.tv_notice_second);
        ivFirstBg = (ImageView) root.findViewById(R.id.ivFirstBg);
        ivSecondBg = (ImageView) root.findViewById(R.id.ivSecondBg);
        llFirstName = (LinearLayout) root.findViewById(R.id.llFirstName);
        llSecondName = (LinearLayout) root.findViewById(R.id.llSecondName);
        frameKey1 = (FrameLayout) root.findViewById(R.id.frame_key_1);
        frameKey2 = (FrameLayout) root.findViewById(R.id.frame_key_2);
        // Starts with the first background at full size and the second at half, before any key
        // list arrives.
        setFirstDefaultScale();
        // Both the name row and the image of a key lead to the same click handler.
        llFirstName.setOnClickListener(v -> clickFirst());
        ivFirstKey.setOnClickListener(v -> clickFirst());
        llSecondName.setOnClickListener(v -> clickSecond());
        ivSecondKey.setOnClickListener(v -> clickSecond());
    }


    /**
     * Always starts from alpha 0. in() sets alpha 0 before calling this, so the view does not jump
     * from a visible state.
     */
    private ObjectAnimator alphaIn(View v, long duration) {
        ObjectAnimator in = ObjectAnimator.ofFloat(v, "alpha", 0f, 1f).setDuration(duration);
        return in;
    }

    /**
     * Starts from the current alpha, so an out animation that begins during a partial fade
     * continues smoothly instead of jumping to full opacity.
     */
    private ObjectAnimator alphaOut(View v, long duration) {
        ObjectAnimator out = ObjectAnimator.ofFloat(v, "alpha", v.getAlpha(), 0f).setDuration(duration);
        return out;
    }

    /**
     * Slides from 30 dp below the current offset up to the current offset. Together with alphaIn,
     * this makes the text rise into place.
     */
    private ObjectAnimator translationIn(View v, long duration) {
        ObjectAnimator in = ObjectAnimator.ofFloat(v, "translationY", v.getTranslationY() + DeviceUtil.dp2px(30f),
                v.getTranslationY()).setDuration(duration);
        in.setInterpolator(new DecelerateInterpolator(interpolatorFactor));
        return in;
    }

    /**
     * Slides from the current offset to 30 dp above it, speeding up as it goes. The view is left
     * 30 dp up, which is why the out animation resets translationY at its end.
     */
    private ObjectAnimator translationOut(View v, long duration) {
        ObjectAnimator out = ObjectAnimator.ofFloat(v, "translationY", v.getTranslationY(),
                v.getTranslationY() - DeviceUtil.dp2px(30f)).setDuration(duration);
        out.setInterpolator(new AccelerateInterpolator());
        return out;
    }

    /**
     * Runs three groups. Names and notices start at once for 500 ms, prices start after 50 ms and
     * end near 550 ms, and the image row fades in after 100 ms for 600 ms, ending near 700 ms.
     * inListener is attached to the price group, so its end callback fires before the image fade
     * has finished.
     */
    private void inAnimation() {
        AnimatorSet imImage = new AnimatorSet();
        imImage.playTogether(
                alphaIn(tvFirstKeyName, 500),
                alphaIn(tvSecondKeyName, 500),
                translationIn(tvFirstKeyName, 500),
                translationIn(tvSecondKeyName, 500),
                alphaIn(tvNoticeFirst, 500),
                alphaIn(tvNoticeSecond, 500),
                translationIn(tvNoticeFirst, 500),
                translationIn(tvNoticeSecond, 500)
        );
        imImage.start();
        AnimatorSet inText = new AnimatorSet();
        ObjectAnimator a1 = alphaIn(tvFirstKeyPrice, 500);
        ObjectAnimator a2 = alphaIn(tvSecondKeyPrice, 500);
        ObjectAnimator t1 = translationIn(tvFirstKeyPrice, 500);
        ObjectAnimator t2 = translationIn(tvSecondKeyPrice, 500);
        inText.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (inListener != null) {
                    inListener.onInAnimatorStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (inListener != null) {
                    inListener.onInAnimatorEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (inListener != null) {
                    inListener.onInAnimatorCancel();
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        inText.playTogether(
                a1, a2, t1, t2
        );
        inText.setStartDelay(50);
        inText.start();
        // The listener on this set has empty callbacks, so the image fade reports nothing to
        // inListener.
        AnimatorSet inImage = new AnimatorSet();
        inImage.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        inImage.playTogether(
                alphaIn(llImage, 600)
        );
        inImage.setStartDelay(100);
        inImage.start();

    }

    /**
     * Uses the same timing as inAnimation, but outListener is attached to the image group, which
     * ends last at about 700 ms. The end callback therefore fires after every part has faded.
     */
    private void outAnimation() {
        AnimatorSet inImg = new AnimatorSet();
        inImg.playTogether(
                alphaOut(tvFirstKeyName, 500),
                alphaOut(tvSecondKeyName, 500),
                translationOut(tvFirstKeyName, 500),
                translationOut(tvSecondKeyName, 500),
                alphaOut(tvNoticeFirst, 500),
                alphaOut(tvNoticeSecond, 500),
                translationOut(tvNoticeFirst, 500),
                translationOut(tvNoticeSecond, 500)
        );
        inImg.start();
        AnimatorSet inText = new AnimatorSet();
        ObjectAnimator a1 = alphaOut(tvFirstKeyPrice, 500);
        ObjectAnimator a2 = alphaOut(tvSecondKeyPrice, 500);
        ObjectAnimator t1 = translationOut(tvFirstKeyPrice, 500);
        ObjectAnimator t2 = translationOut(tvSecondKeyPrice, 500);
        inText.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        inText.playTogether(
                a1, a2, t1, t2
        );
        inText.setStartDelay(50);
        inText.start();
        AnimatorSet inImage = new AnimatorSet();
        inImage.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hiding happens only on normal completion. A cancelled out animation leaves the
                // view visible with its text offsets unreset and only reports the cancel.
                setVisibility(GONE);
                // 复位文字位移，下次进入动画从原位置开始
                tvFirstKeyName.setTranslationY(0f);
                tvSecondKeyName.setTranslationY(0f);
                tvFirstKeyPrice.setTranslationY(0f);
                tvSecondKeyPrice.setTranslationY(0f);
                tvNoticeFirst.setTranslationY(0f);
                tvNoticeSecond.setTranslationY(0f);
                if (outListener != null) {
                    outListener.onOutAnimatorEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (outListener != null) {
                    outListener.onOutAnimatorCancel();
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        inImage.playTogether(
                alphaOut(llImage, 600)
        );
        inImage.setStartDelay(100);
        inImage.start();
    }

    @Override
    public void in() {
        tvFirstKeyName.setAlpha(0f);
        tvSecondKeyName.setAlpha(0f);
        tvFirstKeyPrice.setAlpha(0f);
        tvSecondKeyPrice.setAlpha(0f);
        tvNoticeFirst.setAlpha(0f);
        tvNoticeSecond.setAlpha(0f);
        llImage.setAlpha(0f);
        setVisibility(VISIBLE);
        inAnimation();
    }

    @Override
    public void out() {
        outAnimation();
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void setOnClick(OnClickListener onClickListener) {
    }

    @Override
    public void enable(boolean eabled) {
        // do nothing
    }

    /**
     * Keeps, in their original order, only the beans whose image URL is non-empty. It expects a
     * non-null list with non-null elements.
     */
    public List<ConfBean> removeNull(List<ConfBean> list){
        List<ConfBean> listnew = new ArrayList<>();
        for (ConfBean confBean : list){
            if (StrUtil.isNotEmpty(confBean.getImageUrl())){
               listnew.add(confBean);
            }
        }
        return listnew;
    }

    @Override
    public void setKeysList(List<ConfBean> list, String defaultKey, String currentKeyPosition, String infoTextOne) {
        // Both notices are hidden first, so old text is never left showing; only the single-key
        // case shows one again.
        tvNoticeFirst.setVisibility(View.INVISIBLE);
        tvNoticeSecond.setVisibility(View.INVISIBLE);
        List<ConfBean> newlist = removeNull(list);
        // removeNull never returns null, so this only checks for an empty result. When it is
        // empty, visibility and the stored key ids keep their earlier values.
        if (newlist != null && newlist.size() > 0) {
            frameKey1.setVisibility(VISIBLE);
            llFirstName.setVisibility(VISIBLE);
            ConfBean first = newlist.get(0);
            GlideUtil.loadImage(context, ivFirstKey, R.mipmap.icon_default_normal, ConfUtil.getImageUrl(first.getImageUrl(), "KPIC"));
            // With one key, the name has no ordinal prefix and the background highlight is hidden.
            // The notice shows infoTextOne if it is non-empty, otherwise the key's available time,
            // and stays hidden if both are empty.
            if (newlist.size() == 1) {
                tvFirstKeyName.setText(first.getName());
                ivFirstBg.setVisibility(View.GONE);
                if (StrUtil.isNotEmpty(infoTextOne)){
                    tvNoticeFirst.setVisibility(View.VISIBLE);
                    tvNoticeFirst.setText(infoTextOne);
                }else if (StrUtil.isNotEmpty(first.getAvaiableTime())){
                    tvNoticeFirst.setVisibility(View.VISIBLE);
                    tvNoticeFirst.setText(first.getAvaiableTime());
                }else {
                    tvNoticeFirst.setVisibility(View.INVISIBLE);
                }
            } else {
                // With two keys, each name gets its ordinal string resource as a prefix and both
                // backgrounds stay visible, so the scale highlight can show which one is selected.
                tvFirstKeyName.setText(context.getString(R.string.app_conf_first_key) + first.getName());
                ivFirstBg.setVisibility(View.VISIBLE);
            }
            tvFirstKeyPrice.setText(DoubleUtil.format(first.getPrice()));
            firstKeyId = first.getId();
            // When there is a single key, frameKey2 and llSecondName are hidden and secondKeyId
            // is cleared.
            if (newlist.size() > 1) {
                frameKey2.setVisibility(VISIBLE);
                llSecondName.setVisibility(VISIBLE);
                ConfBean second = newlist.get(1);
                GlideUtil.loadImage(context, ivSecondKey, R.mipmap.icon_default_normal, ConfUtil.getImageUrl(second.getImageUrl(), "KPIC"));
                tvSecondKeyName.setText(context.getString(R.string.app_conf_second_key)
                        + second.getName());
                tvSecondKeyPrice.setText(DoubleUtil.format(second.getPrice()));
                secondKeyId = second.getId();
            } else {
                frameKey2.setVisibility(GONE);
                llSecondName.setVisibility(GONE);
                secondKeyId = null;
            }
        }
        // Applies the given selection when none is stored yet, or when a non-empty id differs from
        // the stored one. An empty id with a stored selection keeps the old one. For example,
        // stored "A" and passed "B" with firstKeyId "A" highlights the second background.
        if (StrUtil.isEmpty(this.currentKeyPosition) || (StrUtil.isNotEmpty(currentKeyPosition) && !this.currentKeyPosition.equals(currentKeyPosition))) {
            this.currentKeyPosition = currentKeyPosition;
            // Any id other than firstKeyId, including one that matches neither key, highlights the
            // second background. The scales are set directly with no animation and no Messenger
            // message, unlike a click.
            if (!currentKeyPosition.equals(firstKeyId)) {
                setSecondDefaultScale();
            } else {
                setFirstDefaultScale();
            }

        }
    }


    /**
     * Logs the key click on the "vehicleallocationpage" page with the car type and key id; it is
     * called only after the selection has actually changed.
     */
    private void record(String key) {
        RecordUtil.newBuilder().page("vehicleallocationpage")
                .put("model", carType)
                .put("key", key).record("vehicleallocationpage_key_click");
    }

    /**
     * 配置页面  选择钥匙统计
     *
     * @param button_name 按钮名称
     */
    protected void recordConfig(String button_name){
        // Uses the application context from App, not the view's own context.
        NioStats.trackEvent(App.getContext(), "ModifySelection", new StatMap().add("button_name", button_name));
    }


    /**
     * Same end state as a finished click on the first key, set at once without animation.
     */
    private void setFirstDefaultScale() {
        ivFirstBg.setScaleX(1f);
        ivFirstBg.setScaleY(1f);
        ivSecondBg.setScaleX(0.5f);
        ivSecondBg.setScaleY(0.5f);
    }

    /**
     * Same end state as a finished click on the second key, set at once without animation.
     */
    private void setSecondDefaultScale() {
        ivFirstBg.setScaleX(0.5f);
        ivFirstBg.setScaleY(0.5f);
        ivSecondBg.setScaleX(1f);
        ivSecondBg.setScaleY(1f);
    }
}
