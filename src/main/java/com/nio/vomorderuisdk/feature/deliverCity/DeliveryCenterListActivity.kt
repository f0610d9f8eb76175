/*
 * Shows the delivery centers of one city in a vertical list, started through launch with a city id
 * and a center id carried as intent extras. initPresenter creates and attaches the presenter,
 * initData reads the extras and asks the presenter to load, and the presenter answers through
 * setDeliveryCenters. That method hands the list to the adapter and scrolls to the default center.
 * Both error-refresh hooks repeat the same load with the stored ids, and onDestroy detaches the
 * presenter before the base teardown.
 */
package com.nio.vomorderuisdk.feature.deliverCity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nio.vomorderuisdk.domain.bean.DeliveryCenterBean
import com.nio.vomuicore.base.BActivityMvp
import com.nio.vomuicore.utils.AppToast
import com.nio.vomuicore.utils.NetUtil
import com.niohouse.orderuisdk.R

class DeliveryCenterListActivity : BActivityMvp(), DeliverCenterListContract.View {

    lateinit var deliveryCenterListAdapter: DeliveryCenterListAdapter
    /**
     * Assigned only in initPresenter; initData, the refresh hooks and onDestroy all read it, so it
     * must be set before any of them runs or the lateinit access throws.
     */
    lateinit var presenter: DeliverCenterListContract.Presenter<DeliverCenterListContract.View>

    private var deliveryCenterId: String? = null
    private var cityId: String? = null
    private var deliveryCenters: List<DeliveryCenterBean>? = null
    /**
     * Index of the entry flagged default, or -1 when none has been seen; only a value other than
     * -1 triggers the scroll.
     */
    private var defaultPosition: Int = -1

    override fun initData() {
        // These keys must match the ones written by launch.
        cityId = intent?.getStringExtra("cityId")
        deliveryCenterId = intent?.getStringExtra("deliveryCenterId")
        presenter.loadDeliveryCenters(cityId, deliveryCenterId)
    }

    override fun initPresenter() {
        presenter = DeliverCenterListPresenter()
        presenter.onAttach(this)
    }

    override fun initView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(BackClickListener(this))
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.otd_order_app_delivery_center_title)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        deliveryCenterListAdapter = DeliveryCenterListAdapter(this, null)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = deliveryCenterListAdapter
        deliveryCenterListAdapter.setOnItemClickListener(CenterItemClickListener(this))
    }

    override fun getLayoutId(): Int = R.layout.otd_order_act_delivery_center_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    override fun setDeliveryCenters(deliveryList: List<DeliveryCenterBean>?) {
        // remember the default center so the list can scroll to it
        if (deliveryList != null) {
            // If several entries are flagged, the last one wins: defaults at 1 and 3 leave
            // defaultPosition at 3.
            for ((index, value) in deliveryList.withIndex()) {
                if (value.default) {
                    defaultPosition = index
                }
            }
        }
        deliveryCenters = deliveryList
        // The adapter's data setter redraws every row by itself.
        deliveryCenterListAdapter.data = deliveryCenters
        if (defaultPosition != -1) {
            findViewById<RecyclerView>(R.id.recyclerView).smoothScrollToPosition(defaultPosition)
        }
    }

    override fun showPageMessage(type: Int?, title: Int) {
        super.showPageMessage(type, title)
    }

    override fun showPageMessage(type: Int?, message: String) {
        super.showPageMessage(type, message)
    }

    override fun showNetErrorView(errorCode: Int?) {
        super.showNetErrorView(errorCode)
    }

    override fun onLoadDataErrorRefresh() {
        super.onLoadDataErrorRefresh()
        // Retries with the ids saved in initData, so the same city and center are requested again.
        presenter.loadDeliveryCenters(cityId, deliveryCenterId)
    }

    override fun onNetErrorRefresh() {
        super.onNetErrorRefresh()
        presenter.loadDeliveryCenters(cityId, deliveryCenterId)    }

    companion object {
        @JvmStatic
        fun launch(context: Context, cityId: String?, deliveryCenterId: String?) {
            // Without a network no activity starts, and the user only sees a toast.
            if (NetUtil.isNetworkAvailable(context)) {
                val intent = Intent(context, DeliveryCenterListActivity::class.java)
                val bundle = Bundle()
                bundle.putString("cityId", cityId)
                bundle.putString("deliveryCenterId", deliveryCenterId)
                intent.putExtras(bundle)
                context.startActivity(intent)
            } else {
                AppToast.show(context.getString(R.string.app_vom_no_data3))
            }
        }
    }
}
