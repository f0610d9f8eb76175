/*
 * Bottom toast layout with a status icon and a message, on a fixed rounded background. The
 * secondary constructors chain down to the three-argument one, which inflates the layout and finds
 * the views. showToast picks the icon from the toast type and sets the text. It does not change
 * the layout's own visibility or schedule hiding.
 */
package com.calrario.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.calrario.R

class VehicleControlToastLayout : FrameLayout {

    /**
     * Type values accepted by showToast; any other value hides the icon.
     */
    companion object {
        const val TOAST_TYPE_CLOSE = 1
        const val TOAST_TYPE_OPEN = 2
    }

    private val iconView: ImageView
    private val textView: TextView
    private val rootView: View

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val v =
            LayoutInflater.from(context).inflate(R.layout.widget_vehicle_control_bottom_toast, this)
        iconView = v.findViewById(R.id.leftCycle)
        rootView = v.findViewById(R.id.toastRootView)
        textView = v.findViewById(R.id.toastText)
        setBackgroundResource(R.drawable.control_bottom_toast_background)
        // A 2dp elevation is converted to pixels, e.g. 4px at density 2.0, and is only applied on
        // API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            elevation = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2f,
                resources.displayMetrics
            )
        }
    }

    fun showToast(
        toastType: Int, text: String
    ) {
        iconView.visibility = View.VISIBLE
        // The icon is made visible first, so a toast of another type that hid it does not keep it
        // hidden for the next close or open toast.
        when (toastType) {
            TOAST_TYPE_CLOSE ->
                iconView.setImageResource(R.drawable.cycle_red)
            TOAST_TYPE_OPEN ->
                iconView.setImageResource(R.drawable.cycle_green)
            else ->
                iconView.visibility = View.GONE
        }
        textView.text = text
    }
}
