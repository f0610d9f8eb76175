/*
 * Binds key k2 of vehicle v1001 to an authorized account, starting from the accounts screen. The
 * screen loads its accounts asynchronously; clicking the first row starts the verification screen
 * with the intent the test captures. That screen's only fragment takes a code: a wrong one gives
 * an error toast, and the right one binds the key and lists account and key together. The backend
 * server runs for each test and is stopped afterwards.
 */
package com.calrario.key.manager

import android.content.Intent
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import cn.com.evsano.server.BackendServer
import com.calrario.R
import com.calrario.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Binding a key to an authorized account by the code it was sent, from the accounts screen. */
@RunWith(RobolectricTestRunner::class)
class KeyBindingCodeTest {

    @Before
    fun startServer() {
        BackendServer.start()
    }

    @After
    fun stopServer() {
        BackendServer.stop()
    }

    @Test
    fun aWrongCodeIsRefusedAndTheRightOneBindsTheKey() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AuthorizationAccountsActivity::class.java)
            .putExtra("android.intent.extra.VEHICLE_ID", "v1001")
            .putExtra("android.intent.extra.ACCOUNT_ID", "acc-owner")
            .putExtra("key_type", "\"authorized\"")
            .putExtra("key_id", "k2")
        val accounts = Robolectric.buildActivity(AuthorizationAccountsActivity::class.java, intent).setup().get()
        // The accounts list fills in after the server replies, so rows exist only once it is
        // non-empty.
        waitFor { accounts.accounts.isNotEmpty() }
        accounts.findViewById<LinearLayout>(R.id.auth_account_list).getChildAt(0).performClick()
        var next: Intent? = null
        // The intent is captured inside the predicate because reading nextStartedActivity removes
        // it from the queue.
        waitFor { shadowOf(accounts).nextStartedActivity?.also { next = it } != null }

        val verify = Robolectric.buildActivity(VerifyIdentifyingCodeActivity::class.java, next).setup().get()
        val view = verify.supportFragmentManager.fragments.single().requireView()
        view.findViewById<EditText>(R.id.verify_code_input).setText("111111")
        // A wrong code leaves the screen in place, so the same view is reused for the second try.
        view.findViewById<TextView>(R.id.verify_code_submit).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())

        view.findViewById<EditText>(R.id.verify_code_input).setText("246810")
        view.findViewById<TextView>(R.id.verify_code_submit).performClick()
        val list = view.findViewById<TextView>(R.id.verify_accounts)
        waitFor { list.text.isNotEmpty() }
        // The list text is passed as the failure message, so a failed check shows what was listed.
        assertTrue(list.text.toString(), list.text.contains("acc-1 · k2"))
    }
}
