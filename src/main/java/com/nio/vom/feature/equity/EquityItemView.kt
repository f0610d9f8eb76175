/*
 * Binds one benefit card. The init block inflates the card layout into this FrameLayout and sizes
 * it with FlexboxLayout params. One of two upData overloads then fills the card from either a
 * TotalUseDetailsBean or a UseDetailsBean. Both take the same path: set the texts, make the
 * description clickable only when descriptionLink is present, then pick unlimited, normal or
 * over-quota styling from isIsUnlimited, total and usedTotal. They differ only in the click
 * listener type and in how the normal-case ring is colored.
 */
package com.nio.vom.feature.equity

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.flexbox.FlexboxLayout
import com.nio.vom.R
import com.nio.vom.domian.bean.GetConsumerInfoListBean.TotalUseDetailsBean
import com.nio.vom.domian.bean.GetConsumerInfoListBean.UseDetailsBean
import com.nio.vomuicore.utils.DeviceUtil
import com.nio.vomuicore.utils.StrUtil
import kotlinx.android.synthetic.main.view_equity_item.view.*

class EquityItemView : FrameLayout {

    // JvmOverloads emits the one-, two- and three-argument Java constructors, so both code and XML
    // inflation can create the view; every form reaches the four-argument FrameLayout constructor.
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_equity_item, this, true)
        // Half of the screen width left after two 23dp margins and one 15dp gap, in integer
        // pixels: on a 1080px screen where 23dp is 69px and 15dp is 45px, (1080 - 138 - 45) / 2 =
        // 448.
        layoutParams = FlexboxLayout.LayoutParams(
            (DeviceUtil.getScreenWidth() - DeviceUtil.dp2px(23f) * 2 - DeviceUtil.dp2px(15f)) / 2,
            FlexboxLayout.LayoutParams.WRAP_CONTENT
        )
    }

    // With null data every text is cleared and the description gets no listener. The limited
    // branch then runs with total and usedTotal of 0, so the ring shows 100 of 100 in the grey
    // progress color and the count uses 29sp.
    fun upData(data: TotalUseDetailsBean?) {
        tv_title.text = data?.subGoodsName
        tv_desc.text = data?.useDetailDescription
        tv_hint.text = data?.unUseDetailDescription
        tv_unit_left.text = data?.prefix
        tv_unit_right.text = data?.suffix
        tv_count.text = data?.unUseDetailContent

        //设置权益描述点击事件
        if (StrUtil.isNotEmpty(data?.descriptionLink)) {
            // The listener receives this view and the same bean; the else branch clears it, so
            // rebinding with a bean that has no link drops any earlier listener.
            tv_desc.setOnClickListener(TotalDetailsClickListener(this,data))
            tv_desc.setTextColor(context.resources.getColor(R.color.app_theme_background_00bebe))
        } else {
            tv_desc.setOnClickListener(null)
            tv_desc.setTextColor(context.resources.getColor(R.color.app_text_gray_normal))
        }
        // INVISIBLE rather than GONE, so the bar keeps its layout space.
        if (data?.isIsUnlimited == true) {//无限时不显示进度条, 有限时用进度条
            progressBar.visibility = View.INVISIBLE
            tv_hint.setTextColor(context.resources.getColor(R.color.app_theme_background_00bebe))
            tv_count.setTextColor(context.resources.getColor(R.color.app_theme_background_00bebe))
            tv_count.textSize = 23f
        } else {
            progressBar.visibility = View.VISIBLE
            val length = data?.unUseDetailContent?.length ?: 0
            // Counts of three or more characters drop from 29sp to 23sp: "99" stays at 29 and
            // "100" gets 23; a null count has length 0 and gets 29.
            if (length >= 3) {
                tv_count.textSize = 23f
            } else {
                tv_count.textSize = 29f
            }

            var total = data?.total ?: 0.0
            var usedTotal = data?.usedTotal ?: 0.0
            val displayUse = data?.isDisplayUse ?: false
            // A negative remainder means usage exceeds the total: total 5 and usedTotal 7 give -2
            // and take the red branch below. Equal values give 0 and stay in the normal branch.
            if ((total-usedTotal) >= 0) {//正常的进度显示
                // Double.MIN_VALUE is the smallest positive double, so this catches any total of
                // zero or less and shows a full ring instead of a zero max.
                if (total < Double.MIN_VALUE) {//总量不大于 0 时显示满进度
                    progressBar.max = 100
                    progressBar.progress = 100
                } else {
                    // toInt truncates toward zero: total 10.7 and usedTotal 3.9 give max 10 and
                    // progress 3.
                    progressBar.max = total.toInt()
                    progressBar.progress = usedTotal.toInt()
                }
                // Only this overload reads isDisplayUse; when it is false only the progress color
                // is set, and the ring's base color keeps its earlier value.
                if (displayUse) {
                    progressBar.setRingProgressColor(Color.parseColor("#00BCBC"))
                    progressBar.setRingColor(Color.parseColor("#B7E8EA"))
                } else {
                    progressBar.setRingProgressColor(context.resources.getColor(R.color.vom_common_grey_line))
                }
                tv_hint.setTextColor(context.resources.getColor(R.color.app_theme_background_00bebe))
                tv_count.setTextColor(context.resources.getColor(R.color.app_theme_background_00bebe))
                tv_unit_left.setTextColor(context.resources.getColor(R.color.app_theme_background_00bebe))
                tv_unit_right.setTextColor(context.resources.getColor(R.color.app_theme_background_00bebe))
            } else {//超额的进度展示
                // Over-quota shows a full ring and turns the hint, count and both unit labels dark
                // red.
                progressBar.max = 100
                progressBar.progress = 100
                progressBar.setRingProgressColor(context.resources.getColor(R.color.app_text_darkred))
                tv_hint.setTextColor(context.resources.getColor(R.color.app_text_darkred))
                tv_count.setTextColor(context.resources.getColor(R.color.app_text_darkred))
                tv_unit_left.setTextColor(context.resources.getColor(R.color.app_text_darkred))
                tv_unit_right.setTextColor(context.resources.getColor(R.color.app_text_darkred))
            }
        }
    }

    // Same flow as the TotalUseDetailsBean overload, except the normal-case ring gets the grey
    // progress color with no isDisplayUse check.
    fun upData(data: UseDetailsBean?) {
        tv_title.text = data?.subGoodsName
        tv_desc.text = data?.useDetailDescription
        tv_hint.text = data?.unUseDetailDescription
        tv_unit_left.text = data?.prefix
        tv_unit_right.text = data?.suffix
        tv_count.text = data?.unUseDetailContent
        //设置权益描述点击事件
        if (StrUtil.isNotEmpty(data?.descriptionLink)) {
            tv_desc.setOnClickListener(UseDetailsClickListener(this,data))
            tv_desc.setTextColor(context.resources.getColor(R.color.app_theme_background_00bebe))
        } else {
            tv_desc.setOnClickListener(null)
            tv_desc.setTextColor(context.resources.getColor(R.color.app_text_gray_normal))
        }
        if (data?.isIsUnlimited == true) {//无限时不显示进度条, 有限时用进度条
            progressBar.visibility = View.INVISIBLE
            tv_hint.setTextColor(context.resources.getColor(R.color.app_theme_background_00bebe))
            tv_count.setTextColor(context.resources.getColor(R.color.app_theme_background_00bebe))
            tv_count.textSize = 23f
        } else {
            progressBar.visibility = View.VISIBLE
            val length = data?.unUseDetailContent?.length ?: 0
            if (length >= 3) {
                tv_count.textSize = 23f
            } else {
                tv_count.textSize = 29f
            }
            var total = data?.total ?: 0.0
            var usedTotal = data?.usedTotal ?: 0.0
            if ((total-usedTotal) >= 0) {//正常的进度显示
                if (total < Double.MIN_VALUE) {//总量不大于 0 时显示满进度
                    progressBar.max = 100
                    progressBar.progress = 100
                } else {
                    progressBar.max = total.toInt()
                    progressBar.progress = usedTotal.toInt()
                }
                progressBar.setRingProgressColor(context.resources.getColor(R.color.vom_common_grey_line))
                tv_hint.setTextColor(context.resources.getColor(R.color.app_theme_background_00bebe))
                tv_count.setTextColor(context.resources.getColor(R.color.app_theme_background_00bebe))
                tv_unit_left.setTextColor(context.resources.getColor(R.color.app_theme_background_00bebe))
                tv_unit_right.setTextColor(context.resources.getColor(R.color.app_theme_background_00bebe))
            } else {//超额的进度展示
                progressBar.max = 100
                progressBar.progress = 100
                progressBar.setRingProgressColor(context.resources.getColor(R.color.app_text_darkred))
                tv_hint.setTextColor(context.resources.getColor(R.color.app_text_darkred))
                tv_count.setTextColor(context.resources.getColor(R.color.app_text_darkred))
                tv_unit_left.setTextColor(context.resources.getColor(R.color.app_text_darkred))
                tv_unit_right.setTextColor(context.resources.getColor(R.color.app_text_darkred))
            }
        }
    }
}
