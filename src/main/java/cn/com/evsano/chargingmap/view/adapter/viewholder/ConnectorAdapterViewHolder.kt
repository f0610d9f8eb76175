package cn.com.evsano.chargingmap.view.adapter.viewholder

import android.content.Context
import android.graphics.Color
import cn.com.evsano.chargingmap.service.model.ChargeConnectorInfoDetail.ConnectorInfo
import cn.com.evsano.chargingmap.ui.base.DataBindRecycleViewadapter
import cn.com.evsano.chargingmap.viewmodel.ChargingPileListAndOperationViewModel
import cn.com.evsano.map.R
import cn.com.evsano.map.databinding.ChargingmapConnectorItemBinding
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

/**
 * One row of a station's connector list: its name, kind and power, and its state (free in teal,
 * charging with the car's charge, else grey).
 */
class ConnectorAdapterViewHolder(
    info: ConnectorInfo,
    private val context: Context,
    private val viewModel: ChargingPileListAndOperationViewModel,
    private val adapter: DataBindRecycleViewadapter,
    private val location: LatLng?
) : DataBindRecycleViewadapter.BindViewDataHolder<ConnectorInfo, ChargingmapConnectorItemBinding>(
    info, R.layout.chargingmap_connector_item
) {

    override fun bind(dataBinding: ChargingmapConnectorItemBinding, position: Int, data: ConnectorInfo) {
        dataBinding.connectorName.text = data.name
        dataBinding.connectorType.text = listOfNotNull(data.type, data.power?.let { "${it}kW" }).joinToString(" · ")
        val state = when (data.status) {
            ConnectorInfo.STATUS_FREE -> data.statusDesc ?: "空闲"
            ConnectorInfo.STATUS_CHARGING -> (data.statusDesc ?: "充电中") + (data.soc?.let { " $it%" } ?: "")
            else -> data.statusDesc ?: "不可用"
        }
        dataBinding.connectorState.text = state
        dataBinding.connectorState.setTextColor(
            Color.parseColor(
                when (data.status) {
                    ConnectorInfo.STATUS_FREE -> "#00BEBE"
                    ConnectorInfo.STATUS_CHARGING -> "#363C54"
                    else -> "#9B9DA9"
                }
            )
        )
    }
}
