/*
 * Builds a two-mode verification form: either a code typed for a masked mobile number, or an
 * identity number with a document type picked from a popup. The layout is inflated first and its
 * children cached, then click routing, text watchers and the type picker are wired, and initOther
 * sets the starting state. setVerifyType shows one input row and hides the other, and each row's
 * text watcher decides through enableNextStep whether the next button is active. Callers get
 * clicks through the listener setters or the throttled Rx streams, and read entered values back
 * through the properties.
 */
package cn.com.evsano.pinguarder.widget

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import cn.com.evsano.base.widget.OptionPopWindow
import cn.com.evsano.pinguarder.R

import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

/**
 * Initializers and init blocks run top to bottom, so the inflate must come before the findViewById
 * fields, and initOther must come after the watchers and onOptionSelected it uses, or it would
 * touch fields that are not yet set.
 */
class IdentityVerifyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        private val TAG = IdentityVerifyView.javaClass.simpleName
        private const val DBG = true

        const val VERIFY_CODE = 0x00
        const val VERIFY_IDENTITY = 0x04

        /**
         * Display labels mapped to the keys returned by getInputIdType; mapOf keeps insertion
         * order, so the key lists built in onOptionSelected and in onInputIdTypeClicks give the
         * same position for the same label.
         */
        private val IDENTITY_TYPES = mapOf(
            "身份证" to "mainland_social_id",
            "护照" to "passport",
            "军官证" to "military_id",
            "香港身份证" to "hongkong_social_id",
            "澳门身份证" to "macau_social_id",
            "台胞证" to "mtp"
        )
    }

    init {
        View.inflate(context, R.layout.widget_identity_verify, this)
        orientation = VERTICAL
    }

    private val inputViewTip: TextView = findViewById(R.id.inputViewTip)
    private val inputViewSubTip: TextView = findViewById(R.id.inputViewSubTip)
    private val userMobileTxt: TextView = findViewById(R.id.userMobileTxt)
    private val inputVcodeEdt: EditText = findViewById(R.id.inputVcodeEdt)
    private val getVcodeBtn: TextView = findViewById(R.id.getVcodeBtn)
    private val inputIdCodeType: TextView = findViewById(R.id.inputIdCodeType)
    private val inputIdCodeEdt: EditText = findViewById(R.id.inputIdCodeEdt)
    private val nextStepBtn: TextView = findViewById(R.id.nextStepBtn)


    /**
     * One shared listener dispatches by view identity; the caller callbacks are read at click
     * time, so setting them after construction still takes effect.
     */
    private val onClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            when (v) {
                getVcodeBtn -> onSendVCodeClickListener?.onClick(v)
                nextStepBtn -> onNextClickListener?.onClick(v)
                inputIdCodeType -> onInputIdTypeClicks()
            }
        }
    }

    init {
        getVcodeBtn.setOnClickListener(onClickListener)
        nextStepBtn.setOnClickListener(onClickListener)
        inputIdCodeType.setOnClickListener(onClickListener)
    }

    private val identityCodeEdtTextWatcher: IdentityCodeEdtTextWatcher = IdentityCodeEdtTextWatcher()
    private val verifyCodeEdtTextWatcher: VerifyCodeEdtTextWatcher = VerifyCodeEdtTextWatcher()

    private lateinit var originalUserMobile : CharSequence
    private var inputIdType: String? = null
    private var verifyType: Int = 0
    private var nextStepEnabled: Boolean = false
    private var onNextClickListener: OnClickListener? = null
    private var onSendVCodeClickListener: OnClickListener? = null

    // Shows the chosen identity type and remembers its key
    private val onOptionSelected: OptionPopWindow.IOptionSelected = IDENTITY_TYPES.keys.toList().let { titles ->
        object : OptionPopWindow.IOptionSelected {
            override fun onSelected(position: Int) {
                inputIdCodeType.text = titles[position]
                inputIdType = IDENTITY_TYPES[titles[position]]
            }
        }
    }

    init {
        initOther()
    }

    var title: CharSequence?
        get() = inputViewTip.text
        set(value) {
            inputViewTip.text = value
        }

    fun setTitle(resId: Int) {
        title = context.getString(resId)
    }

    var subTitle: CharSequence?
        get() = inputViewSubTip.text
        set(subTitle) {
            inputViewSubTip.text = subTitle
        }

    fun setSubTitle(resId: Int) {
        subTitle = context.getString(resId)
    }

    var userMobile: CharSequence
        get() {
            // Returns the unmasked value; reading it before any set throws, because the backing
            // field is lateinit.
            return originalUserMobile
        }
        set(value) {
            originalUserMobile = value
            // Masks four characters near the end: for an 11-character number like 13812345678 the
            // range is 3 until 7, giving 138****5678, and a 10-character number also masks indices
            // 3 to 6. Shorter strings start below zero and mask fewer characters, and four or
            // fewer mask none.
            userMobileTxt.setText(value.mapIndexed { i, c ->
                if (i in startIndex(value.toString()) until endIndex(value.toString())) {
                    '*'
                } else {
                    c
                }
            }.fold(StringBuilder(), { sb, c -> sb.append(c) }).toString())
        }

    var verifyCode: CharSequence?
        get() = inputVcodeEdt.text
        set(vcode) {
            inputVcodeEdt.setText(vcode)
        }

    /**
     * Returns the shown document-type label, not the typed number, which is read through verifyId.
     */
    val inputIdText: CharSequence?
        get() = inputIdCodeType.text

    fun getInputIdType(): CharSequence? = inputIdType

    var verifyId: CharSequence?
        get() = inputIdCodeEdt.text
        set(id) {
            inputIdCodeEdt.setText(id)
        }

    var vcodeBtnTxt: CharSequence
        get() = getVcodeBtn.text
        set(value) {
            getVcodeBtn.text = value
        }

    fun setVcodeBtnTxt(resId: Int) {
        vcodeBtnTxt = context.getString(resId)
    }

    var isVcodeBtnClickable: Boolean
        get() = getVcodeBtn.isClickable
        set(clickable) {
            getVcodeBtn.isClickable = clickable
        }

    /**
     * The filter drops taps while next is disabled, and throttleFirst passes the first click and
     * drops any others within the following second. Subscribing installs RxView's own click
     * listener on the button in place of the one set in init, so the matching listener setter then
     * stops receiving that button's clicks.
     */
    fun onNextClicks(): Observable<Any> = RxView.clicks(nextStepBtn).filter { nextStepEnabled }.throttleFirst(1, TimeUnit.SECONDS)
    fun onSendVCodeClicks(): Observable<Any> = RxView.clicks(getVcodeBtn).throttleFirst(1, TimeUnit.SECONDS)

    fun setOnNextClickListener(listener: View.OnClickListener?) {
        onNextClickListener = listener
    }

    fun setOnSendVCodeClickListener(listener: View.OnClickListener?) {
        onSendVCodeClickListener = listener
    }

    /**
     * Each known type shows its input row (the edit's parent group) and hides the other, and the
     * mobile text is shown only with the code row; any other value falls back to code mode. This
     * does not re-run enableNextStep, so the button keeps whatever state the last watcher left.
     */
    fun setVerifyType(type: Int) {
        when (type) {
            VERIFY_CODE -> {
                (inputVcodeEdt.parent as? ViewGroup)?.visibility = View.VISIBLE
                (inputIdCodeEdt.parent as? ViewGroup)?.visibility = View.GONE
                userMobileTxt.visibility = View.VISIBLE
                verifyType = type
            }
            VERIFY_IDENTITY -> {
                (inputVcodeEdt.parent as? ViewGroup)?.visibility = View.GONE
                (inputIdCodeEdt.parent as? ViewGroup)?.visibility = View.VISIBLE
                userMobileTxt.visibility = View.GONE
                verifyType = type
            }
            else ->{
                (inputVcodeEdt.parent as? ViewGroup)?.visibility = View.VISIBLE
                (inputIdCodeEdt.parent as? ViewGroup)?.visibility = View.GONE
                userMobileTxt.visibility = View.VISIBLE
                verifyType = VERIFY_CODE
            }
        }
    }


    private fun initOther() {
        inputVcodeEdt.addTextChangedListener(verifyCodeEdtTextWatcher)
        inputIdCodeEdt.addTextChangedListener(identityCodeEdtTextWatcher)
        // Sets verifyType before showSoftInPut reads it.
        setVerifyType(VERIFY_CODE)
        // Next stays disabled until a watcher sees valid input.
        enableNextStep(false)
        // Preselects the first document type so getInputIdType is not null before the user opens
        // the picker.
        onOptionSelected.onSelected(0)
        // The keyboard request waits for the first layout pass, so the target edit is attached and
        // laid out.
        waitForMeasurement {
            it.showSoftInPut()
        }
    }

    // Runs the block once, after the first layout pass of the receiver
    private inline fun <T : View> T.waitForMeasurement(crossinline block: (T) -> Unit) {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing itself first makes the block run once, although global layout fires
                // again on every later pass.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // post runs the block on a later turn of the message loop, after the current
                // layout has finished.
                this@waitForMeasurement.post {
                    block(this@waitForMeasurement)
                }
            }
        })
    }

    /**
     * Together with endIndex this bounds the masked range: the offset from the end is 7 for
     * 10-character strings and 8 otherwise, so both length 10 and length 11 start at index 3.
     */
    private fun startIndex(number: String) = number.length - (if (number.length == 10) 7 else 8)

    private fun endIndex(number: String) = number.length - (if (number.length == 10) 3 else 4)

    private fun onInputIdTypeClicks() {

        // A new popup is shown on each tap, with the same label order that onOptionSelected
        // indexes into.
        val titles = IDENTITY_TYPES.keys.toList()
        OptionPopWindow.show(context, inputIdCodeType, titles).setOptionSelected(onOptionSelected)

    }

    /**
     * nextStepEnabled gates the Rx stream, while the clickable flag and the grey colour stop taps
     * from reaching the listener path.
     */
    private fun enableNextStep(enable: Boolean) {
        nextStepEnabled = enable
        if (enable) {
            nextStepBtn.setTextColor(Color.parseColor("#00BCBC"))
            nextStepBtn.isClickable = true
        } else {
            nextStepBtn.setTextColor(Color.parseColor("#dddddd"))
            nextStepBtn.isClickable = false
        }

    }

    /**
     * Opens the keyboard for the edit of the current mode without forcing it; verifyType only ever
     * holds one of the two mode values, so one branch always applies.
     */
    fun showSoftInPut() {
        val inputMethodManager: InputMethodManager = context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        if (verifyType == VERIFY_CODE) {
            inputMethodManager.showSoftInput(inputVcodeEdt, InputMethodManager.SHOW_IMPLICIT)
        } else if (verifyType == VERIFY_IDENTITY) {
            inputMethodManager.showSoftInput(inputIdCodeEdt, InputMethodManager.SHOW_IMPLICIT)
        }
    }


    inner class IdentityCodeEdtTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Any non-empty identity number enables next; the watcher also fires for text set
            // through verifyId, even while its row is hidden.
            enableNextStep(!s.isNullOrEmpty())
            if (DBG) {
                Log.d(TAG, "afterTextChanged")
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            if (DBG) {
                Log.d(TAG, "beforeTextChanged")
            }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (DBG) {
                Log.d(TAG, "onTextChanged")
            }
        }
    }

    private inner class VerifyCodeEdtTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            s?.let {
                // A code of four or more characters enables next, and three or fewer disables it;
                // both watchers write the same flag, so whichever edit changed last decides.
                enableNextStep(it.length >= 4)
            }
            // Covers a null Editable, which the let above skips.
            if (s == null) {
                enableNextStep(false)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
}
