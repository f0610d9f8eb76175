/*
 * Loads the owner's certificates into ChooseCertificateListAdapter and returns the type of the one
 * picked. The activity is the adapter's select listener. Each selection change enables or disables
 * confirm from the adapter's current selection. Confirm sets an OK result and finishes.
 */
package com.nio.app.certificate.ui.feature.choose

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nio.app.certificate.data.api.CertificateApi
import com.nio.app.certificate.data.api.CertificateApi.Companion.ioMain
import com.nio.app.certificate.data.bean.ChooseCertificateItem
import com.nio.app.certificate.ui.adapter.ChooseCertificateListAdapter
import com.nio.app.otd.R
import com.nio.vomuicore.base.BActivityMvp

/**
 * Pick one of the owner's certificates (deep link nio://certificate/choose); "confirm" is enabled
 * once one is picked and returns its type in the extra "type".
 */
class ChooseCertificateActivity : BActivityMvp(), ChooseCertificateListAdapter.OnItemSelectListener {

    private val adapter = ChooseCertificateListAdapter()
    private lateinit var confirm: View

    override fun getLayoutId(): Int = R.layout.activity_choose_certificate

    override fun initPresenter() {
    }

    override fun initView() {
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        val list = findViewById<RecyclerView>(R.id.recycler_view)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        adapter.onItemSelectListener = this
        confirm = findViewById(R.id.tv_action)
        // Disabled until onItemSelect finds a selection.
        confirm.isEnabled = false
        confirm.setOnClickListener {
            // The type is read from the item flagged at the moment of the tap.
            setResult(Activity.RESULT_OK, Intent().putExtra("type", adapter.getSelected()?.type))
            finish()
        }
    }

    override fun initData() {
        addDisposable(CertificateApi.get().getCertificates().ioMain().subscribe({ entry ->
            adapter.setItems(entry.data?.map { ChooseCertificateItem(it.type, it.title, it.subtitle) })
        }, { showToastMessage(it.message) }))
    }

    override fun onItemSelect() {
        // Follows the adapter's flags rather than a row index, so clearing the selection disables
        // confirm again.
        confirm.isEnabled = adapter.getSelected() != null
    }
}
