/*
 * Draws a horizontal battery whose gradient fill tracks a percentage. setProgress stores the value
 * and invalidates the view. onDraw then paints a light body, a rounded cap on the right, a fill
 * bar inset by an eighth of the height, and a bold percentage label. A null progress shows the
 * empty battery with no label.
 */
package cn.com.evsano.chargingmap.ui.common

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import cn.com.evsano.common.base.utils.DisplaysUtil

@SuppressLint("ResourceAsColor")
class BatteryCapacityView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var progress: Float? = null

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val radius = height / 4f
        val padding = height / 8f
        // The body takes 95% of the width, and the cap fills the remaining width across the middle
        // 60% of the height.
        val mainWidth = width * 0.95f
        val headHeight = height * 0.8f
        val shapRect = RectF(0f,0f,mainWidth,height.toFloat())
        val headRect = RectF(mainWidth-1,height*0.2f, width.toFloat() ,headHeight)
        textPaint.color = Color.parseColor("#D4F4F6")
        canvas?.drawRoundRect(shapRect,radius,radius,textPaint)
        canvas?.drawRoundRect(headRect,height/2f,height/2f,textPaint)
        val fillColor = Color.parseColor("#00E0E0")
        val fillToColor = Color.parseColor("#00BEBE")
        fillPaint.shader = LinearGradient(0f,padding,0f,height.toFloat()-padding,intArrayOf(fillColor,fillToColor),null,Shader.TileMode.CLAMP)
        // The fill ends at progress percent of the body width, so 50 on a 200px body ends at
        // 100px, and null ends at 0.
        val fillRect = RectF(padding,padding, (progress?.times(mainWidth))?.div(100) ?: 0f,height - padding)
        canvas?.drawRoundRect(fillRect,radius,radius,fillPaint)
        textPaint.color = Color.parseColor("#004B64")
        textPaint.textSize = DisplaysUtil.dpToPx(resources, 12F)
        textPaint.typeface = Typeface.DEFAULT_BOLD
        val fontMetrics = textPaint.fontMetrics
        // Centres the text vertically in the fill bar using the font metrics.
        val baseLine = ((fillRect.bottom+fillRect.top)-fontMetrics.bottom-fontMetrics.top)/2
        progress?.let {
            canvas?.drawText("${it.toInt()}%",width/3f,baseLine,textPaint)
        }
    }

    fun setProgress(value: Float?) {
        progress = value
        this.invalidate()
    }
}
