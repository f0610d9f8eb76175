/*
 * Lists the user's favourite charge stations and swap stations. refresh loads the list from the
 * back end and shows the empty view when it has no items. A tap opens the resource's page through
 * the app's own resource link. A long press asks to remove the favourite and, on success, reloads
 * the whole list. Requests are held in disposables and dropped in onDestroy.
 */
package cn.com.evsano.chargingpile.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.evsano.base.Rx2Helper
import cn.com.evsano.chargingmap.service.model.RecommendResource
import cn.com.evsano.chargingmap.service.model.ResourceType
import cn.com.evsano.chargingmap.service.repository.response.CollectionRepository
import cn.com.evsano.chargingpile.data.api.PEApi
import cn.com.evsano.common.base.adapter.BaseRecyclerAdapter
import cn.com.evsano.common.base.dialog.CommonAlertDialog
import cn.com.evsano.common.base.utils.ToastUtil
import cn.com.evsano.map.R
import io.reactivex.disposables.CompositeDisposable

/**
 * The user's favourite stations and swap stations (pull to refresh); a tap opens the resource's
 * page, a long press offers to remove it from the favourites.
 */
class ResourceCollectionActivity : AppCompatActivity(), ResourceCollectionHolder.ItemListener {

    val adapter = BaseRecyclerAdapter<RecommendResource>()
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var emptyView: View
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The views must be found before refresh() runs, since refresh() uses both refreshLayout
        // and emptyView.
        setContentView(R.layout.charging_pile_resource_collection_activity)
        refreshLayout = findViewById(R.id.refresh_layout)
        emptyView = findViewById(R.id.empty_layout)
        refreshLayout.setOnRefreshListener(`ResourceCollectionActivity$$Lambda$0`(this))
        // The holder is registered before any data arrives, so every row of this type finds its
        // holder.
        adapter.addHolder(RecommendResource.VIEW_TYPE, ResourceCollectionHolder(this, RecommendResource.VIEW_TYPE, this))
        val list = findViewById<RecyclerView>(R.id.resource_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        refresh()
    }

    fun refresh() {
        // The spinner shows for every reload, including the first one in onCreate and the one
        // after a removal.
        refreshLayout.isRefreshing = true
        disposables.add(PEApi.fetchUserCollectedPower()
            .compose(Rx2Helper.handleResult())
            .compose(Rx2Helper.applySchedulers())
            .subscribe({
                refreshLayout.isRefreshing = false
                adapter.setDataList(it.resources)
                // The empty view follows the adapter's count after the new list is set.
                emptyView.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
            }, {
                refreshLayout.isRefreshing = false
                // On failure the list keeps its previous items and only a toast reports the error.
                ToastUtil.showToast(this, R.string.charging_map_network_exception)
            }))
    }

    override fun onItemClick(data: RecommendResource?) {
        data ?: return
        // Any type other than ChargeStation is sent as "PowerSwap".
        val type = if (data.type == ResourceType.ChargeStation) "ChargeStation" else "PowerSwap"
        // setPackage keeps the view intent inside this app, so only its own activities can handle
        // the link.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("nio://chargingmap/resource?id=${data.id}&type=$type")).setPackage(packageName))
    }

    override fun onItemLongClick(data: RecommendResource?) {
        data ?: return
        CommonAlertDialog.Builder(this)
            .setMessage("不再收藏「${data.name}」？")
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton("取消收藏") { dialog, _ ->
                dialog.dismiss()
                // A fresh repository serves each removal, and the answer is observed with the
                // activity's lifecycle. Success reloads the list rather than removing the one row;
                // failure shows the back end's message.
                CollectionRepository().cancelCollect(data.id, data.type).observe(this, Observer {
                    if (it.first) refresh() else ToastUtil.showToast(this, it.second)
                })
            }
            .create().show()
    }

    override fun onDestroy() {
        // Clearing stops pending requests, so their callbacks do not touch the views of a
        // destroyed activity.
        disposables.clear()
        super.onDestroy()
    }
}
