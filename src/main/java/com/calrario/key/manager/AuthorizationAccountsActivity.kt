/*
 * Lists the accounts authorized on a vehicle and lets the user pick one to bind a key to. onCreate
 * turns deep-link query parameters into extras, and the router then injects them into the
 * @JvmField fields. onResume fetches the list each time the screen comes to the front, and show
 * rebuilds the rows. Tapping a row routes to the code screen with the vehicle, the chosen account,
 * and the key's type and id.
 */
package com.calrario.key.manager

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView
import com.alibaba.android.arouter.launcher.ARouter
import com.calrario.R
import com.calrario.key.manager.api.AuthAccountsAPI
import com.calrario.key.manager.bean.AuthAccount
import com.calrario.key.manager.bean.VKeyType
import io.reactivex.disposables.CompositeDisposable
import retrofit.nio.NNetwork
import retrofit.nio.rx2.ioMain

/**
 * The accounts authorized on a vehicle (route "/calrario/activity_authorization_accounts"); choosing
 * one opens the code screen that binds the key (key_id, key_type) to it.
 */
class AuthorizationAccountsActivity : AppCompatActivity() {

    @JvmField var vid: String? = null
    @JvmField var accountId: String? = null
    @JvmField var keyType: VKeyType? = null
    @JvmField var keyId: String? = null

    /**
     * The list last shown; each successful fetch replaces it whole.
     */
    var accounts: List<AuthAccount> = emptyList()
        private set

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only when the activity is opened by a URI. Its query parameters overwrite the
        // extras the injector reads; for example, ?vehicle_id=v1&account_id=a1 gives vid v1 and
        // accountId a1. A missing parameter puts a null extra.
        intent.data?.let { intent.putExtra("android.intent.extra.VEHICLE_ID", it.getQueryParameter("vehicle_id"))
            .putExtra("android.intent.extra.ACCOUNT_ID", it.getQueryParameter("account_id"))
            .putExtra("key_type", it.getQueryParameter("key_type")).putExtra("key_id", it.getQueryParameter("key_id")) }
        // Has to come after the extras copy above, so the injected fields get the deep-link
        // values.
        ARouter.getInstance().inject(this)
        setContentView(R.layout.activity_authorization_accounts)
        findViewById<CommonNavigationBarView>(R.id.navigation_bar).apply {
            setTitle(R.string.key_auth_accounts_title)
            setBackListener { finish() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetched on every resume, so coming back from the code screen reads the bindings again.
        // The subscription stays in disposables until onDestroy.
        disposables.add(NNetwork.with().create(AuthAccountsAPI::class.java).getAuthAccounts(vid!!, accountId!!)
            .ioMain()
            .subscribe({ show(it.data?.accounts ?: emptyList()) }, {}))
    }

    private fun show(list: List<AuthAccount>) {
        accounts = list
        val container = findViewById<LinearLayout>(R.id.auth_account_list)
        // Cleared first, so repeated resumes don't stack rows.
        container.removeAllViews()
        list.forEach { account ->
            val row = layoutInflater.inflate(R.layout.item_vehicle_key, container, false) as TextView
            // The keys are joined with joinToString's default ", " separator; for example, [k1,
            // k2] gives "k1, k2".
            row.text = getString(R.string.key_bound_account, account.accountId, account.keys.joinToString())
            row.setOnClickListener {
                // keyType goes through withObject, which serializes it, and the target's injector
                // parses it back with SerializationService.
                ARouter.getInstance().build("/calrario/activity_verify_identifying_code")
                    .withString("android.intent.extra.VEHICLE_ID", vid)
                    .withString("target_account_id", account.accountId)
                    .withString("subtitle", getString(R.string.key_verify_subtitle, account.accountId))
                    .withObject("key_type", keyType)
                    .withString("key_id", keyId)
                    .navigation(this)
            }
            container.addView(row)
        }
    }

    override fun onDestroy() {
        // clear disposes pending fetches, so no callback reaches show after the activity is gone.
        disposables.clear()
        super.onDestroy()
    }
}
