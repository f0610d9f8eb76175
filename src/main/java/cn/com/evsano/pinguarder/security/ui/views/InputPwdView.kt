/*
 * Compound view that inflates a PIN entry layout into itself and relays its events to one optional
 * IInputEventListener: a finished PIN, a tap on the next-tip text, a tap on the top bar, and a
 * delayed start signal. The setters write text into the layout's tip views or pass clear and
 * visibility calls on to the PwdView.
 */
package cn.com.evsano.pinguarder.security.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import cn.com.evsano.common.widget.pwdview.PwdView
import cn.com.evsano.pinguarder.R

class InputPwdView : LinearLayout {

    /**
     * Null until setListener is called; every callback uses a safe call, so events raised before
     * then are dropped.
     */
    private var listener: IInputEventListener? = null

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        initViews(context)
    }

    constructor(context: Context, attr: AttributeSet?, defAttr: Int) : super(context, attr, defAttr) {
        initViews(context)
    }

    /**
     * Every constructor runs this, so the inflated children exist before any setter's findViewById
     * lookup.
     */
    private fun initViews(context: Context) {
        // Passing this as the root attaches the layout's views as children of this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.vehicle_security_input_pwd_view, this)
        initListeners()
    }

    private fun initListeners() {
        findViewById<PwdView>(R.id.inputViewInterface)
            .setOnPwdChangedListener(object : PwdView.OnPwdChangedListener {
                override fun onInputFinish(psw: String?) {
                    listener?.onInputFinish(psw)
                }

                override fun onTextChanged(psw: String?) {
                    //不用管
                }
            })
        findViewById<TextView>(R.id.inputViewNextTip).setOnClickListener {
            listener?.onAlternateInputMethod()
        }
        findViewById<RelativeLayout>(R.id.topBarLayout).setOnClickListener {
            listener?.onTopBar()
        }

        // The listener is still null while the constructor runs, so posting the call 50 ms later
        // lets a listener set right after construction still receive onInputInitBegin.
        findViewById<PwdView>(R.id.inputViewInterface).postDelayed({
            listener?.onInputInitBegin()
        }, 50)
        //弹出键盘
        findViewById<PwdView>(R.id.inputViewInterface).showSoftInput()
    }

    fun clearPwd() {
        findViewById<PwdView>(R.id.inputViewInterface).clearPwd()
    }

    fun setInputTip(tip: String) {
        findViewById<TextView>(R.id.inputViewTip).text = tip
    }

    fun setInputSubTip(tip: String) {
        findViewById<TextView>(R.id.inputViewSubTip).text = tip
    }

    fun setNextTip(tip: String) {
        findViewById<TextView>(R.id.inputViewNextTip).text = tip
    }

    fun setListener(listener: IInputEventListener?) {
        this.listener = listener
    }

    fun setPwdVisibility(shouldVisible: Boolean) {
        findViewById<PwdView>(R.id.inputViewInterface).setPwdVisibility(shouldVisible)
    }
}
