/*
 * Sets up a centred, wrap-sized dialog from its layout in the constructor. customLayout later
 * fills the content and the button once a window exists, and setParams lets a caller give both
 * texts, also as a list.
 */
package com.nio.vomuicore.view.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.nio.vomuicore.R

/**
 * A centred message with one button that closes it, built through BDialogHelper.
 */
class NavigateDialog(context: Context) : BDialogHelper(context) {
    init {
        setViewContent(R.layout.vom_core_dialog_navigate)
        setWindowGravity(Gravity.CENTER)
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /** Fills the built dialog's views: the content text and the closing button. */
    override fun customLayout(): BDialogHelper {
        // Before the dialog has a window there is nothing to fill, so it returns unchanged.
        val window = mWindow ?: mDialog?.window ?: return this
        val content = window.findViewById<TextView>(R.id.tv_navigate_content)!!
        // Any failure reading mContent shows empty text instead of throwing.
        content.text = runCatching { mContent }.getOrDefault("")
        content.addTextChangedListener(LineCountTextWatcher(content))
        val button = window.findViewById<TextView>(R.id.tv_navigate_action)!!
        // On failure the button keeps the text from its layout.
        runCatching { mActionRight }.onSuccess { button.text = it }
        button.setOnClickListener(NavigateDialogClickListener(this))
        mConfig?.onConfig(window)
        return this
    }

    override fun setParams(vararg args: Any?): BDialogHelper {
        // For example, setParams("Open map", "Go") sets both texts; a missing or null argument
        // leaves that text as it was.
        args.firstOrNull()?.let { setContent(it.toString()) }
        args.getOrNull(1)?.let { setActionRightTxt(it.toString()) }
        return this
    }

    override fun setParams(`object`: List<String>): BDialogHelper = setParams(*`object`.toTypedArray())
}
