/*
 * Shows a settings row with an icon, a label and an optional hint taken from XML attributes, plus
 * a status text that is set later. The init block reads the attributes, inflates the row layout
 * into this view and then runs initView, which binds those values and hides the hint when it is
 * empty. setOpenStatus stores the status and maps two known codes to string resources, and
 * getStatus returns the status with null turned into an empty string.
 */
package com.nio.paymentsdk.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.nio.paymentsdk.R

class NioPayNoSecretSettingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
), View.OnClickListener {

    /**
     * Declared above the init block, so their null initializers run first and the attribute values
     * written in init are kept.
     */
    private var channelIcon: Int? = null
    private var label: String? = null
    private var labelHint: String? = null
    private var status: String? = null

    private fun initView() {
        // channelIcon is -1 when the icon attribute is absent.
        findViewById<ImageView>(R.id.iv_icon).setImageResource(channelIcon ?: -1)
        val tvLabel: TextView = findViewById(R.id.tv_label)
        tvLabel.text = label
        val tvHint : TextView = findViewById(R.id.tv_hint)
        tvHint.text = labelHint

        if (android.text.TextUtils.isEmpty(labelHint)) {
            tvHint.visibility = View.GONE
        }else{
            tvHint.visibility = VISIBLE
        }

        setOnClickListener(this)
    }

    fun setOpenStatus(status: String?) {
        this.status = status
        // Values other than these two are stored but leave the status text as it was.
        when (status) {
            "SIGNED" -> {
                (findViewById<View>(R.id.tv_status) as TextView).text = resources.getString(R.string.fd_nio_pay_status_sign)
            }
            "UNSIGN" -> {
                (findViewById<View>(R.id.tv_status) as TextView).text = resources.getString(R.string.fd_nio_pay_status_unsign)
            }
        }
    }

    override fun onClick(v: View?) {
    }


    init {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.fd_pay_no_secret_setting_view,
            0, 0
        )
        try {

            channelIcon = array.getResourceId(
                R.styleable.fd_pay_no_secret_setting_view_fd_nio_pay_setting_icon,
                -1
            )

            label = array.getString(R.styleable.fd_pay_no_secret_setting_view_fd_nio_pay_setting_label)

            labelHint = array.getString(R.styleable.fd_pay_no_secret_setting_view_fd_nio_pay_setting_label_hint)
        } finally {
            // recycle runs in finally, so the TypedArray is returned even if a read throws.
            array.recycle();
        }
        // Inflating must come before initView, because initView looks up the row's children.
        LayoutInflater.from(context).inflate(
            R.layout.fd_pay_view_no_secret_setting_item, this
        )
        initView()
    }


    fun getStatus(): String {
        return if (status == null) "" else status!!
    }
}
