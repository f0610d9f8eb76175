/*
 * Dialog fragment for a single reminder. newInstance stores the bean as JSON in the arguments and
 * onCreate parses it back, so the bean survives the fragment being recreated. onCreateView fills
 * in the title and text, adds one button per action and logs a show event. A button leads to
 * handleAction, which opens a link, reports completion or opens the chat, and then dismisses.
 * Every dismissal is passed to the listener set through setOnDismissListener, which is how
 * PersonRemindActivity chains its dialogs.
 */
package com.nio.evsano.remind.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import cn.com.evsano.im.presentation.model.UIMessage
import cn.com.evsano.im.session.ChatActivity
import cn.com.evsano.link.DeepLinkManager
import com.google.gson.Gson
import com.nio.evsano.remind.R
import com.nio.evsano.remind.bean.PersonAction
import com.nio.evsano.remind.bean.PersonRemindBean
import com.nio.evsano.remind.bean.ReportRemindCompleteRequestBean
import com.nio.evsano.remind.bean.SendGroupInfoBean
import com.nio.evsano.remind.network.IgnoreErrorConsumer
import com.nio.evsano.remind.network.RemindApi
import com.nio.statistics.NioStats
import com.nio.statistics.StatMap
import io.reactivex.schedulers.Schedulers

/** A personal reminder: its title, its text and one button an action. */
class PersonRemindDialog : DialogFragment(), IDialog {

    /**
     * Null until onCreate, and set only from the arguments.
     */
    private var remindBean: PersonRemindBean? = null
    /**
     * Held only in memory, so a recreated dialog has no listener until one is set again.
     */
    private var dismissListener: IDialogOnDismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument gives a null bean: the texts stay empty and no buttons are added.
        remindBean = Gson().fromJson(arguments?.getString(KEY_REMIND), PersonRemindBean::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_person_remind, container, false)
        view.findViewById<TextView>(R.id.remind_title).text = remindBean?.mTitle
        view.findViewById<TextView>(R.id.remind_content).text = remindBean?.mContent
        initButtons(view.findViewById(R.id.remind_actions))
        // Runs on every view creation, so a recreated dialog logs the show again.
        trackEvent("IntelliAlertShow", StatMap().add("alert_title", remindBean?.mTitle))
        return view
    }

    /**
     * Buttons are added in the order of mActions; a null list adds none.
     */
    private fun initButtons(container: LinearLayout) {
        remindBean?.mActions?.forEach { action ->
            val button = LayoutInflater.from(container.context).inflate(R.layout.item_person_remind_action, container, false) as TextView
            button.text = action.mTitle
            button.setOnClickListener(InitButtonClickListener(this, action))
            container.addView(button)
        }
    }

    private fun handleAction(action: PersonAction) {
        // Without a host context nothing runs, not even dismiss.
        val context = context ?: return
        val bean = remindBean
        // A null or unknown type runs no action, but the dialog is still dismissed.
        when (action.mType) {
            PersonAction.TYPE_LINK -> DeepLinkManager.open(context, action.mLink)
            // Completion is reported on an IO thread without waiting: the dialog closes at once,
            // and errors are handed to IgnoreErrorConsumer.instance.
            PersonAction.TYPE_COMPLETE -> if (bean != null) {
                RemindApi.get().reportComplete(ReportRemindCompleteRequestBean(bean.mType, bean.mUniqueNo))
                    .subscribeOn(Schedulers.io())
                    .subscribe({ }, IgnoreErrorConsumer.instance)
            }
            PersonAction.TYPE_CHAT -> bean?.mGroup?.let {
                // A group whose type equals C2C opens a one-to-one conversation, and any other
                // type opens a group conversation titled with the reminder's title.
                val type = if (it.getType() == SendGroupInfoBean.C2C) UIMessage.CONVERSATION_C2C else UIMessage.CONVERSATION_GROUP
                ChatActivity.start(context, type, it.mConversationId, bean.mTitle)
            }
        }
        // Dismissing leads to onDismiss below, which tells the listener.
        dismiss()
    }

    private fun trackEvent(event: String, params: StatMap) {
        NioStats.trackEvent(context, event, params)
    }

    override fun setOnDismissListener(listener: IDialogOnDismissListener?) {
        dismissListener = listener
    }

    override fun show(activity: AppCompatActivity) {
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, where commit would throw; an add made then may be lost if that state is restored.
        activity.supportFragmentManager.beginTransaction().add(this, TAG).commitAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs for any dismissal, whether from a button, back or a tap outside, so the listener
        // hears of each one.
        super.onDismiss(dialog)
        dismissListener?.onDismiss(this)
    }

    companion object {
        private const val TAG = "PersonRemindDialog"
        private const val KEY_REMIND = "remind"

        fun newInstance(bean: PersonRemindBean): PersonRemindDialog {
            val dialog = PersonRemindDialog()
            // Storing the bean as JSON means it needs no Parcelable, and onCreate reads it back
            // with the same Gson mapping.
            dialog.arguments = Bundle().apply { putString(KEY_REMIND, Gson().toJson(bean)) }
            return dialog
        }

        /**
         * Static bridges that give code outside the class access to the private members.
         */
        fun handleAction(dialog: PersonRemindDialog, action: PersonAction) = dialog.handleAction(action)

        fun trackEvent(dialog: PersonRemindDialog, event: String, params: StatMap) = dialog.trackEvent(event, params)

        fun getRemindBean(dialog: PersonRemindDialog): PersonRemindBean? = dialog.remindBean
    }
}
