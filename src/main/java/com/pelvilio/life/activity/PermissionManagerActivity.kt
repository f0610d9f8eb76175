/*
 * The rule dialog is built in two steps. prepareRuleDialog makes the builder, and showRuleDialog
 * fills in the title and message and shows it. showRuleDialog does nothing until prepareRuleDialog
 * has run, since it needs the builder.
 */
package com.pelvilio.life.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.com.evsano.common.base.dialog.CommonAlertDialog
import com.pelvilio.life.R

/**
 * The life service's permission page: its privacy-rule line opens the rule in a dialog
 * ([PrivacyRuleClickListener]).
 */
class PermissionManagerActivity : AppCompatActivity() {
    private var ruleDialogBuilder: CommonAlertDialog.Builder? = null
    /**
     * The last dialog shown; it is readable from outside but set only in showRuleDialog.
     */
    var ruleDialog: CommonAlertDialog? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission_manager)
        findViewById<TextView>(cn.com.evsano.account.R.id.layout_privacy_rule)
            .setOnClickListener(PrivacyRuleClickListener(this))
    }

    /** Makes the rule dialog, with one button that closes it. */
    fun prepareRuleDialog() {
        ruleDialogBuilder = CommonAlertDialog.Builder(this)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
    }

    fun showRuleDialog(title: String, message: String) {
        // Each call creates a new dialog from the same builder; the previous dialog is not
        // dismissed here.
        val builder = ruleDialogBuilder ?: return
        ruleDialog = builder.setTitle(title).setMessage(message).create()
        ruleDialog?.show()
    }
}
