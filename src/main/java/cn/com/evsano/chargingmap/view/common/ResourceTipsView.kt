/*
 * setTips builds one ResourceTipItemView per tip, then shows or hides the whole view and tells
 * mListener which. A row's click first goes to the optional callBack, then either asks the
 * listener for more opening hours or passes the tap to ResourceTipClickListener. Rows reach the
 * parent's private callBack and mListener directly, as nested classes may.
 */
package cn.com.evsano.chargingmap.view.common

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.com.evsano.chargingmap.service.model.PowerCharger

/**
 * The tips of a resource card, one row a tip. Tapping a row opens its link or its rules page
 * (ResourceTipClickListener); the opening-hours row with more hours asks the listener to show them.
 */
class ResourceTipsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** The tips view's callbacks; those of the plain tips listener are optional here. */
    interface Listener : cn.com.evsano.chargingmap.view.common.Listener {
        fun onBrowseMoreOpeningHours()

        /**
         * Empty defaults, so implementers need only onBrowseMoreOpeningHours.
         */
        override fun onTipsShown() {}

        override fun onTipsHidden() {}

        override fun onTipClick() {}
    }

    interface OnClickListenerCallBack {
        fun onClick(tip: PowerCharger.Tip?)
    }

    private var mListener: Listener? = null
    private var callBack: OnClickListenerCallBack? = null

    val listener: Listener?
        get() = mListener

    init {
        orientation = VERTICAL
    }

    /**
     * Set it before setTips to hear whether the tips were shown or hidden.
     */
    fun setListener(listener: Listener?) {
        mListener = listener
    }

    fun setOnClickListenerCallBack(callBack: OnClickListenerCallBack?) {
        this.callBack = callBack
    }

    /** Replaces the rows; the other arguments are the card's opening hours and extras, shown by their tips. */
    fun setTips(tips: List<PowerCharger.Tip>?, openingHour: Any?, fee: Any?, extra: Any?) {
        // Rows are replaced, not merged.
        removeAllViews()
        tips?.forEach { addView(ResourceTipItemView(this, it)) }
        // A null or empty list hides the view.
        if (childCount > 0) {
            visibility = View.VISIBLE
            mListener?.onTipsShown()
        } else {
            visibility = View.GONE
            mListener?.onTipsHidden()
        }
    }

    /** One tip row. */
    class ResourceTipItemView(val tipsView: ResourceTipsView, val tip: PowerCharger.Tip) : TextView(tipsView.context) {
        init {
            val pad = (6 * resources.displayMetrics.density).toInt()
            setPadding(0, pad, 0, pad)
            textSize = 13f
            setTextColor(Color.parseColor("#363C54"))
            // For example, a tip with more hours and no link text shows "content  ›"; a tip with
            // link text shows that text instead, and any other tip shows its content alone.
            text = if (tip.hasMore() || !tip.linkText.isNullOrBlank()) "${tip.content ?: ""}  ${tip.linkText ?: "›"}" else tip.content
            setOnClickListener { v ->
                tipsView.callBack?.onClick(tip)
                // Opening-hour rows never reach ResourceTipClickListener; without more hours, a
                // tap only reaches callBack.
                if (tip.icon == PowerCharger.Tip.ICON_OPENING_HOUR) {
                    if (tip.hasMore()) {
                        tipsView.mListener?.onBrowseMoreOpeningHours()
                    }
                } else {
                    ResourceTipClickListener(this, tip).onClick(v)
                }
            }
        }
    }
}
