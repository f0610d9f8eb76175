/*
 * Shows the connector breakdown for one charging station group, identified by a group id and an
 * optional location passed in the launching intent. onCreate binds the layout and gets the shared
 * view model, then init sets up the title bar and list, registers observers and asks the view
 * model for the group's connector info. When the detail arrives, updateChargeInfo fills the AC/DC
 * summary and refreshConnectorList rebuilds the recycler rows, after which the loading view is
 * hidden. The start helper builds the intent with the two extras that init reads back.
 */
package cn.com.evsano.chargingmap.view

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.evsano.chargingmap.service.model.ChargeConnectorInfoDetail
import cn.com.evsano.chargingmap.service.model.ChargeConnectorInfoDetail.ConnectorInfo
import cn.com.evsano.chargingmap.ui.base.DataBindRecycleViewadapter
import cn.com.evsano.chargingmap.view.adapter.viewholder.ConnectorAdapterViewHolder
import cn.com.evsano.chargingmap.viewmodel.ChargingPileListAndOperationViewModel
import cn.com.evsano.chargingpile.utils.CharSequenceManagerUtil
import cn.com.evsano.chargingpile.utils.LocationUtils
import cn.com.evsano.common.base.activity.CommonBaseActivity
import cn.com.evsano.map.R
import cn.com.evsano.map.databinding.ChargerStationInfoListActivityBinding
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

/**
 * 充电桩明细页面
 *
 */
class ChargerStationInfoListActivity : CommonBaseActivity() {
    private lateinit var binding: ChargerStationInfoListActivityBinding
    private lateinit var viewmodel: ChargingPileListAndOperationViewModel
    private lateinit var adapter: DataBindRecycleViewadapter
    /**
     * Read from the "groupid" extra in init; when it is null the screen finishes without making
     * any request.
     */
    private var groupId: String? = null
    /**
     * Built from the "location" extra in init and handed unchanged to every row holder created in
     * refreshConnectorList.
     */
    private var location: LatLng? = null
    private val mLocationManager: TencentLocationManager by lazy {
        TencentLocationManager.getInstance(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding, lifecycle owner and view model must all be set before init runs, because init
        // uses each of them.
        binding =
            DataBindingUtil.setContentView(this, R.layout.charger_station_info_list_activity)
        binding.lifecycleOwner = this
        viewmodel = ChargingPileListAndOperationViewModel.get(this)
        init()
    }

    /**
     * 刷新充电桩列表
     */
    private fun refreshConnectorList(list: List<ConnectorInfo>) {
        // Each connector becomes one row holder that shares this activity, the view model, the
        // adapter and the parsed location, and the adapter's list is replaced with these rows.
        val adapterItems = list.map {
            ConnectorAdapterViewHolder(it, this, viewmodel, adapter, location)
        }.toMutableList()
        adapter.updateList(adapterItems)

        // Only an explicit true counts, so a null or false parkLockAvailable means unsupported.
        // For [true, null] nothing happens, while [false, null] or an empty list calls
        // onParkLockUnavailable.
        val filterList = list.filter {
            it.parkLockAvailable == true
        }
        if (filterList.isEmpty()) {
            //电桩均不支持车位锁
            viewmodel.onParkLockUnavailable()
        }
    }

    /**
     * 初始化页面
     */
    fun init() {
        binding.titleBar.setLineVisibility(false)
        binding.titleBar.setBackListener(InitBackClickListener(this))
        binding.titleBar.setOptIcon(R.drawable.chargingpile_phone)
        binding.titleBar.setOptIconVisibility(true)
        binding.titleBar.setOptIconListener(InitOptClickListener(this))
        // These keys must match the extras written by start.
        groupId = intent.getStringExtra("groupid")
        val locationStr = intent.getStringExtra("location")
        location = LocationUtils.getLatLngBuilder(locationStr)
        // The adapter is created here, before the observers below, because refreshConnectorList
        // feeds it when connector detail arrives.
        adapter = DataBindRecycleViewadapter()
        binding.connectorItemAdapter.adapter = adapter
        binding.connectorItemAdapter.layoutManager = LinearLayoutManager(this)
        binding.connectorItemAdapter.isNestedScrollingEnabled = false
        viewmodel.getOperationLiveData().observe(this, InitObserver(this))

        /**
         * 充电桩详细信息
         */
        viewmodel.getConnectorInfoDetail()
            .observe(this, object : Observer<ChargeConnectorInfoDetail> {
                override fun onChanged(it: ChargeConnectorInfoDetail) {
                    updateChargeInfo(it)
                    // A null connector list leaves the rows as they were, but the summary is still
                    // updated and the loading view is still hidden.
                    it.connectorDetailList?.run {
                        refreshConnectorList(this)
                    }
                    binding.loadingView.visibility = View.GONE
                    binding.loadingView.stopLoading()
                }
            })
        // The loading view is shown only when a request is actually made.
        groupId?.also {
            viewmodel.requestConnectorInfo(it, null, null, lifecycle)
            binding.loadingView.visibility = View.VISIBLE
            binding.loadingView.startLoading()
        }
        // Without a group id there is nothing to load, so the screen closes.
        groupId ?: finish()

    }

    /**
     * 更新充电桩信息
     */
    fun updateChargeInfo(chargeConnectorInfoData: ChargeConnectorInfoDetail) {
        //交流状态文字描述展示
        if (chargeConnectorInfoData.acConnectorInfoStateDesc) {
            binding.chargingInfoAcLt.visibility = View.VISIBLE
        } else {
            binding.chargingInfoAcLt.visibility = View.GONE
        }
        //直流状态文字描述展示
        if (chargeConnectorInfoData.dcConnectorInfoStateDesc) {
            binding.chargingInfoDcLt.visibility = View.VISIBLE
        } else {
            binding.chargingInfoDcLt.visibility = View.GONE
        }
        // A null free AC count means availability is unknown: the available number and its divider
        // are hidden, the label switches to the total, and the total is drawn in normal 14sp type.
        if (chargeConnectorInfoData.freeConnectorNumberAc == null) {
            binding.chargingInfoAcAvailable.visibility = View.GONE
            binding.chargingInfoAcLine.visibility = View.GONE
            binding.chargingInfoAcTotal.textSize = 14F
            binding.chargingInfoAcText.text = "交流总数 "
            binding.chargingInfoAcTotal.textSize = 14F
            binding.chargingInfoAcTotal.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        } else {
            binding.chargingInfoAcAvailable.text = chargeConnectorInfoData.freeConnectorNumberAc.toString()
        }
        // The DC side uses the same fallback when its free count is null.
        if (chargeConnectorInfoData.freeConnectorNumberDc == null) {
            binding.chargingInfoDcAvailable.visibility = View.GONE
            binding.chargingInfoDcLine.visibility = View.GONE
            binding.chargingInfoDcText.text = "直流总数 "
            binding.chargingInfoDcTotal.textSize = 14F
            binding.chargingInfoDcTotal.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        } else {
            binding.chargingInfoDcAvailable.text = chargeConnectorInfoData.freeConnectorNumberDc.toString()
        }
        // Both totals are written in every case, whichever branch ran above.
        binding.chargingInfoAcTotal.text = chargeConnectorInfoData.totalConnectorNumberAc.toString()
        binding.chargingInfoDcTotal.text = chargeConnectorInfoData.totalConnectorNumberDc.toString()
        val readyConnectorNumberDesc = chargeConnectorInfoData.readyConnectorNumberDesc
        val isEmpty = readyConnectorNumberDesc.isNullOrEmpty()
        // The status line is shown only for a non-empty description, which is combined with the
        // soon-ready count into a styled span.
        if (!isEmpty) {
            binding.chargingInfoConnectorStatus.visibility = View.VISIBLE
            val spannableStr = CharSequenceManagerUtil.getChargingApplicationSpan(
                chargeConnectorInfoData.readyConnectorNumberDesc, chargeConnectorInfoData.soonReadyConnectorNumber.toString()
            )
            binding.chargingInfoConnectorStatus.text = spannableStr
        } else {
            binding.chargingInfoConnectorStatus.visibility = View.GONE
        }

    }

    /**
     * 打开充电桩明细页面
     */
    companion object {
        /**
         * Nothing is launched when context or group id is null, but a null location is still
         * passed as the extra.
         */
        fun start(context: Context?, groupId: String?, location: String?) {
            context ?: return
            groupId ?: return
            Intent(context, ChargerStationInfoListActivity::class.java)
                .apply {
                    putExtra("groupid", groupId)
                    putExtra("location", location)
                }.also {
                    context.startActivity(it)
                }
        }
    }
}
