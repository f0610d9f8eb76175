package com.calrario.setup

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calrario.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The phone NFC key page: turned on by downloading a key, which the key list then shows and deletes. */
@RunWith(RobolectricTestRunner::class)
class VehicleNFCKeysTest {

    private fun list(activity: VehicleNFCKeysActivity): RecyclerView {
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nfcKeysContainer) as VehicleNFCKeysFragment
        return fragment.listView.also {
            it.measure(0, 0)
            it.layout(0, 0, 1080, 1920)
        }
    }

    private fun findButton(root: android.view.View, text: String): Button? {
        if (root is Button && root.text.toString() == text) return root
        if (root is android.view.ViewGroup) (0 until root.childCount).forEach { i -> findButton(root.getChildAt(i), text)?.let { return it } }
        return null
    }

    @Test
    fun keyIsDownloadedListedAndDeleted() {
        val intent = Intent(RuntimeEnvironment.getApplication(), VehicleNFCKeysActivity::class.java)
            .putExtra("android.intent.extra.VEHICLE_ID", "nfc-v1")
        val activity = Robolectric.buildActivity(VehicleNFCKeysActivity::class.java, intent).setup().get()
        val status = activity.findViewById<TextView>(R.id.nfcStatus)
        assertEquals("本机NFC钥匙：未开启", status.text.toString())
        assertEquals(0, list(activity).adapter!!.itemCount)

        activity.findViewById<TextView>(R.id.nfcEnable).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("本机NFC钥匙开启成功", ShadowToast.getTextOfLatestToast())
        assertEquals("本机NFC钥匙：已开启", status.text.toString())
        val rv = list(activity)
        assertEquals(1, rv.adapter!!.itemCount)
        val row = rv.getChildAt(0)
        val title = row.findViewById<TextView>(android.R.id.title).text.toString()
        assert(title.startsWith(android.os.Build.BRAND)) { title }

        row.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        findButton(dialog.window!!.decorView, "确定")!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("NFC钥匙已删除", ShadowToast.getTextOfLatestToast())
        assertEquals(0, list(activity).adapter!!.itemCount)
    }
}
