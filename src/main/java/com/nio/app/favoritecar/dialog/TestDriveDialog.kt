/*
 * A DialogFragment built in code: the title, the tips, one HotServiceItemView per link item, and a
 * close button whose TestDriveDialogOnCreateView1 listener receives this dialog. create stores the
 * items, title and tips in fields rather than in the fragment's arguments, so an instance the
 * system recreates starts with the empty defaults.
 */
package com.nio.app.favoritecar.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.nio.app.favoritecar.data.bean.LinkDataBean
import com.nio.app.favoritecar.view.HotServiceItemView

/** The ways to book a test drive, each opening its link, with a close button. */
class TestDriveDialog : DialogFragment() {

    private var items: List<Any> = emptyList()
    private var title: String? = null
    private var tips: String? = null

    companion object {
        fun create(items: ArrayList<Any>, title: String?, tips: String?): TestDriveDialog {
            val dialog = TestDriveDialog()
            dialog.items = items
            dialog.title = title
            dialog.tips = tips
            return dialog
        }
    }

    fun show(context: Context) {
        // A context that is not a FragmentActivity shows nothing.
        val activity = context as? FragmentActivity ?: return
        // Skips a second show while the dialog is already added.
        if (!isAdded) {
            show(activity.supportFragmentManager, "TestDriveDialog")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.addView(TextView(context).apply { text = title })
        root.addView(TextView(context).apply { text = tips })
        // Items are typed Any; anything that is not a LinkDataBean is skipped.
        items.filterIsInstance<LinkDataBean>().forEach { root.addView(HotServiceItemView(context).apply { setData(it) }) }
        root.addView(Button(context).apply {
            text = "关闭"
            setOnClickListener(TestDriveDialogOnCreateView1(this@TestDriveDialog))
        })
        return root
    }
}
