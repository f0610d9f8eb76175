/*
 * Shows the owner's certificates, refreshed from the server whenever the activity resumes. The
 * back button finishes, the action button goes to OpenAuthorityHistoryClickListener, and the list
 * uses a MyCertificateListAdapter built with this activity.
 */
package com.nio.app.certificate.ui.feature.list

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nio.app.certificate.data.api.CertificateApi
import com.nio.app.certificate.data.api.CertificateApi.Companion.ioMain
import com.nio.app.certificate.ui.adapter.MyCertificateListAdapter
import com.nio.app.otd.R
import com.nio.vomuicore.base.BActivityMvp

/**
 * The owner's certificates (deep link nio://certificate/mine); a row opens its management page,
 * the history button the authorization history. The list reloads each time the page shows.
 */
class MyCertificatesActivity : BActivityMvp() {

    private lateinit var adapter: MyCertificateListAdapter

    override fun getLayoutId(): Int = R.layout.activity_my_certificates

    override fun initPresenter() {
    }

    override fun initView() {
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<View>(R.id.tv_action).setOnClickListener(OpenAuthorityHistoryClickListener(this))
        adapter = MyCertificateListAdapter(this)
        val list = findViewById<RecyclerView>(R.id.recycler_view)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
    }

    /**
     * Left empty because loading happens in onResume.
     */
    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Loading in onResume rather than initData refreshes the list on return from a management
        // page; a failed reply keeps the old rows and toasts the server's message.
        addDisposable(CertificateApi.get().getCertificates().ioMain().subscribe({ entry ->
            if (entry.isSuccess) adapter.setCertificates(entry.data) else showToastMessage(entry.message)
        }, { showToastMessage(it.message) }))
    }
}
