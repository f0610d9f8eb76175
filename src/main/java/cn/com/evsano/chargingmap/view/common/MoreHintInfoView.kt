/*
 * Vertical hint list that inflates its own layout and fills an inner container with one TextView
 * per hint string. The hint_type XML attribute, or later calls to setStarHints and clearHints,
 * picks the row style: numbered, star-prefixed, icon-prefixed, or plain text for any other value.
 * The style is read only when setHints runs, so changing it does not restyle rows already shown;
 * call setHints again to rebuild them.
 */
package cn.com.evsano.chargingmap.view.common

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.com.evsano.map.R

class MoreHintInfoView : LinearLayout {


    private lateinit var layout : LinearLayout

    /**
     * Defaults to "NUMBEN"; the when in setHints matches this exact spelling, so an XML value must
     * use it too to get numbered rows.
     */
    private var hintType = "NUMBEN"

    constructor(context: Context) : this(context,null)
    constructor(context: Context, attrs: AttributeSet?) : this(context,attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.common_hint_info_view_layout,this,true)
        layout = findViewById(R.id.hint_info_layout)
        // Only a view inflated from XML carries attrs; a missing hint_type keeps the default.
        attrs?.apply {
            hintType = context.obtainStyledAttributes(attrs,R.styleable.MoreHintInfoView,defStyleAttr,0)
                    .getString(R.styleable.MoreHintInfoView_hint_type) ?: hintType
        }
    }


    /**
     * An empty type falls through to the plain-text branch of setHints; it does not remove rows
     * already added.
     */
    fun clearHints(){
        hintType = ""
    }

    fun applyIcon(iconRes: Int, textview: TextView) {
        val drawable = ContextCompat.getDrawable(context, iconRes)
        drawable?.let {
            // setCompoundDrawables draws nothing unless bounds are set, so the drawable's minimum
            // size is applied first; if the resource yields null, the TextView is left unchanged.
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
            textview.setCompoundDrawables(it, null, null, null)
            textview.compoundDrawablePadding=4
        }
    }

    /**
     * Always empties the container first, so each call replaces the previous rows; a null or empty
     * list leaves it empty.
     */
    fun setHints(hints : ArrayList<String>?){
        layout.removeAllViews()
        when(hintType){
            "NUMBEN" -> {
                // Numbering restarts at 1 on each call: ["a", "b"] becomes "1.a" and "2.b".
                var index = 1
                hints?.forEach {
                    val textView  = TextView(context)
                    textView.text = index.toString() + "." +it
                    textView.setTextColor(Color.parseColor("#9B9DA9"))
                    textView.textSize = 11f
                    val params = LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT)
                    // Margin and text size are fixed: 5 px above each row and 11 sp text, the same
                    // in every branch.
                    params.topMargin = 5
                    textView.layoutParams = params
                    layout.addView(textView)
                    index ++
                }
            }
            "STAR" -> {
                hints?.forEach {
                    val textView  = TextView(context)
                    textView.text = "*" +it
                    textView.setTextColor(Color.parseColor("#9B9DA9"))
                    textView.textSize = 11f
                    val params = LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT)
                    params.topMargin = 5
                    textView.layoutParams = params
                    layout.addView(textView)
                }
            }
            "ICON" -> {
                hints?.forEach {
                    val textView  = TextView(context)
                    textView.text = it
                    textView.setTextColor(Color.parseColor("#9B9DA9"))
                    textView.textSize = 11f
                    applyIcon(R.drawable.point,textView)
                    val params = LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT)
                    params.topMargin = 5
                    textView.layoutParams = params
                    layout.addView(textView)
                }
            }
            else -> {
                hints?.forEach {
                    val textView  = TextView(context)
                    textView.text = it
                    textView.setTextColor(Color.parseColor("#9B9DA9"))
                    textView.textSize = 11f
                    val params = LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT)
                    params.topMargin = 5
                    textView.layoutParams = params
                    layout.addView(textView)
                }
            }
        }
    }

    /**
     * Changes the style only for the next setHints call.
     */
    fun setStarHints(){
        hintType = "STAR"
    }

}
